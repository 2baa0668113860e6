/*
 * Fills the template cell from a Goods object: its icon goes into the ImageView through a shared
 * image-loading adapter, and its name goes into the TextView. setGoods records the change in
 * mDirtyFlags and requests a rebind. executeBindings clears the flags under the lock and, when
 * goods or all is flagged, reads both fields and applies them together. A null Goods clears both
 * views, so a cell bound earlier does not keep the previous picture and name.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import c.plus.plan.common.adapter.DrawableBindingAdapter;
import c.plus.plan.dresshome.entity.Goods;

/**
 * Shows the template's picture and name.
 * Layout item_template: root LinearLayout (tag layout/item_template_0, background
 * bg_template_item): image binding_1, TextView binding_2 (name).
 */
public class ItemTemplateBindingImpl extends ItemTemplateBinding {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: the root, the image and the name; none is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the all bit; the constructor calls this so the first pass runs even before
            // setGoods.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the id setGoods notifies with; any other id returns false.
        if (13 == variableId) {
            setGoods((Goods) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoods(@Nullable Goods goods) {
        this.mGoods = goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is built with a local field count of 0, so no observable field is tracked
        // and there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Goods goods = mGoods;
        String goodsIcon = null;
        String goodsName = null;
        // 0x3 covers goods and all, so either one triggers both the image load and the text
        // update.
        if ((dirtyFlags & 0x3L) != 0) {
            if (goods != null) {
                goodsIcon = goods.getGoodsIcon();
                goodsName = goods.getGoodsName();
            }
            // When goods is null, both values are still null here, so the image adapter gets a
            // null address and the text is cleared.
            DrawableBindingAdapter.loadImage(this.mboundView1, goodsIcon);
            TextViewBindingAdapter.setText(this.mboundView2, goodsName);
        }
    }

    // dirty flags: 0x1 goods, 0x2 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
