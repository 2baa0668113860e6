/*
 * Maps a Goods onto item_goods_big. The button's text and background follow the got flag, the
 * image loads goodsIcon, tv1 shows the name with the stuff count, and the star and price views
 * appear only for coin prices. setGoods records bit 0x1 in mDirtyFlags and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the instance
 * lock and recomputes when either is set. The single mask 0x3 covers both bits, so every bound
 * child view is rewritten on each pass.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Goods;

public class ItemGoodsBigBindingImpl extends ItemGoodsBigBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemGoodsBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots. Indexes 5, 1, 3 and 2 go to the public fields btn, iv, ivStar and tv1;
        // indexes 0 and 4 are kept privately here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGoodsBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btn.setTag(null);
        this.iv.setTag(null);
        this.ivStar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tv1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass runs through the 0x3 mask even if setGoods is never
        // called. The views then show the null-goods defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 matches the one setGoods notifies, and other ids are refused with false. A
        // non-Goods value throws ClassCastException at the cast.
        if (13 == variableId) {
            setGoods((Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Bit 0x1 joins 0x2 under the 0x3 mask, so any new goods, including null, refreshes
            // all five bound child views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset share one lock. A setGoods call during this pass leaves its bit for a
        // later pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        c.plus.plan.dresshome.entity.Goods goods = mGoods;
        int goodsCoinPriceInt0ViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable goodsGotInt0BgGoodsGotHavaBgGoodsGot = null;
        boolean goodsCoinPrice = false;
        int goodsPrice = 0;
        boolean goodsGot = false;
        java.lang.String goodsJavaLangStringValueOfGoodsPrice = null;
        java.lang.String goodsGotCountTvNameStringFormatGoodsGotTvNameGotCount = null;
        java.lang.String goodsIcon = null;
        java.lang.String goodsGotInt0JavaLangObjectNullHave = null;
        java.lang.String goodsName = null;
        int goodsStuffCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null goods every value keeps its default: price 0, got and coinPrice false,
                // stuffCount 0, icon and name null. String.valueOf(0) then gives the text "0" for
                // the price view.
                if (goods != null) {
                    // read Goods.price
                    goodsPrice = goods.getPrice();
                    // read Goods.got
                    goodsGot = goods.isGot();
                    // read Goods.goodsIcon
                    goodsIcon = goods.getGoodsIcon();
                    // read Goods.stuffCount
                    goodsStuffCount = goods.getStuffCount();
                    // read Goods.goodsName
                    goodsName = goods.getGoodsName();
                    // read Goods.coinPrice
                    goodsCoinPrice = goods.isCoinPrice();
                }


                // read String.valueOf(Goods.price)
                goodsJavaLangStringValueOfGoodsPrice = java.lang.String.valueOf(goodsPrice);
            if((dirtyFlags & 0x3L) != 0) {
                if(goodsGot) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(goodsCoinPrice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read Goods.got ? @string/have : @string/got
                goodsGotInt0JavaLangObjectNullHave = goodsGot ? btn.getResources().getString(R.string.have) : btn.getResources().getString(R.string.got);
                // read Goods.got ? @drawable/bg_goods_got_hava : @drawable/bg_goods_got
                goodsGotInt0BgGoodsGotHavaBgGoodsGot = goodsGot ? AppCompatResources.getDrawable(btn.getContext(), R.drawable.bg_goods_got_hava) : AppCompatResources.getDrawable(btn.getContext(), R.drawable.bg_goods_got);
                // read String.format(@string/shop_name_count, Goods.goodsName, Goods.stuffCount)
                goodsGotCountTvNameStringFormatGoodsGotTvNameGotCount = java.lang.String.format(tv1.getResources().getString(R.string.shop_name_count), goodsName, goodsStuffCount);
                // read Goods.coinPrice ? View.VISIBLE : View.GONE
                goodsCoinPriceInt0ViewVISIBLEViewGONE = goodsCoinPrice ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // When got is true, btn gets R.string.have with the bg_goods_got_hava background;
            // otherwise it gets R.string.got with bg_goods_got. Both resources are read through
            // btn's resources and context.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn, goodsGotInt0JavaLangObjectNullHave);
            ViewBindingAdapter.setBackground(this.btn, goodsGotInt0BgGoodsGotHavaBgGoodsGot);
            c.plus.plan.common.adapter.DrawableBindingAdapter.loadImage(this.iv, goodsIcon);
            // ivStar and the price text share one visibility value: VISIBLE only when coinPrice is
            // true, else GONE. So they always show and hide together.
            this.ivStar.setVisibility(goodsCoinPriceInt0ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(goodsCoinPriceInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, goodsJavaLangStringValueOfGoodsPrice);
            // tv1's text is the shop_name_count resource formatted with the name and the stuff
            // count. When goods is null, String.format receives a null name and a count of 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, goodsGotCountTvNameStringFormatGoodsGotTvNameGotCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
