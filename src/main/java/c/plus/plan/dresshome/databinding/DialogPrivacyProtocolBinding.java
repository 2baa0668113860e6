/*
 * Declares the privacy dialog's three view fields and the static ways to get a binding for it. The
 * inflate overloads go through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind, both with R.layout.dialog_privacy_protocol. Both return the concrete
 * subclass the library pairs with that layout. The protected constructor only stores views the
 * subclass has already resolved.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;

/**
 * Binding for dialog_privacy_protocol: the privacy text with its links and the two buttons
 * (disagree, agree).
 */
public abstract class DialogPrivacyProtocolBinding extends ViewDataBinding {
    /**
     * leftBtn and rightBtn are assigned by position from the subclass call, so swapping the
     * parameter order there would swap the two buttons.
     */
    @NonNull
    public final Button leftBtn;
    @NonNull
    public final Button rightBtn;
    @NonNull
    public final TextView tvContent;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
     * passes 0.
     */
    protected DialogPrivacyProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button leftBtn,
            Button rightBtn,
            TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, as do the other overloads without a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPrivacyProtocolBinding>inflateInternal(inflater, R.layout.dialog_privacy_protocol, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root comes back unattached and without layout params.
        return ViewDataBinding.<DialogPrivacyProtocolBinding>inflateInternal(inflater, R.layout.dialog_privacy_protocol, null, false, component);
    }

    @NonNull
    public static DialogPrivacyProtocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivacyProtocolBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from dialog_privacy_protocol (root tag "layout/dialog_privacy_protocol_0").
        return (DialogPrivacyProtocolBinding) bind(component, view, R.layout.dialog_privacy_protocol);
    }
}
