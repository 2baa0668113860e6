/*
 * Maps a Goods onto item_goods. The btn text, text color and background follow the got flag, the
 * image view loads goodsIcon, a LinearLayout is shown only for coin prices, and a TextView shows
 * the price. setGoods records bit 0x1 in mDirtyFlags and requests a rebind; invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the instance lock and, through the single
 * mask 0x3, recomputes and writes every bound child view whenever either bit is set.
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

public class ItemGoodsBindingImpl extends ItemGoodsBinding {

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
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots. Index 4 is handed to the superclass as btn, and indexes 0 to 3 are kept
        // in private fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.btn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass runs even if setGoods is never called and the views show
        // the null-goods defaults.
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
        // Id 13 matches the one setGoods notifies, and other ids return false. A value that is not
        // a Goods throws ClassCastException at the cast.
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
            // Bit 0x1 falls under the 0x3 mask, so a new goods, null included, rewrites the
            // button, image, visibility and price together.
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
        // Snapshot and reset happen in one locked step. A setter that runs during this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        c.plus.plan.dresshome.entity.Goods goods = mGoods;
        java.lang.String goodsJavaLangStringValueOfGoodsPrice = null;
        int goodsGotInt0ViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable goodsGotInt0BgGoodsGotHavaBgGoodsGot = null;
        boolean goodsCoinPrice = false;
        int goodsPrice = 0;
        boolean goodsGot = false;
        java.lang.String goodsIcon = null;
        int btnAndroidColorRedInt300 = 0;
        java.lang.String goodsGotInt0JavaLangObjectNullHave = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null goods the values stay at their defaults: price 0, got and coinPrice
                // false, icon null. The price view therefore shows "0" from String.valueOf(0).
                if (goods != null) {
                    // read Goods.price
                    goodsPrice = goods.getPrice();
                    // read Goods.got
                    goodsGot = goods.isGot();
                    // read Goods.goodsIcon
                    goodsIcon = goods.getGoodsIcon();
                    // read Goods.coinPrice
                    goodsCoinPrice = goods.isCoinPrice();
                }


                // read String.valueOf(Goods.price)
                goodsJavaLangStringValueOfGoodsPrice = java.lang.String.valueOf(goodsPrice);
            if((dirtyFlags & 0x3L) != 0) {
                if(goodsGot) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(goodsCoinPrice) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read Goods.got ? @color/white : @color/red_300
                btnAndroidColorRedInt300 = goodsGot ? getColorFromResource(btn, R.color.white) : getColorFromResource(btn, R.color.red_300);
                // read Goods.got ? @string/have : @string/got
                goodsGotInt0JavaLangObjectNullHave = goodsGot ? btn.getResources().getString(R.string.have) : btn.getResources().getString(R.string.got);
                // read Goods.got ? @drawable/bg_goods_got_hava : @drawable/bg_goods_got
                goodsGotInt0BgGoodsGotHavaBgGoodsGot = goodsGot ? AppCompatResources.getDrawable(btn.getContext(), R.drawable.bg_goods_got_hava) : AppCompatResources.getDrawable(btn.getContext(), R.drawable.bg_goods_got);
                // read Goods.coinPrice ? View.VISIBLE : View.GONE
                goodsGotInt0ViewVISIBLEViewGONE = goodsCoinPrice ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Three properties of btn follow got. When true it gets R.string.have, white text and
            // bg_goods_got_hava; when false it gets R.string.got, red_300 text and bg_goods_got.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn, goodsGotInt0JavaLangObjectNullHave);
            // setTextColor receives a resolved color int, read through getColorFromResource on
            // btn, not a resource id.
            this.btn.setTextColor(btnAndroidColorRedInt300);
            ViewBindingAdapter.setBackground(this.btn, goodsGotInt0BgGoodsGotHavaBgGoodsGot);
            c.plus.plan.common.adapter.DrawableBindingAdapter.loadImage(this.mboundView1, goodsIcon);
            // This visibility is computed from coinPrice, not got: VISIBLE when coinPrice is true,
            // GONE otherwise.
            this.mboundView2.setVisibility(goodsGotInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodsJavaLangStringValueOfGoodsPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
