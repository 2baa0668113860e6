/*
 * Fills the item_sticker_stuff layout from a Stuff and a Boolean current flag: the stuff icon is
 * loaded into iv, and the flag chooses the background drawable of the root FrameLayout. Each
 * setter records which input changed as a bit in mDirtyFlags under the lock and requests a rebind.
 * executeBindings takes those bits and updates only the views that depend on them. invalidateAll
 * forces a full pass, and the constructor calls it.
 */
package c.plus.plan.dresshome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;

public class ItemStickerStuffBindingImpl extends ItemStickerStuffBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Pending-change bits, as listed in the flag mapping below; -1 keeps hasPendingBindings true
     * until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemStickerStuffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: index 0 is the root FrameLayout, and index 1 is the image
        // handed to the parent constructor as iv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStickerStuffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks in executeBindings, so the icon and the background
                // are both reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the stuff and current ids; any other id leaves the state unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30: stuff, 8: current
        if (30 == variableId) {
            setStuff((c.plus.plan.dresshome.entity.Stuff) variable);
        }
        else if (8 == variableId) {
            setCurrent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0 marks the icon for reloading; the view itself changes later, in executeBindings, not
     * here.
     */
    public void setStuff(@Nullable c.plus.plan.dresshome.entity.Stuff Stuff) {
        this.mStuff = Stuff;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Flag 1 marks only the background; a null flag is treated as false when bound.
     */
    public void setCurrent(@Nullable java.lang.Boolean Current) {
        this.mCurrent = Current;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a concurrent setter's bit from being lost
            // between passes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stuffIcon = null;
        c.plus.plan.dresshome.entity.Stuff stuff = mStuff;
        java.lang.Boolean current = mCurrent;
        android.graphics.drawable.Drawable mboundView0AndroidDrawableBgStickerStuffSMboundView0AndroidDrawableBgStickerStuff = null;

        // Example: a setStuff call on a fresh pass leaves the flags at 0x1. 0x1 & 0x5 is nonzero,
        // so the icon is read, while 0x1 & 0x6 is 0, so the background is kept.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null stuff leaves stuffIcon null, and that null is still passed to loadImage.
                if (stuff != null) {
                    // read stuff.icon
                    stuffIcon = stuff.getIcon();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null current unboxes to false, which selects bg_sticker_stuff over
                // bg_sticker_stuff_s.
                boolean currentSafeUnbox = ViewDataBinding.safeUnbox(current);

                // read Current ? @drawable/bg_sticker_stuff_s : @drawable/bg_sticker_stuff
                mboundView0AndroidDrawableBgStickerStuffSMboundView0AndroidDrawableBgStickerStuff = currentSafeUnbox ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_sticker_stuff_s) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_sticker_stuff);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Image loading is handed to the common adapter with the icon string unchanged.
            c.plus.plan.common.adapter.DrawableBindingAdapter.loadImage(this.iv, stuffIcon);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableBgStickerStuffSMboundView0AndroidDrawableBgStickerStuff);
        }
    }
        /* flag mapping
            flag 0 (0x1L): stuff
            flag 1 (0x2L): current
            flag 2 (0x4L): null
        flag mapping end*/
}
