/*
 * Binds an image-edit tile: iv loads the image at path, and the root FrameLayout's background
 * shows a selection drawable when current is true and the empty drawable otherwise. setPath sets
 * dirty bit 0x1, setCurrent sets 0x2, and invalidateAll sets 0x4. executeBindings refreshes the
 * image only for path changes and the background only for current changes. The remove view carries
 * no expression and is exposed only through the base class field.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;

public class ItemImageEditBindingImpl extends ItemImageEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // remove has an id but no binding expression, so it is registered by R.id.remove at index
        // 2 for mapBindings to locate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remove, 2);
    }

    @NonNull
    private final FrameLayout mboundView0;

    // long - 64bit
    private long mDirtyFlags = -1;

    public ItemImageEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are mapped: 0 is the root FrameLayout, 1 is iv and 2 is remove.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemImageEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Only iv and the root have binding tags to clear; remove was found by its id.
        this.iv.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x5 and 0x6 masks, so a full invalidation updates the
            // image and the background.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 26: path, 8: current
        if (26 == variableId) {
            // A value that is not a String throws ClassCastException here.
            setPath((String) variable);
        } else if (8 == variableId) {
            setCurrent((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPath(@Nullable String Path) {
        this.mPath = Path;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setCurrent(@Nullable Boolean Current) {
        this.mCurrent = Current;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidxCoreContentContextCompatGetDrawableMboundView0Context = null;
        java.lang.String path = mPath;
        Boolean current = mCurrent;
        boolean androidxDatabindingViewDataBindingSafeUnboxCurrent = false;

        // 0x6 means current changed or everything was invalidated. For example, setCurrent(null)
        // unboxes to false and selects R.drawable.empty.
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(current)
                androidxDatabindingViewDataBindingSafeUnboxCurrent = androidx.databinding.ViewDataBinding.safeUnbox(current);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCurrent) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(current) ? @drawable/bg_item_image_edit_s : @drawable/empty
                androidxCoreContentContextCompatGetDrawableMboundView0Context = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), androidxDatabindingViewDataBindingSafeUnboxCurrent ? R.drawable.bg_item_image_edit_s : R.drawable.empty);
        }
        // 0x5 means path changed or everything was invalidated; toggling current alone does not
        // reload the image.
        if ((dirtyFlags & 0x5L) != 0) {

            c.plus.plan.common.adapter.DrawableBindingAdapter.loadImage(this.iv, path);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The background is resolved from the root view's context on the same condition as
            // above.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxCoreContentContextCompatGetDrawableMboundView0Context);
        }
    }
}
