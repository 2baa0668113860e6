/*
 * Declares the typed binding for the item_image_edit layout. It exposes the iv and remove image
 * views as public fields and holds two bindable variables, the image path and the current flag.
 * Static factories inflate or bind this layout. The subclass supplies the setters, which schedule
 * rebinds.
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

public abstract class ItemImageEditBinding extends ViewDataBinding {

    @Bindable
    protected String mPath;
    @Bindable
    protected Boolean mCurrent;
    /**
     * Public and final so callers can reach these views directly, for example to attach listeners;
     * they are set once by the constructor.
     */
    public final ImageView iv;
    public final ImageView remove;

    /**
     * Receives views already found by the subclass's mapBindings: iv is binding index 1 and remove
     * is binding index 2.
     */
    protected ItemImageEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv
        , ImageView remove
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.iv = iv;
            this.remove = remove;
    }

    /**
     * Implemented by the subclass, which stores the value and marks the image for reloading.
     */
    public abstract void setPath(@Nullable String Path);

    @Nullable
    public String getPath() {
        return mPath;
    }

    public abstract void setCurrent(@Nullable Boolean Current);

    @Nullable
    public Boolean getCurrent() {
        return mCurrent;
    }

    @NonNull
    public static ItemImageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemImageEditBinding>inflateInternal(inflater, R.layout.item_image_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemImageEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemImageEditBinding>inflateInternal(inflater, R.layout.item_image_edit, null, false, bindingComponent);
    }
    @NonNull
    public static ItemImageEditBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImageEditBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_image_edit.
        return (ItemImageEditBinding)bind(bindingComponent, view, R.layout.item_image_edit);
    }
}
