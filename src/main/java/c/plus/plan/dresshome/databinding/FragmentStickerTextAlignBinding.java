/*
 * Wraps the inflated fragment_sticker_text_align layout and exposes nine child views: two
 * CheckBoxes, a LinearLayout, two FloatSizeView instances, three RadioButtons and their
 * RadioGroup. The inflate overloads only produce the root view and hand it to bind. bind looks up
 * each child by id in the order the fields are declared and builds the binding only when all nine
 * are present. If any lookup returns null, bind stops at that id and throws a NullPointerException
 * whose message carries the id's resource name, so a layout edit that drops or renames one of
 * these views fails at bind time.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.ui.view.FloatSizeView;

/**
 * View binding for fragment_sticker_text_align: inside a clickable panel (layout), the alignment
 * radio group (rg with rb_left, rb_center, rb_right), the bold and shadow switches and the two
 * FloatSizeView steppers for line height and letter spacing.
 */
public final class FragmentStickerTextAlignBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Like every view field here, final and non-null: assigned once in the private constructor
     * from a successful lookup.
     */
    @NonNull
    public final CheckBox cbBold;

    @NonNull
    public final CheckBox cbShade;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final FloatSizeView letterSpaceSize;

    @NonNull
    public final FloatSizeView lineHeightSize;

    @NonNull
    public final RadioButton rbCenter;

    @NonNull
    public final RadioButton rbLeft;

    @NonNull
    public final RadioButton rbRight;

    @NonNull
    public final RadioGroup rg;

    /**
     * Private, so instances come only from bind, which passes only views it has found.
     */
    private FragmentStickerTextAlignBinding(@NonNull FrameLayout rootView,
            @NonNull CheckBox cbBold,
            @NonNull CheckBox cbShade,
            @NonNull LinearLayout layout,
            @NonNull FloatSizeView letterSpaceSize,
            @NonNull FloatSizeView lineHeightSize,
            @NonNull RadioButton rbCenter,
            @NonNull RadioButton rbLeft,
            @NonNull RadioButton rbRight,
            @NonNull RadioGroup rg) {
        this.rootView = rootView;
        this.cbBold = cbBold;
        this.cbShade = cbShade;
        this.layout = layout;
        this.letterSpaceSize = letterSpaceSize;
        this.lineHeightSize = lineHeightSize;
        this.rbCenter = rbCenter;
        this.rbLeft = rbLeft;
        this.rbRight = rbRight;
        this.rg = rg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStickerTextAlignBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStickerTextAlignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends its LayoutParams; the view is added afterwards when asked to.
        View root = inflater.inflate(R.layout.fragment_sticker_text_align, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException at addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStickerTextAlignBinding bind(@NonNull View rootView) {
        // id holds the first id that has no view; the lookups run in field order.
        int id;
        // Lookups run in the order cb_bold, cb_shade, layout, letter_space_size, line_height_size,
        // rb_center, rb_left, rb_right, rg. If, say, line_height_size is missing, id is left at
        // R.id.line_height_size and the later lookups are skipped.
        missingId: {
            id = R.id.cb_bold;
            CheckBox cbBold = ViewBindings.findChildViewById(rootView, id);
            if (cbBold == null) {
                break missingId;
            }

            id = R.id.cb_shade;
            CheckBox cbShade = ViewBindings.findChildViewById(rootView, id);
            if (cbShade == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.letter_space_size;
            FloatSizeView letterSpaceSize = ViewBindings.findChildViewById(rootView, id);
            if (letterSpaceSize == null) {
                break missingId;
            }

            id = R.id.line_height_size;
            FloatSizeView lineHeightSize = ViewBindings.findChildViewById(rootView, id);
            if (lineHeightSize == null) {
                break missingId;
            }

            id = R.id.rb_center;
            RadioButton rbCenter = ViewBindings.findChildViewById(rootView, id);
            if (rbCenter == null) {
                break missingId;
            }

            id = R.id.rb_left;
            RadioButton rbLeft = ViewBindings.findChildViewById(rootView, id);
            if (rbLeft == null) {
                break missingId;
            }

            id = R.id.rb_right;
            RadioButton rbRight = ViewBindings.findChildViewById(rootView, id);
            if (rbRight == null) {
                break missingId;
            }

            id = R.id.rg;
            RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
            if (rg == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout; any other root type throws a
            // ClassCastException here.
            return new FragmentStickerTextAlignBinding((FrameLayout) rootView,
                    cbBold,
                    cbShade,
                    layout,
                    letterSpaceSize,
                    lineHeightSize,
                    rbCenter,
                    rbLeft,
                    rbRight,
                    rg);
        }
        // getResourceName maps the int id back to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
