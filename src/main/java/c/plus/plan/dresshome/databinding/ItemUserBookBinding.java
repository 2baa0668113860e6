/*
 * Declares the binding type for the item_user_book layout: it holds the bound Book and offers
 * static factories that inflate that layout or attach to an existing view. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those cast the result of the library's inflateInternal or bind. ItemUserBookBindingImpl supplies
 * setBook and the view updates.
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
import c.plus.plan.dresshome.entity.Book;

public abstract class ItemUserBookBinding extends ViewDataBinding {

    /**
     * Read by getBook and by the subclass's executeBindings, and written by
     * ItemUserBookBindingImpl.setBook, which also marks the binding dirty.
     */
    @Bindable protected Book mBook;

    protected ItemUserBookBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Set the value of the variable {@code book}
     *
     */
    public abstract void setBook(
            @Nullable final Book Book);

    /**
     * Get the value of the variable {@code book}
     *
     * @return The value of the variable {@code book}
     */
    @Nullable
    public Book getBook() {
        return mBook;
    }

    @NonNull
    public static ItemUserBookBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserBookBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return (ItemUserBookBinding)inflateInternal(inflater,R.layout.item_user_book, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserBookBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserBookBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // With no parent, the returned root gets no layout parameters from a container and is not
        // attached anywhere.
        return (ItemUserBookBinding)inflateInternal(inflater,R.layout.item_user_book, null, false, component);
    }

    public static ItemUserBookBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserBookBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The view must be the root of an item_user_book layout, since bind resolves it against
        // that layout id before the cast.
        return (ItemUserBookBinding)bind(component, view, R.layout.item_user_book);
    }
}
