/*
 * Declares the bindable group and current values for the item_sticker_paint_group layout, with
 * getters that return the stored fields and abstract setters for a subclass to implement. Its
 * static inflate and bind helpers follow the same pattern as the other item bindings, but each of
 * them is tied to R.layout.item_sticker_paint_group.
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
import c.plus.plan.dresshome.entity.Group;

public abstract class ItemStickerPaintGroupBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected Group mGroup;
    @Bindable
    protected Boolean mCurrent;

    protected ItemStickerPaintGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * An implementing setter stores the value and schedules a rebind. getGroup and getCurrent only
     * return what was last stored.
     */
    public abstract void setGroup(@Nullable Group Group);

    @Nullable
    public Group getGroup() {
        return mGroup;
    }
    public abstract void setCurrent(@Nullable Boolean Current);

    @Nullable
    public Boolean getCurrent() {
        return mCurrent;
    }

    @NonNull
    public static ItemStickerPaintGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent(). The
        // single-argument inflate uses a null parent and false, so the view is created unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStickerPaintGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemStickerPaintGroupBinding>inflateInternal(inflater, R.layout.item_sticker_paint_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStickerPaintGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStickerPaintGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemStickerPaintGroupBinding>inflateInternal(inflater, R.layout.item_sticker_paint_group, null, false, bindingComponent);
    }
    @NonNull
    public static ItemStickerPaintGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStickerPaintGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding found for an existing item_sticker_paint_group view to this type.
        return (ItemStickerPaintGroupBinding)bind(bindingComponent, view, R.layout.item_sticker_paint_group);
    }
}
