/*
 * Declares the binding type for item_system_message. It keeps the bound Message in mMessage and
 * offers static factories that inflate item_system_message or bind a view already inflated from
 * it. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to those
 * with one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_system_message. setMessage is abstract, so turning a Message into view content is
 * the subclass's job.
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

/**
 * Binding for item_system_message, one system notice in the message list.
 */
public abstract class ItemSystemMessageBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected Message mMessage;

    /**
     * ItemSystemMessageBindingImpl passes 0 here, as it watches no observable fields.
     */
    protected ItemSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value in mMessage, which getMessage reads back.
     */
    public abstract void setMessage(@Nullable Message message);

    @Nullable
    public Message getMessage() {
        // Returns null until a Message has been set.
        return mMessage;
    }

    @NonNull
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout params and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides the binding class built; the result is cast to
        // ItemSystemMessageBinding.
        return ViewDataBinding.<ItemSystemMessageBinding>inflateInternal(inflater, R.layout.item_system_message, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form, passing the default component on.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root comes back unattached and without layout params.
        return ViewDataBinding.<ItemSystemMessageBinding>inflateInternal(inflater, R.layout.item_system_message, null, false, component);
    }

    @NonNull
    public static ItemSystemMessageBinding bind(@NonNull View view) {
        // Default-component form of the bind below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_system_message (root tag "layout/item_system_message_0").
        return (ItemSystemMessageBinding) bind(component, view, R.layout.item_system_message);
    }
}
