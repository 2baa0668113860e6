/*
 * Declares the typed binding for text_dialog: the two buttons, reachable by their ids, and the
 * TextDialogVO variable that supplies the texts. Callers inflate or bind through the static
 * methods, which route through DataBindingUtil's default component to ViewDataBinding's inflate
 * and bind helpers. The subclass does the view lookup and implements setData, which stores mData
 * and schedules a rebind. getData returns whatever was last set, and null before any call.
 */
package c.plus.plan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.common.R;
import c.plus.plan.common.ui.view.TextDialogVO;

/**
 * Binding for text_dialog: a title, an optional content text and two buttons.
 */
public abstract class TextDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button leftBtn;
    @NonNull
    public final Button rightBtn;
    // variables
    @Bindable
    protected TextDialogVO mData;

    /**
     * The buttons arrive already found by the subclass, from binding slots 3 and 4, and
     * _localFieldCount is 0 there because nothing observable is watched.
     */
    protected TextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button leftBtn,
            Button rightBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
    }

    /**
     * Implementations must store the value in mData and request a rebind so that executeBindings
     * refreshes the texts.
     */
    public abstract void setData(@Nullable TextDialogVO data);

    @Nullable
    public TextDialogVO getData() {
        return mData;
    }

    @NonNull
    public static TextDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TextDialogBinding>inflateInternal(inflater, R.layout.text_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static TextDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root comes back unattached and without layout params.
        return ViewDataBinding.<TextDialogBinding>inflateInternal(inflater, R.layout.text_dialog, null, false, component);
    }

    @NonNull
    public static TextDialogBinding bind(@NonNull View view) {
        // The default component is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from text_dialog (root tag "layout/text_dialog_0").
        return (TextDialogBinding) bind(component, view, R.layout.text_dialog);
    }
}
