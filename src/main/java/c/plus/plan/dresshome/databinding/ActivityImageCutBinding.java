/*
 * Wraps the inflated activity_image_cut tree in typed references to its five views, so callers
 * reach them without repeated lookups. inflate builds the view tree and hands it to bind. bind
 * resolves each child by id and stops at the first miss with a NullPointerException that names
 * that id, so an instance exists only when every view was found. The fields are final and set once
 * in the private constructor, so a binding always reflects the tree it was built from.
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

import c.plus.plan.crop.CropIwaView;
import c.plus.plan.dresshome.R;

/**
 * View binding for activity_image_cut: title bar (back, title, btn), the crop view and the
 * horizontal list of frames or shapes (rv), in a vertical LinearLayout.
 */
public final class ActivityImageCutBinding implements ViewBinding {
    /**
     * The root the layout was inflated into. bind casts the passed view to LinearLayout, so a root
     * of another type fails with ClassCastException rather than with the missing-id error.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView btn;

    /**
     * The cropping widget from the crop module, looked up by the id crop_view.
     */
    @NonNull
    public final CropIwaView cropView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ActivityImageCutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView back,
            @NonNull TextView btn,
            @NonNull CropIwaView cropView,
            @NonNull RecyclerView rv,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.btn = btn;
        this.cropView = cropView;
        this.rv = rv;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageCutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageCutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends its LayoutParams; the view is added afterwards when asked to.
        View root = inflater.inflate(R.layout.activity_image_cut, parent, false);
        // Passing attachToParent as true requires a non-null parent; with null, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageCutBinding bind(@NonNull View rootView) {
        // id holds the first id that has no view; the lookups run in field order.
        int id;
        missingId: {
            id = R.id.back;
            // findChildViewById searches below rootView and not rootView itself, so every id here
            // must sit on a descendant of the root.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.btn;
            TextView btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.crop_view;
            CropIwaView cropView = ViewBindings.findChildViewById(rootView, id);
            if (cropView == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ActivityImageCutBinding((LinearLayout) rootView,
                    back,
                    btn,
                    cropView,
                    rv,
                    title);
        }
        // Turns the numeric id into its resource name in package:type/entry form, so the message
        // shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
