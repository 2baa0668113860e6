/*
 * Declares the view fields and static factories for the followers list, using the data binding
 * library rather than plain view binding. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.activity_user_followed. Every bind overload goes
 * through ViewDataBinding.bind with the same layout id. Both return the concrete subclass the
 * library pairs with that layout, while this abstract constructor only stores the views the
 * subclass already resolved.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.databinding.LoadingNoDataBinding;
import c.plus.plan.dresshome.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_user_followed, the list of the user's fans. The subclass supplies
 * the views from its mapped bindings array.
 */
public abstract class ActivityUserFollowedBinding extends ViewDataBinding {
    /**
     * Binding of an included layout rather than a View; reach its views through its own fields or
     * its getRoot().
     */
    @NonNull
    public final LoadingNoDataBinding empty;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rv;
    /**
     * Refresh container from the SmartRefreshLayout library.
     */
    @NonNull
    public final SmartRefreshLayout srl;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    protected ActivityUserFollowedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LoadingNoDataBinding empty,
            ImageView ivBack,
            RecyclerView rv,
            SmartRefreshLayout srl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.ivBack = ivBack;
        this.rv = rv;
        this.srl = srl;
    }

    @NonNull
    public static ActivityUserFollowedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated entry point; it fills in the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserFollowedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserFollowedBinding>inflateInternal(inflater, R.layout.activity_user_followed, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserFollowedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserFollowedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root comes back unattached and without layout params.
        return ViewDataBinding.<ActivityUserFollowedBinding>inflateInternal(inflater, R.layout.activity_user_followed, null, false, component);
    }

    @NonNull
    public static ActivityUserFollowedBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads that take none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserFollowedBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_user_followed (root tag "layout/activity_user_followed_0").
        return (ActivityUserFollowedBinding) bind(component, view, R.layout.activity_user_followed);
    }
}
