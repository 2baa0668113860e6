/*
 * Shows a Collect's output image in item_collect's single ImageView. setCollect and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the same lock. If the collect bit (0x1) or the all bit (0x2) was set, it calls
 * DrawableBindingAdapter.loadImage with collect.getOutputImg(), or with null when no Collect is
 * bound. The constructor maps the two tagged views, clears their tags and calls invalidateAll, so
 * the first pass draws the image.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.common.adapter.DrawableBindingAdapter;
import c.plus.plan.dresshome.entity.Collect;

/**
 * Shows the favourite's picture.
 * Layout item_collect: root FrameLayout (tag layout/item_collect_0): image binding_1.
 */
public class ItemCollectBindingImpl extends ItemCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts and no views looked up by id, so
        // mapBindings finds both views by their binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public ItemCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: index 0 is the root FrameLayout and index 1 is the
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Each binding tag is cleared once the view has been mapped, so the tag no longer sits on
        // the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag records this binding on the root, which lets a later bind on the same view
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: 0x2 already stands for everything, and executeBindings
            // includes it in its 0x3 mask.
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
        // 3 is the same id that setCollect passes to notifyPropertyChanged; any other id is
        // reported back as not set.
        if (3 == variableId) {
            // A non-null value of another type throws ClassCastException here.
            setCollect((Collect) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCollect(@Nullable Collect collect) {
        this.mCollect = collect;
        synchronized(this) {
            // The bit is set before requestRebind, so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observed field exists whose change could call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under one lock. A setCollect during the pass sets a fresh
            // bit and schedules its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Collect collect = mCollect;
        String collectOutputImg = null;
        // 0x3 covers the collect bit and the all bit. After only setCollect the flags are 0x1, and
        // 0x1 & 0x3 = 0x1, so the image reloads; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (collect != null) {
                collectOutputImg = collect.getOutputImg();
            }
            // When no Collect is bound, null is passed on, and what the view shows then is up to
            // loadImage.
            DrawableBindingAdapter.loadImage(this.mboundView1, collectOutputImg);
        }
    }

    // dirty flags: 0x1 collect, 0x2 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
