/*
 * Gives typed access to fragment_sticker_paint_eraser_size: a FrameLayout root holding one
 * IndicatorSeekBar, is. inflate inflates without attaching, adds the root to the parent only on
 * request and then binds. bind finds the seek bar beneath the root or throws a
 * NullPointerException naming its resource.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import c.plus.plan.dresshome.R;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * View binding for fragment_sticker_paint_eraser_size: one seek bar (is) for the eraser size.
 */
public final class FragmentStickerPaintEraserSizeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final IndicatorSeekBar is;

    private FragmentStickerPaintEraserSizeBinding(@NonNull FrameLayout rootView,
            @NonNull IndicatorSeekBar is) {
        this.rootView = rootView;
        this.is = is;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStickerPaintEraserSizeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root is returned detached with no container
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStickerPaintEraserSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends its LayoutParams; the view is added afterwards when asked to.
        View root = inflater.inflate(R.layout.fragment_sticker_paint_eraser_size, parent, false);
        if (attachToParent) {
            // Throws if parent is null while attaching is requested.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStickerPaintEraserSizeBinding bind(@NonNull View rootView) {
        // id holds the first id that has no view; the lookups run in field order.
        int id;
        missingId: {
            id = R.id.is;
            // The search skips the root itself, so the root cannot stand in for is. A view with
            // this id but of another class throws ClassCastException on assignment.
            IndicatorSeekBar is = ViewBindings.findChildViewById(rootView, id);
            if (is == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a FrameLayout.
            return new FragmentStickerPaintEraserSizeBinding((FrameLayout) rootView, is);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
