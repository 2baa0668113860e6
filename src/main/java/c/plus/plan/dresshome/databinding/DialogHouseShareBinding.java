/*
 * Exposes the house-share dialog's cancel button, three option LinearLayouts and a ViewPager2,
 * plus two bindable values: a path String and a User. The setters are abstract; a concrete
 * subclass is expected to store into mPath and mUser, which the getters return. The static
 * factories use the default component unless one is given, and inflate or bind through the library
 * with the dialog_house_share layout id.
 */
package c.plus.plan.dresshome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogHouseShareBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button cancel;
    @NonNull
    public final android.widget.LinearLayout llBlog;
    @NonNull
    public final android.widget.LinearLayout llPhoto;
    @NonNull
    public final android.widget.LinearLayout llWe;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    /**
     * Null until setPath is called.
     */
    @Bindable
    protected String mPath;
    /**
     * Null until setUser is called.
     */
    @Bindable
    protected c.plus.plan.common.entity.User mUser;
    /**
     * Views arrive from the subclass in this order: cancel, llBlog, llPhoto, llWe, pager.
     */
    protected DialogHouseShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button cancel
        , android.widget.LinearLayout llBlog
        , android.widget.LinearLayout llPhoto
        , android.widget.LinearLayout llWe
        , androidx.viewpager2.widget.ViewPager2 pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.llBlog = llBlog;
        this.llPhoto = llPhoto;
        this.llWe = llWe;
        this.pager = pager;
    }

    /**
     * The implementation decides how the path reaches the views.
     */
    public abstract void setPath(@Nullable String Path);

    @Nullable
    public String getPath() {
        return mPath;
    }
    public abstract void setUser(@Nullable c.plus.plan.common.entity.User User);

    @Nullable
    public c.plus.plan.common.entity.User getUser() {
        return mUser;
    }
    @NonNull
    public static DialogHouseShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, attaching to root only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogHouseShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogHouseShareBinding>inflateInternal(inflater, c.plus.plan.dresshome.R.layout.dialog_house_share, root, attachToRoot, component);
    }
    @NonNull
    public static DialogHouseShareBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no attaching, so the caller places the root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogHouseShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogHouseShareBinding>inflateInternal(inflater, c.plus.plan.dresshome.R.layout.dialog_house_share, null, false, component);
    }
    @NonNull
    public static DialogHouseShareBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogHouseShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from dialog_house_share.
        return (DialogHouseShareBinding)bind(component, view, c.plus.plan.dresshome.R.layout.dialog_house_share);
    }
}
