/*
 * Holds typed references to the six views of activity_image_select: the back and action controls,
 * the two tool containers, the preview image and the picture strip. inflate produces the tree and
 * calls bind. bind looks up each id in turn and either returns a fully populated binding or throws
 * NullPointerException naming the first id it could not find, so no instance ever has a null
 * field. The root must be a LinearLayout because bind casts it.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import c.plus.plan.dresshome.R;

/**
 * View binding for activity_image_select: title bar (back, btn), the preview of the current
 * picture, the two tools "frame" and "cut" and the strip of picked pictures (rv).
 */
public final class ActivityImageSelectBinding implements ViewBinding {
    /**
     * Returned by getRoot and cast from the view passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView btn;

    /**
     * cut and frame are typed as LinearLayout, so the layout must declare these ids on
     * LinearLayout elements; a different element type fails with ClassCastException at the
     * assignment in bind.
     */
    @NonNull
    public final LinearLayout cut;

    @NonNull
    public final LinearLayout frame;

    /**
     * A plain ImageView here, unlike the GPUImageView preview of the filter screen.
     */
    @NonNull
    public final ImageView preview;

    @NonNull
    public final RecyclerView rv;

    /**
     * Private, so the only way in is bind, which passes non-null views only.
     */
    private ActivityImageSelectBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView back,
            @NonNull TextView btn,
            @NonNull LinearLayout cut,
            @NonNull LinearLayout frame,
            @NonNull ImageView preview,
            @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.back = back;
        this.btn = btn;
        this.cut = cut;
        this.frame = frame;
        this.preview = preview;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the root detached and without
        // LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends its LayoutParams; the view is added afterwards when asked to.
        View root = inflater.inflate(R.layout.activity_image_select, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageSelectBinding bind(@NonNull View rootView) {
        // id holds the first id that has no view; the lookups run in field order.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.btn;
            TextView btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            // The lookups follow field order, so when several ids are missing the error names the
            // earliest one; for example, with both cut and rv absent it reports cut.
            id = R.id.cut;
            LinearLayout cut = ViewBindings.findChildViewById(rootView, id);
            if (cut == null) {
                break missingId;
            }

            id = R.id.frame;
            LinearLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.preview;
            ImageView preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            return new ActivityImageSelectBinding((LinearLayout) rootView,
                    back,
                    btn,
                    cut,
                    frame,
                    preview,
                    rv);
        }
        // The resource name, rather than the raw integer, goes into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
