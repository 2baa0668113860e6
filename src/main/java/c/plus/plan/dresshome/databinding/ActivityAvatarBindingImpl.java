/*
 * Binds the avatar layout, which has no variables, so its work is keeping the included star
 * binding in step. The constructor maps the inflated tree into nine slots, hands them to the
 * parent, links star as a child and schedules a first pass. Dirty bits live in mDirtyFlags under
 * the instance lock, and invalidateAll, the star change callback and executeBindings write them.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also forward to star.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;

public class ActivityAvatarBindingImpl extends ActivityAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 1 (top) contains the include _star_count, whose root goes in slot 2 and is bound as
        // R.layout._star_count; that is why bindings[2] arrives as a StarCountBinding.
        sIncludes.setIncludes(1, 
            new String[] {"_star_count"},
            new int[] {2},
            new int[] { R.layout._star_count});
        // Each id maps to the slot index the constructor casts from, for example R.id.pager to
        // bindings[8], which becomes pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.save, 5);
        sViewsWithIds.put(R.id.bottom, 6);
        sViewsWithIds.put(R.id.rv_groups, 7);
        sViewsWithIds.put(R.id.pager, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (c.plus.plan.dresshome.ui.view.AvatarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (c.plus.plan.dresshome.databinding.StarCountBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of star, so rebind requests raised by star are routed
        // through this binding.
        setContainedBinding(this.star);
        this.top.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x2L is flag 1 from the mapping below, a bit no
                // variable sets, so it only forces a full pass.
                mDirtyFlags = 0x2L;
        }
        star.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts even when this binding's own flags are clear.
        if (star.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        star.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is star, the one slot reserved by the count of 1 passed to the
                // parent constructor.
                return onChangeStar((c.plus.plan.dresshome.databinding.StarCountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStar(c.plus.plan.dresshome.databinding.StarCountBinding Star, int fieldId) {
        switch (fieldId) {
            // 0: any property of the included binding
            case 0: {
                synchronized(this) {
                        // Setting flag 0 and returning true lets the base class schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before star runs, so a change raised during the pass sets bits again and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(star);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): star
        flag 1 (0x2L): null
    flag mapping end*/
}
