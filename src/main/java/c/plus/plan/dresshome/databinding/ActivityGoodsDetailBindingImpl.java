/*
 * Renders a GoodsDetail and a Goods onto the goods-detail layout. The detail fills the banner, the
 * name, the formatted stuff count and the price text; the goods sets the button's text, colour and
 * background and whether the price views are visible. Each setter sets its own dirty bit (0x1
 * detail, 0x2 goods) and requests a rebind, and invalidateAll sets 0x4, which both halves treat as
 * dirty. executeBindings snapshots and clears the bits under the object lock, recomputes only the
 * half whose mask matches and writes only those views, so changing goods never reloads the banner.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Goods;
import c.plus.plan.dresshome.entity.GoodsDetail;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_back and rv need the id map; they take slots 7 and 8, after the root and the six
        // expression-bound views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.rv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Bits: 0x1 detail changed, 0x2 goods changed, 0x4 full refresh; starting at -1 marks
     * everything pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8, as read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // banner is slot 1, btn slot 6, ivBack 7 and rv 8; the 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.banner.setTag(null);
        this.btn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Called last so that the first rebind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 alone, which passes both the 0x5 and 0x6 masks, so
                // the detail and goods views are both refreshed even when the inputs are null.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 selects detail and 13 selects goods; any other id leaves the binding unchanged and
        // returns false.
        if (10 == variableId) {
            setDetail((GoodsDetail) variable);
        }
        else if (13 == variableId) {
            setGoods((Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the detail bit is set, so the rebind updates the banner, name, count and price but
     * leaves the button alone.
     */
    public void setDetail(@Nullable GoodsDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Only the goods bit is set, so the rebind restyles btn and toggles the price views while the
     * detail texts stay as they are.
     */
    public void setGoods(@Nullable Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed because the field count is 0, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables
        c.plus.plan.dresshome.entity.GoodsDetail detail = mDetail;
        java.lang.String detailBannerImg = null;
        java.lang.String detailGoodsNameJavaLangString = null;
        // Button text colour: white when the goods is got, red_300 otherwise.
        int goodsEmptyColorRedJavaLangStringHave300white = 0;
        // Holds the goods_stuff_count pattern first, then the result of String.format with
        // stuffCount, which uses the default locale.
        java.lang.String detailJavaLangStringStuffCount = null;
        c.plus.plan.dresshome.entity.Goods goods = mGoods;
        // With a null detail the count and price stay 0, so the count text is the pattern
        // formatted with 0 and the price text is "0".
        int detailStuffCount = 0;
        // With a null goods both flags stay false, so the price views are hidden and the button
        // uses the not-got text, colour and drawable.
        boolean goodsCoinPrice = false;
        int detailPrice = 0;
        boolean goodsGot = false;
        int goodsCoinPriceViewVisibleViewGone = 0;
        java.lang.String btnJavaLangStringEmpty = null;
        android.graphics.drawable.Drawable btnAndroidAppCompatResourcesGetDrawableBtnContextGoodsEmptyDrawableBgGoodsNoJavaLangObjectCast = null;
        // The int price is shown as plain decimal digits, so 300 becomes "300" with no currency or
        // grouping.
        java.lang.String stringValueOfDetailPrice = null;

        // 0x5 means the detail changed (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null detail leaves bannerImg and the name null; they are still passed on to
                // loadImage and setText.
                if (detail != null) {
                    // read detail.bannerImg
                    detailBannerImg = detail.getBannerImg();
                    // read detail.stuffCount
                    detailStuffCount = detail.getStuffCount();
                    // read detail.goodsName
                    detailGoodsNameJavaLangString = detail.getGoodsName();
                    // read detail.price
                    detailPrice = detail.getPrice();
                }


                // read @string/goods_stuff_count
                detailJavaLangStringStuffCount = mboundView3.getResources().getString(R.string.goods_stuff_count);
                // read String.format(@string/goods_stuff_count, detail.stuffCount)
                detailJavaLangStringStuffCount = String.format(detailJavaLangStringStuffCount, detailStuffCount);

                // read String.valueOf(detail.price)
                stringValueOfDetailPrice = java.lang.String.valueOf(detailPrice);
        }
        // 0x6 means the goods changed (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                if (goods != null) {
                    // read goods.coinPrice
                    goodsCoinPrice = goods.isCoinPrice();
                    // read goods.got
                    goodsGot = goods.isGot();
                }
            // Records in the local flags which branch each goods condition took; the values
            // themselves come from the conditional expressions below.
            if((dirtyFlags & 0x6L) != 0) {
                if(goodsCoinPrice) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(goodsGot) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(goodsGot) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read goods.got ? @color/white : @color/red_300
                int goodsGotJavaLangColorWhiteColorRed300 = goodsGot ? getColorFromResource(btn, R.color.white) : getColorFromResource(btn, R.color.red_300);
                // read goods.got ? @string/have : @string/got
                btnJavaLangStringEmpty = btn.getResources().getString(goodsGot ? R.string.have : R.string.got);

                // The colour is chosen at the same time as the text and drawable, so all three
                // follow the same got value.
                goodsEmptyColorRedJavaLangStringHave300white = goodsGotJavaLangColorWhiteColorRed300;


                // read goods.got ? @drawable/bg_goods_got_hava : @drawable/bg_goods_got
                btnAndroidAppCompatResourcesGetDrawableBtnContextGoodsEmptyDrawableBgGoodsNoJavaLangObjectCast = goodsGot ? (android.graphics.drawable.Drawable)androidx.appcompat.content.res.AppCompatResources.getDrawable(btn.getContext(), R.drawable.bg_goods_got_hava) : (android.graphics.drawable.Drawable)androidx.appcompat.content.res.AppCompatResources.getDrawable(btn.getContext(), R.drawable.bg_goods_got);

                // read goods.coinPrice ? View.VISIBLE : View.GONE
                goodsCoinPriceViewVisibleViewGone = ((goodsCoinPrice) ? (View.VISIBLE) : (View.GONE));
        }
        // Detail views are written only when a bit in 0x5 is set, so a goods-only change leaves
        // the banner image and the texts untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            c.plus.plan.common.adapter.DrawableBindingAdapter.loadImage(this.banner, detailBannerImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailGoodsNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailJavaLangStringStuffCount);
            // mboundView5 gets its price text here but its visibility from goods below, so the
            // price appears only when coinPrice is true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfDetailPrice);
        }
        // Text, background and colour are written together; for example, got true gives the have
        // string, white text and bg_goods_got_hava, and got false gives got, red_300 and
        // bg_goods_got.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn, btnJavaLangStringEmpty);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btn, btnAndroidAppCompatResourcesGetDrawableBtnContextGoodsEmptyDrawableBgGoodsNoJavaLangObjectCast);
            this.btn.setTextColor(goodsEmptyColorRedJavaLangStringHave300white);
            // Both price views use VISIBLE for a coin price and GONE otherwise, so when hidden
            // they also take up no space in the layout.
            this.mboundView4.setVisibility(goodsCoinPriceViewVisibleViewGone);
            this.mboundView5.setVisibility(goodsCoinPriceViewVisibleViewGone);
        }
    }
}
