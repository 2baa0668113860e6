/*
 * Declares the binding type for the item_user_tab layout, with a tab name and a boxed flag that
 * says whether the tab is current. Both variables are nullable and are set through the abstract
 * setters, which ItemUserTabBindingImpl implements and which also mark the binding dirty. The
 * static inflate and bind overloads resolve that layout, using DataBindingUtil's default component
 * unless one is passed.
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

public abstract class ItemUserTabBinding extends ViewDataBinding {

    /**
     * Read by getName and by the subclass's executeBindings, which passes it to the label as is.
     */
    @Bindable protected String mName;
    /**
     * Boxed so callers can pass null; ItemUserTabBindingImpl unboxes null as false.
     */
    @Bindable protected Boolean mCurrent;

    protected ItemUserTabBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Set the value of the variable {@code name}
     *
     */
    public abstract void setName(
            @Nullable final String Name);

    /**
     * Set the value of the variable {@code current}
     *
     */
    public abstract void setCurrent(
            @Nullable final Boolean Current);

    /**
     * Get the value of the variable {@code name}
     *
     * @return The value of the variable {@code name}
     */
    @Nullable
    public String getName() {
        return mName;
    }

    /**
     * Get the value of the variable {@code current}
     *
     * @return The value of the variable {@code current}
     */
    @Nullable
    public Boolean getCurrent() {
        return mCurrent;
    }

    @NonNull
    public static ItemUserTabBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserTabBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return (ItemUserTabBinding)inflateInternal(inflater,R.layout.item_user_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserTabBinding inflate(@NonNull final LayoutInflater inflater) {
        // Same delegation for the parentless form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserTabBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Inflates with no parent and no attaching, so the caller adds the root view itself.
        return (ItemUserTabBinding)inflateInternal(inflater,R.layout.item_user_tab, null, false, component);
    }

    public static ItemUserTabBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserTabBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The view must be the root of an item_user_tab layout, since bind checks it against that
        // layout id before the cast.
        return (ItemUserTabBinding)bind(component, view, R.layout.item_user_tab);
    }
}
