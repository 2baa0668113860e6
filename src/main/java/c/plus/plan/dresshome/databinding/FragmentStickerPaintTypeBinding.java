/*
 * Wraps the inflated fragment_sticker_paint_type layout: the FrameLayout root, a RadioGroup and
 * two RadioButtons. Both inflate overloads end in bind, which looks up the three children by id in
 * a fixed order. It either builds the binding or throws a NullPointerException carrying the name
 * of the first id it could not find. The fields are final and set only by the private constructor,
 * so every instance holds all three views.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import c.plus.plan.dresshome.R;

/**
 * View binding for fragment_sticker_paint_type: a radio group (rg) with the curve and straight
 * line brushes (rb_curve, rb_line).
 */
public final class FragmentStickerPaintTypeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RadioButton rbCurve;

    @NonNull
    public final RadioButton rbLine;

    @NonNull
    public final RadioGroup rg;

    private FragmentStickerPaintTypeBinding(@NonNull FrameLayout rootView,
            @NonNull RadioButton rbCurve,
            @NonNull RadioButton rbLine,
            @NonNull RadioGroup rg) {
        this.rootView = rootView;
        this.rbCurve = rbCurve;
        this.rbLine = rbLine;
        this.rg = rg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStickerPaintTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent, no layout params, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStickerPaintTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends its LayoutParams; the view is added afterwards when asked to.
        View root = inflater.inflate(R.layout.fragment_sticker_paint_type, parent, false);
        if (attachToParent) {
            // With attachToParent true, the parent must be non-null, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStickerPaintTypeBinding bind(@NonNull View rootView) {
        // id holds the first id that has no view; the lookups run in field order.
        int id;
        // The labelled block lets each failed lookup jump straight to the error path with id still
        // set. For example, if rb_curve is found but rb_line is not, id holds R.id.rb_line and the
        // message names rb_line.
        missingId: {
            id = R.id.rb_curve;
            RadioButton rbCurve = ViewBindings.findChildViewById(rootView, id);
            if (rbCurve == null) {
                break missingId;
            }

            id = R.id.rb_line;
            RadioButton rbLine = ViewBindings.findChildViewById(rootView, id);
            if (rbLine == null) {
                break missingId;
            }

            id = R.id.rg;
            RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
            if (rg == null) {
                break missingId;
            }

            return new FragmentStickerPaintTypeBinding((FrameLayout) rootView, rbCurve, rbLine, rg);
        }
        // getResourceName turns the int id back into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
