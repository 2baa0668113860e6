/*
 * Abstract binding for the diamond counter, holding one Integer variable, starCount. The concrete
 * subclass writes the count into the view, and the static methods create an instance or attach
 * one. The overloads without a component use the default data binding component, and the inflate
 * forms without a parent return a detached view.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;

/**
 * Binding for _star_count, the diamond counter that activity_avatar, fragment_house and
 * fragment_house_edit include as @id/star.
 */
public abstract class StarCountBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected Integer mStarCount;

    protected StarCountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the count and schedule a rebind; the text changes on the next binding
     * pass.
     */
    public abstract void setStarCount(@Nullable Integer starCount);

    @Nullable
    public Integer getStarCount() {
        return mStarCount;
    }

    @NonNull
    public static StarCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated counter is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StarCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StarCountBinding>inflateInternal(inflater, R.layout._star_count, root, attachToRoot, component);
    }

    @NonNull
    public static StarCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StarCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root comes back unattached and without layout params.
        return ViewDataBinding.<StarCountBinding>inflateInternal(inflater, R.layout._star_count, null, false, component);
    }

    @NonNull
    public static StarCountBinding bind(@NonNull View view) {
        // Gives a binding for a counter view that is already in the hierarchy, as when another
        // layout includes it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StarCountBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from _star_count (root tag "layout/_star_count_0").
        return (StarCountBinding) bind(component, view, R.layout._star_count);
    }
}
