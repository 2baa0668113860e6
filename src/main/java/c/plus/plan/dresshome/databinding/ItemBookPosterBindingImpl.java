/*
 * Binds a poster URL and a Boolean to a three-view layout: the URL is loaded into one ImageView
 * and the Boolean shows or hides a second. setPoster and setCurrent each store their value, set
 * their bit in mDirtyFlags, notify listeners and request a rebind. executeBindings then snapshots
 * and zeroes the flags under the lock and updates only the affected views. invalidateAll marks
 * everything dirty so both views refresh on the next pass.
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

/**
 * Shows the cover and, on the chosen one, a check mark.
 * Layout item_book_poster: root FrameLayout (tag layout/item_book_poster_0): image binding_1
 * (the cover), ImageView binding_2 (check mark ic_book_checked, top end corner).
 */
public class ItemBookPosterBindingImpl extends ItemBookPosterBinding {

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
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ItemBookPosterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array for the root and its two tagged ImageViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemBookPosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from that view.
        setRootTag(root);
        // Called last, after every field is assigned, so the first executeBindings sees a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is left alone, and false tells the caller this binding has no such
        // variable.
        if (27 == variableId) {
            setPoster((String) variable);
        }
        else if (8 == variableId) {
            setCurrent((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPoster(@Nullable String poster) {
        this.mPoster = poster;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setCurrent(@Nullable Boolean current) {
        this.mCurrent = current;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declared zero observable fields, so nothing is tracked here and no change
        // marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock, so a setter that runs after
            // this point sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String poster = mPoster;
        Boolean current = mCurrent;
        // Example: a fresh invalidateAll leaves 0x4, and both 0x4 & 0x5 and 0x4 & 0x6 are
        // non-zero, so both views update.
        if ((dirtyFlags & 0x5L) != 0) {
            DrawableBindingAdapter.loadImage(this.mboundView1, poster);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The check mark shows on the chosen cover only.
            this.mboundView2.setVisibility(ViewDataBinding.safeUnbox(current) ? View.VISIBLE : View.GONE);
        }
    }

    // dirty flags: 0x1 poster, 0x2 current, 0x4 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
