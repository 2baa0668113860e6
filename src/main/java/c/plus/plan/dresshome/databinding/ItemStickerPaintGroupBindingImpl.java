/*
 * Binds a Group and a Boolean current flag onto one TextView, the layout root: the group name
 * becomes its text, and the flag picks its color and size. Each setter stores a value, sets a bit
 * in mDirtyFlags under the object lock and asks the data binding library for a rebind.
 * executeBindings later takes and clears those bits and writes only the view properties whose
 * inputs changed. The constructor calls invalidateAll, so the first pass fills every property.
 */
package c.plus.plan.dresshome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;

public class ItemStickerPaintGroupBindingImpl extends ItemStickerPaintGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    /**
     * Bits of inputs still waiting to be written; the flag mapping at the end lists them. Starting
     * at -1 makes hasPendingBindings report work until the constructor's invalidateAll narrows the
     * value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemStickerPaintGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is how many views mapBindings collects; index 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemStickerPaintGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 2 alone matches both the 0x5 and 0x6 masks in
                // executeBindings, so text, size and color are all rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or by invalidateAll means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable id to its typed setter and returns false for an id that belongs to neither
     * variable. A value of the wrong type fails at the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14: group, 8: current
        if (14 == variableId) {
            setGroup((c.plus.plan.dresshome.entity.Group) variable);
        }
        else if (8 == variableId) {
            setCurrent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the group outside the lock and marks flag 0 under it. It then notifies listeners of
     * the group property and schedules a rebind; the view text does not change until
     * executeBindings runs.
     */
    public void setGroup(@Nullable c.plus.plan.dresshome.entity.Group Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setGroup but with flag 1; a null value is accepted and is read
     * as false when bound.
     */
    public void setCurrent(@Nullable java.lang.Boolean Current) {
        this.mCurrent = Current;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so a setter that runs
            // afterwards sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupName = null;
        c.plus.plan.dresshome.entity.Group group = mGroup;
        java.lang.Boolean current = mCurrent;
        int boundView0Android3592626ColorColorColorColor = 0;
        float boundView0AndroidDimenFont18AndroidDimenFont15 = 0f;

        // 0x5 is flag 0 or the invalidate flag. Example: after only setCurrent(true) the flags are
        // 0x2, and 0x2 & 0x5 is 0, so the name is neither read nor written.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null group, groupName stays null and the TextView is given null text.
                if (group != null) {
                    // read group.name
                    groupName = group.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // safeUnbox turns a null Boolean into false, so an unset flag picks the gray color
                // and the font_15 size.
                boolean currentSafeUnbox = ViewDataBinding.safeUnbox(current);

                // read Current ? @color/black_500 : @color/gray
                boundView0Android3592626ColorColorColorColor = currentSafeUnbox ? getColorFromResource(mboundView0, R.color.black_500) : getColorFromResource(mboundView0, R.color.gray);
                // read Current ? @dimen/font_18 : @dimen/font_15
                boundView0AndroidDimenFont18AndroidDimenFont15 = currentSafeUnbox ? mboundView0.getResources().getDimension(c.plus.plan.common.R.dimen.font_18) : mboundView0.getResources().getDimension(c.plus.plan.common.R.dimen.font_15);
        }
        // Writes are kept apart from reads and gated by the same masks, so each property changes
        // only when its own input or the invalidate flag is set.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, groupName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // getDimension returns pixels, and this adapter applies the value as a pixel text
            // size.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView0, boundView0AndroidDimenFont18AndroidDimenFont15);
            this.mboundView0.setTextColor(boundView0Android3592626ColorColorColorColor);
        }
    }
        /* flag mapping
            flag 0 (0x1L): group
            flag 1 (0x2L): current
            flag 2 (0x4L): null
        flag mapping end*/
}
