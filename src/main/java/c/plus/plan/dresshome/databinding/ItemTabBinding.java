/*
 * Declares the binding type for item_tab with two variables: the tab name as a String and whether
 * the tab is current as a Boolean. It also offers static factories that inflate item_tab or bind a
 * view already inflated from it. Both setters are abstract, so the subclass decides how each value
 * reaches the views; the getters return the stored fields, which are null until set. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to those with one, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_tab.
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
 * Binding for item_tab, one tab of the house message screen.
 */
public abstract class ItemTabBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected String mName;
    /**
     * Boxed Boolean, so "never set" (null) is distinct from false.
     */
    @Bindable
    protected Boolean mIsCurrent;

    /**
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected ItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setIsCurrent(@Nullable Boolean isCurrent);

    @Nullable
    public Boolean getIsCurrent() {
        // Can be null rather than false if setIsCurrent was never called, so callers must handle
        // null before unboxing.
        return mIsCurrent;
    }

    @NonNull
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides the binding class built; the result is cast to ItemTabBinding.
        return ViewDataBinding.<ItemTabBinding>inflateInternal(inflater, R.layout.item_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root comes back unattached and without layout params.
        return ViewDataBinding.<ItemTabBinding>inflateInternal(inflater, R.layout.item_tab, null, false, component);
    }

    @NonNull
    public static ItemTabBinding bind(@NonNull View view) {
        // Default-component form of the bind below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_tab (root tag "layout/item_tab_0").
        return (ItemTabBinding) bind(component, view, R.layout.item_tab);
    }
}
