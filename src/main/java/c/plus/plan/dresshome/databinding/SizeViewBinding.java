/*
 * Declares the binding type for the size_view layout, exposing minus and plus image views and a
 * nullable Integer size variable. A subclass passes in the two views and implements setSize. The
 * static inflate and bind overloads resolve that layout, using DataBindingUtil's default component
 * when none is given.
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

public abstract class SizeViewBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, from a view the subclass has already resolved.
     */
    @NonNull
    public final ImageView minus;
    @NonNull
    public final ImageView plus;
    /**
     * Boxed as an Integer so it can be null before any size is set; getSize returns it unchanged,
     * null included.
     */
    @Bindable protected Integer mSize;

    protected SizeViewBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
,         @NonNull final ImageView minus
,         @NonNull final ImageView plus
) {
        // The superclass is set up first and the two views are stored only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.minus = minus;
        this.plus = plus;
    }

    /**
     * Set the value of the variable {@code size}
     *
     */
    public abstract void setSize(
            @Nullable final Integer Size);

    /**
     * Get the value of the variable {@code size}
     *
     * @return The value of the variable {@code size}
     */
    @Nullable
    public Integer getSize() {
        return mSize;
    }

    @NonNull
    public static SizeViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates with the default component, like the other overloads that take no component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SizeViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return (SizeViewBinding)inflateInternal(inflater,R.layout.size_view, root, attachToRoot, component);
    }

    @NonNull
    public static SizeViewBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SizeViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // No parent and no attaching, so the caller places the root view.
        return (SizeViewBinding)inflateInternal(inflater,R.layout.size_view, null, false, component);
    }

    public static SizeViewBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SizeViewBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The view must be the root of a size_view layout, since bind checks it against that
        // layout id before the cast.
        return (SizeViewBinding)bind(component, view, R.layout.size_view);
    }
}
