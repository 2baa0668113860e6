/*
 * Declares the bindable name and isCurrent values for the item_shop_group layout, with getters
 * that read the stored fields back and abstract setters for a subclass to implement. Static
 * inflate and bind helpers build or attach a binding for that one layout.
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

public abstract class ItemShopGroupBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected String mName;
    @Bindable
    protected Boolean mIsCurrent;

    protected ItemShopGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * An implementing setter is expected to store the value and schedule a rebind. getName only
     * returns the stored field and does not trigger a rebind.
     */
    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        return mName;
    }
    public abstract void setIsCurrent(@Nullable Boolean IsCurrent);

    @Nullable
    public Boolean getIsCurrent() {
        return mIsCurrent;
    }

    @NonNull
    public static ItemShopGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil.getDefaultComponent(). The
        // single-argument inflate passes a null parent and false, so the new view is not attached
        // to any parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemShopGroupBinding>inflateInternal(inflater, R.layout.item_shop_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShopGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemShopGroupBinding>inflateInternal(inflater, R.layout.item_shop_group, null, false, bindingComponent);
    }
    @NonNull
    public static ItemShopGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that already came from item_shop_group and casts the result to this type
        // instead of inflating a new one.
        return (ItemShopGroupBinding)bind(bindingComponent, view, R.layout.item_shop_group);
    }
}
