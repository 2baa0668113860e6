/*
 * Gives typed access to the house-message screen's back button, pager and tab list without data
 * binding. inflate builds the layout and hands the root to bind. bind looks each view up by id and
 * builds the binding only when all three are found; otherwise it throws NullPointerException
 * naming the first missing id by its resource name. getRoot returns the LinearLayout that bind
 * casts the root to, so the layout's root must be one.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import c.plus.plan.dresshome.R;

/**
 * View binding for activity_house_message: a back button, the tab strip (rv) and the pager
 * of message lists, in a vertical LinearLayout.
 */
public final class ActivityHouseMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final RecyclerView rv;

    private ActivityHouseMessageBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBack,
            @NonNull ViewPager2 pager,
            @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.pager = pager;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHouseMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no LayoutParams and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHouseMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends its LayoutParams; the view is added afterwards when asked to.
        View root = inflater.inflate(R.layout.activity_house_message, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHouseMessageBinding bind(@NonNull View rootView) {
        // id holds the first id that has no view; the lookups run in field order.
        int id;
        missingId: {
            // Each lookup that returns null breaks out to the throw with id still naming that
            // view, so later views are not searched.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // Reached only when all three views were found; the cast needs a LinearLayout root.
            return new ActivityHouseMessageBinding((LinearLayout) rootView, ivBack, pager, rv);
        }
        // Turns the id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
