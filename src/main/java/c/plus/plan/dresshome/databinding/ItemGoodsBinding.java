/*
 * Declares the binding type for item_goods. It exposes the button btn as a final field, keeps the
 * bound Goods in mGoods, and offers static factories that inflate item_goods or bind a view
 * already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones with it. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_goods. setGoods is
 * abstract, so how a new Goods reaches the views is left to the subclass.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Goods;

/**
 * Binding for item_goods, one goods tile of a shop group with its buy button.
 */
public abstract class ItemGoodsBinding extends ViewDataBinding {
    /**
     * Public so callers can set click handling on the button directly, without searching the root
     * for it.
     */
    @NonNull
    public final TextView btn;
    // variables
    @Bindable
    protected Goods mGoods;

    protected ItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
    }

    public abstract void setGoods(@Nullable Goods goods);

    @Nullable
    public Goods getGoods() {
        // Returns null until a Goods has been set.
        return mGoods;
    }

    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class is built; the result is cast to
        // ItemGoodsBinding.
        return ViewDataBinding.<ItemGoodsBinding>inflateInternal(inflater, R.layout.item_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root comes back unattached and without layout params.
        return ViewDataBinding.<ItemGoodsBinding>inflateInternal(inflater, R.layout.item_goods, null, false, component);
    }

    @NonNull
    public static ItemGoodsBinding bind(@NonNull View view) {
        // Uses the default component; the view must come from item_goods, as the overload below
        // requires.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_goods (root tag "layout/item_goods_0").
        return (ItemGoodsBinding) bind(component, view, R.layout.item_goods);
    }
}
