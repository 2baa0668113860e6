/*
 * Gives typed access to the eight named views of fragment_color_pick under its FrameLayout root:
 * the ColorPickerView with its AlphaSlideBar and BrightnessSlideBar, the swatch view current, the
 * LinearLayout panel, the RecyclerView grid and the two tab TextViews. inflate inflates without
 * attaching, adds the root to the parent only on request, then binds. bind looks the views up one
 * by one beneath the root and builds the binding only if all eight are found. Otherwise it throws
 * a NullPointerException carrying the resource name of the first missing id.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import c.plus.plan.dresshome.R;

import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

/**
 * View binding for fragment_color_pick: inside a clickable panel (layout), the colour wheel with
 * its alpha and brightness sliders, the swatch of the current colour, the two tabs (palette,
 * recently picked) and the grid of colours (rv).
 */
public final class FragmentColorPickBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AlphaSlideBar alphaSlideBar;

    @NonNull
    public final BrightnessSlideBar brightnessSlide;

    @NonNull
    public final ColorPickerView colorPickerView;

    @NonNull
    public final View current;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tab1;

    @NonNull
    public final TextView tab2;

    private FragmentColorPickBinding(@NonNull FrameLayout rootView,
            @NonNull AlphaSlideBar alphaSlideBar,
            @NonNull BrightnessSlideBar brightnessSlide,
            @NonNull ColorPickerView colorPickerView,
            @NonNull View current,
            @NonNull LinearLayout layout,
            @NonNull RecyclerView rv,
            @NonNull TextView tab1,
            @NonNull TextView tab2) {
        this.rootView = rootView;
        this.alphaSlideBar = alphaSlideBar;
        this.brightnessSlide = brightnessSlide;
        this.colorPickerView = colorPickerView;
        this.current = current;
        this.layout = layout;
        this.rv = rv;
        this.tab1 = tab1;
        this.tab2 = tab2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentColorPickBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root is inflated with no container LayoutParams and is
        // left for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentColorPickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends its LayoutParams; the view is added afterwards when asked to.
        View root = inflater.inflate(R.layout.fragment_color_pick, parent, false);
        if (attachToParent) {
            // addView on a null parent throws, so attachToParent must be false when parent is
            // null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentColorPickBinding bind(@NonNull View rootView) {
        // id holds the first id that has no view; the lookups run in field order.
        int id;
        missingId: {
            id = R.id.alphaSlideBar;
            // The lookup is generic, so a view with this id but of another class fails with
            // ClassCastException on assignment rather than being treated as missing.
            AlphaSlideBar alphaSlideBar = ViewBindings.findChildViewById(rootView, id);
            if (alphaSlideBar == null) {
                break missingId;
            }

            id = R.id.brightnessSlide;
            BrightnessSlideBar brightnessSlide = ViewBindings.findChildViewById(rootView, id);
            if (brightnessSlide == null) {
                break missingId;
            }

            id = R.id.colorPickerView;
            ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
            if (colorPickerView == null) {
                break missingId;
            }

            id = R.id.current;
            // current is typed as a plain View, so any view class with this id is accepted.
            View current = ViewBindings.findChildViewById(rootView, id);
            if (current == null) {
                break missingId;
            }

            id = R.id.layout;
            // layout is found even if nested, since the search covers every descendant of the
            // root.
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tab1;
            TextView tab1 = ViewBindings.findChildViewById(rootView, id);
            if (tab1 == null) {
                break missingId;
            }

            id = R.id.tab2;
            TextView tab2 = ViewBindings.findChildViewById(rootView, id);
            if (tab2 == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The root cast throws
            // ClassCastException if the layout root is not a FrameLayout.
            return new FragmentColorPickBinding((FrameLayout) rootView,
                    alphaSlideBar,
                    brightnessSlide,
                    colorPickerView,
                    current,
                    layout,
                    rv,
                    tab1,
                    tab2);
        }
        // id still holds the value set just before the failed lookup. For example, it is R.id.tab1
        // when tab1 alone is absent, even though the seven views before it were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
