/*
 * Declares the size stepper's two button views and its single bindable variable, size, plus the
 * static ways to get a binding. setSize is left to the concrete subclass, while getSize only reads
 * mSize back. The inflate overloads go through ViewDataBinding.inflateInternal and the bind
 * overloads through ViewDataBinding.bind, both keyed by R.layout.float_size_view.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;

/**
 * Binding for float_size_view, the minus / value / plus stepper of FloatSizeView.
 */
public abstract class FloatSizeViewBinding extends ViewDataBinding {
    /**
     * minus and plus are ImageViews; the value shown between them has no field in this class.
     */
    @NonNull
    public final ImageView minus;
    @NonNull
    public final ImageView plus;
    // variables
    @Bindable
    protected String mSize;

    protected FloatSizeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView minus,
            ImageView plus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.minus = minus;
        this.plus = plus;
    }

    /**
     * Abstract: the concrete subclass decides how the new value is stored and bound.
     */
    public abstract void setSize(@Nullable String size);

    @Nullable
    public String getSize() {
        return mSize;
    }

    @NonNull
    public static FloatSizeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, like the other overloads that take no component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FloatSizeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FloatSizeViewBinding>inflateInternal(inflater, R.layout.float_size_view, root, attachToRoot, component);
    }

    @NonNull
    public static FloatSizeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FloatSizeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root comes back unattached and without layout params.
        return ViewDataBinding.<FloatSizeViewBinding>inflateInternal(inflater, R.layout.float_size_view, null, false, component);
    }

    @NonNull
    public static FloatSizeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FloatSizeViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from float_size_view (root tag "layout/float_size_view_0").
        return (FloatSizeViewBinding) bind(component, view, R.layout.float_size_view);
    }
}
