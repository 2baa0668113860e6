/*
 * Binds one avatar group item. The frame's background shows whether the item is current, and the
 * image shows either the group's active icon or its normal icon. setIsCurrent sets bit 0x1,
 * setGroup 0x2 and invalidateAll 0x4. executeBindings clears those bits under a lock, recomputes
 * what they affect and writes only the views whose inputs changed.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAvatarGroupBindingImpl extends ItemAvatarGroupBinding {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * The bindings array has two slots, the root frame and its image, which mapBindings fills
     * without an id table or included layouts.
     */
    public ItemAvatarGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAvatarGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4, which is part of both masks 0x5 and 0x7, so one pass rewrites
     * both the background and the image.
     */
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

    /**
     * Ids 18 and 14 are the ids the two setters pass to notifyPropertyChanged. Any other id
     * changes nothing and returns false, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setIsCurrent((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setGroup((c.plus.plan.dresshome.entity.Group) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCurrent(@Nullable java.lang.Boolean IsCurrent) {
        this.mIsCurrent = IsCurrent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setGroup(@Nullable c.plus.plan.dresshome.entity.Group Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets
        // its bit again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isCurrent
        java.lang.Boolean isCurrent = mIsCurrent;
        // group
        c.plus.plan.dresshome.entity.Group group = mGroup;
        boolean currentVar = false;
        java.lang.String isCurrentGroupIconActiveGroupIcon = null;
        java.lang.String groupIcon = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMboundView0ContextComCPlusPlanDresshomeRDrawableBg_avatar_group = null;
        java.lang.String groupIconActive = null;

        // Runs on any change or a full refresh; a null isCurrent unboxes to false, which selects
        // the normal icon and background.
        if ((dirtyFlags & 0x7L) != 0) {

                // read ViewDataBinding.safeUnbox(isCurrent)
                currentVar = androidx.databinding.ViewDataBinding.safeUnbox(isCurrent);
            if((dirtyFlags & 0x5L) != 0) {
                if(currentVar) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // 0x40 marks that the active icon is needed and 0x20 that the normal one is. Only the
            // chosen bit is set on the local copy, so the next block calls just one getter of
            // group.
            if((dirtyFlags & 0x7L) != 0) {
                if(currentVar) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {

                // read (ViewDataBinding.safeUnbox(isCurrent)) ? (@drawable/bg_avatar_group_s) : (@drawable/bg_avatar_group)
                androidxAppcompatContentResResourcesGetDrawableMboundView0ContextComCPlusPlanDresshomeRDrawableBg_avatar_group = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), ((currentVar) ? (c.plus.plan.dresshome.R.drawable.bg_avatar_group_s) : (c.plus.plan.dresshome.R.drawable.bg_avatar_group)));
            }
        }
        // Example: isCurrent true with a non-null group sets 0x40, so groupIconActive is read and
        // groupIcon stays null, and the choice below picks groupIconActive. A null group leaves
        // both null, so loadImage receives null.
        if ((dirtyFlags & 0x60L) != 0) {

                // read group.iconActive
                groupIconActive = (((dirtyFlags & 0x40L) != 0) && (group != null)) ? (group.getIconActive()) : (null);
                // read group.icon
                groupIcon = (((dirtyFlags & 0x20L) != 0) && (group != null)) ? (group.getIcon()) : (null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read (ViewDataBinding.safeUnbox(isCurrent)) ? (group.iconActive) : (group.icon)
                isCurrentGroupIconActiveGroupIcon = ((currentVar) ? (groupIconActive) : (groupIcon));
        }
        // The background depends only on isCurrent, so a group-only change (0x2) skips it. True
        // gives bg_avatar_group_s and false gives bg_avatar_group.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxAppcompatContentResResourcesGetDrawableMboundView0ContextComCPlusPlanDresshomeRDrawableBg_avatar_group);
        }
        // The image depends on both variables, so any change or full refresh reloads it.
        if ((dirtyFlags & 0x7L) != 0) {

            c.plus.plan.common.adapter.DrawableBindingAdapter.loadImage(this.mboundView1, isCurrentGroupIconActiveGroupIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
