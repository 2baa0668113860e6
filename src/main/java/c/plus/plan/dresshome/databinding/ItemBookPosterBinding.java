/*
 * Declares the bindable String and Boolean variables for item_book_poster and the static factories
 * that create its bindings; the setters are implemented in ItemBookPosterBindingImpl. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the item_book_poster layout id,
 * and the non-deprecated overloads supply DataBindingUtil's default component. bind attaches to an
 * existing view of that layout and casts the result to this type.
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

/**
 * Binding for item_book_poster, one cover to choose for a book.
 */
public abstract class ItemBookPosterBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected String mPoster;
    /**
     * May be null; ItemBookPosterBindingImpl treats a null value as false.
     */
    @Bindable
    protected Boolean mCurrent;

    protected ItemBookPosterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * ItemBookPosterBindingImpl stores the value and schedules a rebind, so getPoster can return a
     * value the view does not show yet.
     */
    public abstract void setPoster(@Nullable String poster);

    @Nullable
    public String getPoster() {
        return mPoster;
    }

    public abstract void setCurrent(@Nullable Boolean current);

    @Nullable
    public Boolean getCurrent() {
        return mCurrent;
    }

    @NonNull
    public static ItemBookPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the view is added to root; with false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBookPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBookPosterBinding>inflateInternal(inflater, R.layout.item_book_poster, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBookPosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBookPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root comes back unattached and without layout params.
        return ViewDataBinding.<ItemBookPosterBinding>inflateInternal(inflater, R.layout.item_book_poster, null, false, component);
    }

    @NonNull
    public static ItemBookPosterBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component when the caller gives none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBookPosterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_book_poster (root tag "layout/item_book_poster_0").
        return (ItemBookPosterBinding) bind(component, view, R.layout.item_book_poster);
    }
}
