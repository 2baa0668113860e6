/*
 * Declares the binding type for item_main_tab. It exposes the icon iv and the label tv, keeps the
 * bound TabInfo in mTabInfo, and offers static factories that inflate item_main_tab or bind an
 * already inflated copy. Overloads without a component hand DataBindingUtil.getDefaultComponent()
 * to those with one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_main_tab. setTabInfo is abstract, and getTabInfo only returns what was last
 * stored.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.ui.entity.TabInfo;

/**
 * Binding for item_main_tab, one entry of the main bottom bar. iv must sit in a LinearLayout,
 * whose layout params the adapter resizes.
 */
public abstract class ItemMainTabBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;
    /**
     * Public like iv, so callers can change the label without going through a variable.
     */
    @NonNull
    public final TextView tv;
    // variables
    @Bindable
    protected TabInfo mTabInfo;

    protected ItemMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iv,
            TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tv = tv;
    }

    public abstract void setTabInfo(@Nullable TabInfo tabInfo);

    @Nullable
    public TabInfo getTabInfo() {
        // Returns null until setTabInfo has been called.
        return mTabInfo;
    }

    @NonNull
    public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends its layout params and the view stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the binding class that is built; the result is cast to
        // ItemMainTabBinding.
        return ViewDataBinding.<ItemMainTabBinding>inflateInternal(inflater, R.layout.item_main_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root comes back unattached and without layout params.
        return ViewDataBinding.<ItemMainTabBinding>inflateInternal(inflater, R.layout.item_main_tab, null, false, component);
    }

    @NonNull
    public static ItemMainTabBinding bind(@NonNull View view) {
        // Default-component form of the bind below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_main_tab (root tag "layout/item_main_tab_0").
        return (ItemMainTabBinding) bind(component, view, R.layout.item_main_tab);
    }
}
