/*
 * Gives typed access to the message-list screen: the back control and title, the pull-to-refresh
 * container with its list, and an included empty-state layout wrapped in its own binding. inflate
 * creates the view tree and passes it to bind. bind resolves each id and throws
 * NullPointerException naming the first one missing. The include is found by its id and then
 * handed to LoadingNoDataBinding.bind, so callers reach its views through empty rather than
 * directly.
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

import c.plus.plan.common.databinding.LoadingNoDataBinding;
import c.plus.plan.dresshome.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for activity_message_list: title bar (iv_back, tv_title), then a FrameLayout
 * holding the refresh layout (srl, with rv inside) and the included _loading_no_data (empty).
 */
public final class ActivityMessageListBinding implements ViewBinding {
    /**
     * The root LinearLayout; bind casts the given view to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding instead of a View: the include's root carries the id empty, and its
     * children are reached through this object.
     */
    @NonNull
    public final LoadingNoDataBinding empty;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rv;

    /**
     * srl and rv are separate lookups even though rv sits inside srl; both are searched from
     * rootView, which finds descendants at any depth.
     */
    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance passes through the null checks in bind.
     */
    private ActivityMessageListBinding(@NonNull LinearLayout rootView,
            @NonNull LoadingNoDataBinding empty,
            @NonNull ImageView ivBack,
            @NonNull RecyclerView rv,
            @NonNull SmartRefreshLayout srl,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.empty = empty;
        this.ivBack = ivBack;
        this.rv = rv;
        this.srl = srl;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends its LayoutParams; the view is added afterwards when asked to.
        View root = inflater.inflate(R.layout.activity_message_list, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageListBinding bind(@NonNull View rootView) {
        // id holds the first id that has no view; the lookups run in field order.
        int id;
        missingId: {
            id = R.id.empty;
            // Looked up as a plain View because only its id is needed here; the nested binding
            // gives its children their types.
            View empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups, so it is created even when
            // a later id turns out to be missing and bind throws.
            LoadingNoDataBinding binding_empty = LoadingNoDataBinding.bind(empty);

            // From here on, the lookups run in field order, like the others.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityMessageListBinding((LinearLayout) rootView,
                    binding_empty,
                    ivBack,
                    rv,
                    srl,
                    tvTitle);
        }
        // Reports the first missing id by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
