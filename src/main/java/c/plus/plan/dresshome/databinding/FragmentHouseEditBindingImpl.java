/*
 * Unpacks the inflated fragment_house_edit tree into FragmentHouseEditBinding and keeps the nested
 * star-count binding in step with it. mapBindings fills an 8-slot array: the root at slot 0, the
 * top container at slot 1, the include's binding at slot 2, and the id-mapped views at slots 3 to
 * 7. After construction, the methods share mDirtyFlags under the object's lock. executeBindings
 * only clears the flags and runs the include's pending bindings.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.BR;

public class FragmentHouseEditBindingImpl extends FragmentHouseEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots cover indices 0 to 7. The include lives inside slot 1, which the constructor
        // passes as top, and its binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"_star_count"},
            new int[] {2},
            new int[] {c.plus.plan.dresshome.R.layout._star_count});
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.iv_back maps to slot 3, which becomes ivBack.
        sViewsWithIds.put(c.plus.plan.dresshome.R.id.iv_back, 3);
        sViewsWithIds.put(c.plus.plan.dresshome.R.id.save, 4);
        sViewsWithIds.put(c.plus.plan.dresshome.R.id.bottom, 5);
        sViewsWithIds.put(c.plus.plan.dresshome.R.id.rv_groups, 6);
        sViewsWithIds.put(c.plus.plan.dresshome.R.id.pager, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHouseEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHouseEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only star is observed, as field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (c.plus.plan.dresshome.databinding.StarCountBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // From here on, a whole-binding change in star reaches onFieldChange with localFieldId 0.
        setContainedBinding(this.star);
        // top and the root are not in the id table and were found by tag; their tags are cleared
        // once the fields hold them.
        this.top.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Assigning it drops any pending 0x1, which the full
                // pass already covers.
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
        if (star.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        star.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStar((c.plus.plan.dresshome.databinding.StarCountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStar(c.plus.plan.dresshome.databinding.StarCountBinding Star, int fieldId) {
        // Any other field id leaves the flags untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the include runs, so bits set during that run survive
            // this pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(star);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): star
        flag 1 (0x2L): null
    flag mapping end*/
}
