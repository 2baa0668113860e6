/*
 * Gives typed access to the book-name dialog's button and EditText. The layout has no bindable
 * variables, so only views are exposed. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with the dialog_book_name layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package c.plus.plan.dresshome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBookNameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btn;
    @NonNull
    public final android.widget.EditText et;
    /**
     * The concrete subclass calls this with the button and EditText pulled from its bindings
     * array, in that order.
     */
    protected DialogBookNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btn
        , android.widget.EditText et
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.et = et;
    }

    @NonNull
    public static DialogBookNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBookNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogBookNameBinding>inflateInternal(inflater, c.plus.plan.dresshome.R.layout.dialog_book_name, root, attachToRoot, component);
    }
    @NonNull
    public static DialogBookNameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates unattached with no parent. The caller adds the returned root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBookNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogBookNameBinding>inflateInternal(inflater, c.plus.plan.dresshome.R.layout.dialog_book_name, null, false, component);
    }
    @NonNull
    public static DialogBookNameBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBookNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_book_name.
        return (DialogBookNameBinding)bind(component, view, c.plus.plan.dresshome.R.layout.dialog_book_name);
    }
}
