/*
 * Gives typed access to the item_complaint views. inflate builds the view tree, and bind looks up
 * the check box cb and the text view tv under the LinearLayout root and keeps them in final
 * fields. Both inflate overloads end in bind, so a layout lacking either id fails at creation with
 * a NullPointerException naming the missing resource. The binding holds no state beyond the three
 * view references.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import c.plus.plan.dresshome.R;

/**
 * View binding for item_complaint: a reason text (tv) and its check box (cb), in a LinearLayout.
 */
public final class ItemComplaintBinding implements ViewBinding {
    /**
     * Kept apart from cb and tv so getRoot() can return it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cb;

    @NonNull
    public final TextView tv;

    /**
     * Private, so every instance comes through bind, which has already found both views.
     */
    private ItemComplaintBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cb,
            @NonNull TextView tv) {
        this.rootView = rootView;
        this.cb = cb;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes null and false, so the root is neither attached nor sized by a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends its LayoutParams; the view is added afterwards when asked to.
        View root = inflater.inflate(R.layout.item_complaint, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind re-finds both children, so inflating a layout without cb or tv throws right here.
        return bind(root);
    }

    @NonNull
    public static ItemComplaintBinding bind(@NonNull View rootView) {
        // id holds the first id that has no view; the lookups run in field order.
        int id;
        missingId: {
            // cb is looked up before tv, so when both are missing the message names cb.
            id = R.id.cb;
            CheckBox cb = ViewBindings.findChildViewById(rootView, id);
            if (cb == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other root type throws ClassCastException.
            return new ItemComplaintBinding((LinearLayout) rootView, cb, tv);
        }
        // The id left by the break becomes a readable resource name; if only tv is missing, the
        // name ends in id/tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
