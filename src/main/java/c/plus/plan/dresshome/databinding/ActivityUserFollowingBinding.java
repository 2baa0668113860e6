/*
 * Exposes the followed-by-user screen's four views as public final fields. The static inflate and
 * bind overloads without a component pass DataBindingUtil.getDefaultComponent(). All overloads end
 * in ViewDataBinding.inflateInternal or bind with the activity_user_following layout id, and the
 * library returns the concrete subclass that is cast here.
 */
package c.plus.plan.dresshome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserFollowingBinding extends ViewDataBinding {
    @NonNull
    public final c.plus.plan.common.databinding.LoadingNoDataBinding empty;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srl;
    /**
     * Called by the concrete subclass, which supplies the views taken from its mapped bindings
     * array. The local field count goes straight to ViewDataBinding.
     */
    protected ActivityUserFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , c.plus.plan.common.databinding.LoadingNoDataBinding empty
        , android.widget.ImageView ivBack
        , androidx.recyclerview.widget.RecyclerView rv
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.ivBack = ivBack;
        this.rv = rv;
        this.srl = srl;
    }

    /**
     * When attachToRoot is true, the inflated root is added to the given parent.
     */
    @NonNull
    public static ActivityUserFollowingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserFollowingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityUserFollowingBinding>inflateInternal(inflater, c.plus.plan.dresshome.R.layout.activity_user_following, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUserFollowingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The caller must add the root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserFollowingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityUserFollowingBinding>inflateInternal(inflater, c.plus.plan.dresshome.R.layout.activity_user_following, null, false, component);
    }
    @NonNull
    public static ActivityUserFollowingBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserFollowingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_user_following.
        return (ActivityUserFollowingBinding)bind(component, view, c.plus.plan.dresshome.R.layout.activity_user_following);
    }
}
