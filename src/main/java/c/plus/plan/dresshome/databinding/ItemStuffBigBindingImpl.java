/*
 * Fills the item_stuff_big layout from a Stuff and a Boolean current flag. It sets the icon, the
 * name, a price row shown only for items not yet got, the price text, and a root background chosen
 * by the flag. Each setter sets a bit in mDirtyFlags under the lock and requests a rebind.
 * executeBindings snapshots and clears the bits, computes values for the inputs that changed, then
 * writes only those views. The constructor calls invalidateAll, so the first pass fills all five
 * views.
 */
package c.plus.plan.dresshome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;

public class ItemStuffBigBindingImpl extends ItemStuffBigBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The visibility of this view follows stuff.got: it is GONE when got is true and VISIBLE
     * otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * -1 marks every bit as pending until the constructor replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemStuffBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected, and indexes 0 to 4 match the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStuffBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and 0x6 masks, so every view is rewritten.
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
     * Returns false for any id other than stuff and current, and changes nothing in that case.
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
     * Setting stuff marks flag 0, which drives the icon, the name, the price row and the price
     * text together.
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
     * Flag 1 drives only the root background.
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
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under one lock, so bits that a setter adds
            // afterwards wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        c.plus.plan.dresshome.entity.Stuff stuff = mStuff;
        int stuffGotMboundView3AndroidVisibilityGONEMboundView3AndroidVisibilityVISIBLE = 0;
        android.graphics.drawable.Drawable mboundView0AndroidDrawableBgHouseStuffItemSMboundView0AndroidDrawableBgHouseStuffItem = null;
        java.lang.Boolean current = mCurrent;
        c.plus.plan.dresshome.entity.Goods stuffGoodsInfo = null;
        java.lang.String stuffIcon = null;
        java.lang.String stuffName = null;
        java.lang.String stuffGoodsInfoPriceStringValueOf = null;
        int stuffGoodsInfoPrice = 0;
        boolean stuffGot = false;

        // Example: with flags 0x2 from setCurrent alone, 0x2 & 0x5 is 0, so the stuff getters are
        // skipped and none of the four stuff views is written.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null stuff the locals keep their defaults: icon and name are null, got is
                // false and goodsInfo is null.
                if (stuff != null) {
                    // read stuff.goodsInfo
                    stuffGoodsInfo = stuff.getGoodsInfo();
                    // read stuff.icon
                    stuffIcon = stuff.getIcon();
                    // read stuff.name
                    stuffName = stuff.getName();
                    // read stuff.got
                    stuffGot = stuff.isGot();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(stuffGot) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read stuff.got ? View.GONE : View.VISIBLE
                stuffGotMboundView3AndroidVisibilityGONEMboundView3AndroidVisibilityVISIBLE = ((stuffGot) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // If goodsInfo is null the price stays 0, so the price text becomes "0" instead of
                // empty, and with got false the row is still shown.
                if(stuffGoodsInfo != null) {
                    // read stuff.goodsInfo.price
                    stuffGoodsInfoPrice = stuffGoodsInfo.getPrice();
                }


                // read String.valueOf(stuff.goodsInfo.price)
                stuffGoodsInfoPriceStringValueOf = java.lang.String.valueOf(stuffGoodsInfoPrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null current unboxes to false, which selects bg_house_stuff_item.
                boolean currentSafeUnbox = ViewDataBinding.safeUnbox(current);

                // read Current ? @drawable/bg_house_stuff_item_s : @drawable/bg_house_stuff_item
                mboundView0AndroidDrawableBgHouseStuffItemSMboundView0AndroidDrawableBgHouseStuffItem = currentSafeUnbox ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_house_stuff_item_s) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_house_stuff_item);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableBgHouseStuffItemSMboundView0AndroidDrawableBgHouseStuffItem);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Every value is computed before any view is written; loadImage receives the icon
            // string unchanged, null included.
            c.plus.plan.common.adapter.DrawableBindingAdapter.loadImage(this.mboundView1, stuffIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stuffName);
            // Example: a stuff with got true sets this row to GONE, so it takes no space; got
            // false makes it VISIBLE.
            this.mboundView3.setVisibility(stuffGotMboundView3AndroidVisibilityGONEMboundView3AndroidVisibilityVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stuffGoodsInfoPriceStringValueOf);
        }
    }
        /* flag mapping
            flag 0 (0x1L): stuff
            flag 1 (0x2L): current
            flag 2 (0x4L): null
        flag mapping end*/
}
