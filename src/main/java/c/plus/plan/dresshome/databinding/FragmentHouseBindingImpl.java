/*
 * Unpacks the inflated fragment_house tree into FragmentHouseBinding and keeps the included
 * star-count binding in step with it. The static tables tell mapBindings where each view goes in
 * an 18-slot array: the root sits at slot 0, the container holding the include at slot 1, the
 * include's binding at slot 2, and id-mapped views at slots 3 to 17. After construction, the
 * methods share mDirtyFlags under the object's lock. Each rebind pass only clears the flags and
 * runs the pending bindings on star.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.BR;

public class FragmentHouseBindingImpl extends FragmentHouseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 18 covers array indices 0 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits inside the view at slot 1, which becomes flTools, and its root is bound
        // as _star_count into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"_star_count"},
            new int[] {2},
            new int[] {c.plus.plan.dresshome.R.layout._star_count});
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.fl_content maps to slot 3, which the private constructor passes on as
        // flContent.
        sViewsWithIds.put(c.plus.plan.dresshome.R.id.fl_content, 3);
        sViewsWithIds.put(c.plus.plan.dresshome.R.id.scroll, 4);
        sViewsWithIds.put(c.plus.plan.dresshome.R.id.house, 5);
        sViewsWithIds.put(c.plus.plan.dresshome.R.id.iv_bg, 6);
        sViewsWithIds.put(c.plus.plan.dresshome.R.id.sv, 7);
        sViewsWithIds.put(c.plus.plan.dresshome.R.id.avatar, 8);
        sViewsWithIds.put(c.plus.plan.dresshome.R.id.dl, 9);
        sViewsWithIds.put(c.plus.plan.dresshome.R.id.iv_drag, 10);
        sViewsWithIds.put(c.plus.plan.dresshome.R.id.iv_drag_close, 11);
        sViewsWithIds.put(c.plus.plan.dresshome.R.id.ll_mood, 12);
        sViewsWithIds.put(c.plus.plan.dresshome.R.id.ll_house, 13);
        sViewsWithIds.put(c.plus.plan.dresshome.R.id.ll_dress, 14);
        sViewsWithIds.put(c.plus.plan.dresshome.R.id.walk, 15);
        sViewsWithIds.put(c.plus.plan.dresshome.R.id.cut, 16);
        sViewsWithIds.put(c.plus.plan.dresshome.R.id.edit, 17);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single case in
        // onFieldChange. The argument order follows the base constructor, so slot 8 becomes
        // avatar, slot 16 becomes cut, and so on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[16]
            , (c.plus.plan.dresshome.ui.view.DragLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (c.plus.plan.dresshome.ui.view.StickerHorizontalScrollView) bindings[4]
            , (c.plus.plan.dresshome.databinding.StarCountBinding) bindings[2]
            , (c.plus.plan.sticker.StickerView) bindings[7]
            , (android.widget.FrameLayout) bindings[15]
            );
        // Slots 0 and 1 are absent from the id table, so mapBindings located them by tag; this
        // clears that marker once the fields hold the views.
        this.flTools.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers star as local field 0, so a change in it comes back through onFieldChange.
        setContainedBinding(this.star);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in: 0x2 is the full-refresh bit, and it
                // already covers a pending 0x1.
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
        // Only a whole-binding change (BR._all) marks this binding dirty. Any other field id is
        // ignored and reported as not handled.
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
            // The flags are cleared before the include runs, so a change signalled during that run
            // sets a bit that survives this pass.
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
