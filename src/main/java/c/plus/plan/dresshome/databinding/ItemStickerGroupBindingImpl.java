/*
 * Binds a sticker-group tab: setGroup and setCurrent store a value, set their own dirty bit and
 * request a rebind, and executeBindings updates only what those bits touch. The group's icon is
 * loaded into the ImageView, and the current flag chooses the frame's background drawable. The
 * constructor calls invalidateAll, so the first pass sets both the icon and the background.
 */
package c.plus.plan.dresshome.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import c.plus.plan.common.adapter.DrawableBindingAdapter;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Group;

public class ItemStickerGroupBindingImpl extends ItemStickerGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no views registered by id, mapBindings uses two slots: the root frame at index 0
        // and the icon view at index 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout frame;
    @NonNull
    private final ImageView iconView;

    // bits: 0x1 group, 0x2 current, 0x4 full rebind
    private long mDirtyFlags = -1;

    public ItemStickerGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }
    private ItemStickerGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks in executeBindings (0x5 and 0x6), so a full rebind
                // reloads the icon and reapplies the background.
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
        // Each id matches the one its setter passes to notifyPropertyChanged. Other ids return
        // false and change nothing.
        if (8 == variableId) {
            setCurrent((Boolean) variable);
        }
        else if (14 == variableId) {
            setGroup((Group) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable Group Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // Reading and clearing in one locked step keeps a setter call made during this pass
            // pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Group group = mGroup;
        java.lang.Boolean current = mCurrent;
        java.lang.String groupIcon = null;
        Drawable frameBackground = null;

        // 0x5 means group or a full rebind. A null group leaves groupIcon null, and loadImage
        // below still runs with that null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (group != null) {
                    groupIcon = group.getIcon();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 means current or a full rebind. Example: after only setCurrent(true), dirtyFlags
            // is 0x2, so the background is replaced but 0x5 misses and the icon is not reloaded. A
            // null current unboxes to false, which picks R.drawable.empty.
            boolean currentBoolean = ViewDataBinding.safeUnbox(current);
            if (currentBoolean) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            // the selected group gets a highlighted background
            frameBackground = AppCompatResources.getDrawable(this.frame.getContext(),
                    currentBoolean ? R.drawable.bg_sticker_group_s : R.drawable.empty);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.frame, frameBackground);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            DrawableBindingAdapter.loadImage(this.iconView, groupIcon);
        }
    }
}
