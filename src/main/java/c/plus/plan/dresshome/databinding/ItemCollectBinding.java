/*
 * Declares the binding type for the item_collect layout. It keeps the bound Collect in mCollect
 * and gives static factories that either inflate item_collect or bind a view already inflated from
 * it. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its overload with one. Those overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_collect. setCollect
 * is abstract, so the subclass decides how a new Collect reaches the views; getCollect only reads
 * the field.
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
import c.plus.plan.dresshome.entity.Collect;

/**
 * Binding for item_collect, one favourite in the favourites grid.
 */
public abstract class ItemCollectBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected Collect mCollect;

    /**
     * _localFieldCount is how many observable fields the subclass watches; ItemCollectBindingImpl
     * passes 0.
     */
    protected ItemCollectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCollect(@Nullable Collect collect);

    @Nullable
    public Collect getCollect() {
        // Returns whatever setCollect last stored, or null if nothing has been set.
        return mCollect;
    }

    @NonNull
    public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends its layout params and the returned view stays
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding class comes back, and the result is cast to
        // ItemCollectBinding.
        return ViewDataBinding.<ItemCollectBinding>inflateInternal(inflater, R.layout.item_collect, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root comes back unattached and without layout params.
        return ViewDataBinding.<ItemCollectBinding>inflateInternal(inflater, R.layout.item_collect, null, false, component);
    }

    @NonNull
    public static ItemCollectBinding bind(@NonNull View view) {
        // Goes through the same layout check as the overload below, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_collect (root tag "layout/item_collect_0").
        return (ItemCollectBinding) bind(component, view, R.layout.item_collect);
    }
}
