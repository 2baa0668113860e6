/*
 * Declares the single bindable BottomListDialog.Data variable for item_bottom_list and the static
 * factories for this binding; the setter is implemented in ItemBottomListBindingImpl. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the item_bottom_list layout id,
 * and the bind overloads attach to an already inflated view of that layout.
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
import c.plus.plan.dresshome.ui.view.BottomListDialog;

/**
 * Binding for item_bottom_list, one entry of BottomListDialog.
 */
public abstract class ItemBottomListBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected BottomListDialog.Data mData;

    protected ItemBottomListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * ItemBottomListBindingImpl stores the value and schedules a rebind rather than updating the
     * view at once, so getData may return a value that is not shown yet.
     */
    public abstract void setData(@Nullable BottomListDialog.Data data);

    @Nullable
    public BottomListDialog.Data getData() {
        return mData;
    }

    @NonNull
    public static ItemBottomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is used when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBottomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the view is added to root; a null root gives
        // an unattached view.
        return ViewDataBinding.<ItemBottomListBinding>inflateInternal(inflater, R.layout.item_bottom_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBottomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBottomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root comes back unattached and without layout params.
        return ViewDataBinding.<ItemBottomListBinding>inflateInternal(inflater, R.layout.item_bottom_list, null, false, component);
    }

    @NonNull
    public static ItemBottomListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBottomListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_bottom_list (root tag "layout/item_bottom_list_0").
        return (ItemBottomListBinding) bind(component, view, R.layout.item_bottom_list);
    }
}
