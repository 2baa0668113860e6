/*
 * Binds a house-group list item: the root FrameLayout's background switches between a selected and
 * a normal drawable, and the ImageView shows either the group's active icon or its regular icon.
 * setIsCurrent and setGroup store their value, set bit 0x1 or 0x2 in mDirtyFlags, and request a
 * rebind; invalidateAll sets 0x4 instead. executeBindings later takes the flags and refreshes only
 * the views whose inputs changed. While it runs, it adds local bits to record which branch of the
 * isCurrent conditional was taken, so only the needed icon field is read.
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

import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Group;

public class ItemHouseGroupBindingImpl extends ItemHouseGroupBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id, so mapBindings locates views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    // long - 64bit
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated tree and returns an array of 2 views: index 0 is the root
     * FrameLayout and index 1 is the ImageView.
     */
    public ItemHouseGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemHouseGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, which leaves the view's
        // tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first pass binds both views, even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit above both variable bits, and it falls inside the 0x7 and 0x5 masks
            // in executeBindings, so a full invalidation refreshes both the background and the
            // image.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit means a pass is still owed; this layout has no child bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18: isCurrent, 14: group
        if (18 == variableId) {
            // The cast throws ClassCastException if the caller passes a non-Boolean value for this
            // id.
            setIsCurrent((Boolean) variable);
        } else if (14 == variableId) {
            setGroup((Group) variable);
        } else {
            // Returns false for ids this layout does not declare, so the caller can tell the
            // variable was ignored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsCurrent(@Nullable Boolean IsCurrent) {
        this.mIsCurrent = IsCurrent;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass is sure to see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setGroup(@Nullable Group Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field notifications never
        // trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter called during the pass
            // marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean IsCurrent = mIsCurrent;
        Group Group = mGroup;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsCurrent = false;
        android.graphics.drawable.Drawable androidxCoreContentContextCompatGetDrawableMboundView0Context = null;
        String groupIconActive = null;
        String groupIcon = null;
        java.lang.String groupIsCurrentSIconActiveGroupIcon = null;

        // 0x7 matches a change to isCurrent (0x1), to group (0x2), or a full invalidation (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

                    // read IsCurrent
                    androidxDatabindingViewDataBindingSafeUnboxIsCurrent = ViewDataBinding.safeUnbox(IsCurrent);
            // Bit 0x10 means iconActive is needed and bit 0x8 means icon is needed. For example,
            // isCurrent=true with a new group gives 0x2|0x10, so only getIconActive is called and
            // groupIcon stays null.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsCurrent) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsCurrent) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // The drawable is resolved through AppCompatResources using the root view's
                // context; a null isCurrent unboxes to false and selects bg_house_group.
                if((dirtyFlags & 0x5L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(IsCurrent) ? @drawable/bg_house_group_s : @drawable/bg_house_group
                    androidxCoreContentContextCompatGetDrawableMboundView0Context = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), androidxDatabindingViewDataBindingSafeUnboxIsCurrent ? R.drawable.bg_house_group_s : R.drawable.bg_house_group);
                }
        }
        // A null Group gives a null icon, which is still passed on to loadImage.
        if ((dirtyFlags & 0x8L) != 0) {

                    // read Group.icon
                    groupIcon = Group != null ? Group.getIcon() : null;
        }
        if ((dirtyFlags & 0x10L) != 0) {

                    // read Group.iconActive
                    groupIconActive = Group != null ? Group.getIconActive() : null;
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(IsCurrent) ? Group.iconActive : Group.icon
        groupIsCurrentSIconActiveGroupIcon = ((androidxDatabindingViewDataBindingSafeUnboxIsCurrent) ? (groupIconActive) : (groupIcon));
        // 0x5 skips the background when only the group changed, because the background depends on
        // isCurrent alone.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxCoreContentContextCompatGetDrawableMboundView0Context);
        }
        // The image depends on both variables, so it is reloaded when either changes.
        if ((dirtyFlags & 0x7L) != 0) {

            c.plus.plan.common.adapter.DrawableBindingAdapter.loadImage(this.mboundView1, groupIsCurrentSIconActiveGroupIcon);
        }
    }
}
