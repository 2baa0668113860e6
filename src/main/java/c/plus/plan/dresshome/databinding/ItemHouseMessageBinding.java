/*
 * Declares the typed binding for the item_house_message layout: it holds the bindable Message and
 * provides static inflate and bind entry points, all of which pass R.layout.item_house_message to
 * ViewDataBinding. The concrete subclass implements setMessage. Callers obtain a binding from
 * these factories and then set a message, which schedules the views to refresh.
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
import c.plus.plan.dresshome.entity.Message;

public abstract class ItemHouseMessageBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setMessage; getMessage returns the last value set, which may
     * be null.
     */
    @Bindable
    protected Message mMessage;

    protected ItemHouseMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMessage(@Nullable Message Message);

    @Nullable
    public Message getMessage() {
        return mMessage;
    }

    @NonNull
    public static ItemHouseMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil for any custom binding
        // adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHouseMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under root and returns its binding; the view is
        // added to root only when attachToRoot is true.
        return ViewDataBinding.<ItemHouseMessageBinding>inflateInternal(inflater, R.layout.item_house_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHouseMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHouseMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ItemHouseMessageBinding>inflateInternal(inflater, R.layout.item_house_message, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHouseMessageBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHouseMessageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast assumes the view came from item_house_message.
        return (ItemHouseMessageBinding)bind(bindingComponent, view, R.layout.item_house_message);
    }
}
