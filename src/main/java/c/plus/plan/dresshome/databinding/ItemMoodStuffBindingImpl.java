/*
 * Backs item_mood_stuff without any variables: it maps the root FrameLayout and the ImageView iv
 * and hands iv to the superclass as a field. The dirty-flag steps still run. The constructor calls
 * invalidateAll, which sets 0x1 and requests a rebind. executeBindings then only resets the flags,
 * and after it hasPendingBindings reports false.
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

/**
 * No expressions; the adapter loads the image into iv.
 * Layout item_mood_stuff: root FrameLayout (tag layout/item_mood_stuff_0, background
 * bg_mood_stuff): ImageView @id/iv.
 */
public class ItemMoodStuffBindingImpl extends ItemMoodStuffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv has an id rather than a binding tag, so it is found through this map and placed at
        // index 1.
        sViewsWithIds.put(R.id.iv, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemMoodStuffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: index 0 is the root FrameLayout and index 1 is iv from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMoodStuffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the root carries a layout tag to clear, since iv is found by id; setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag here, standing for a full pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observed field can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound: a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    // dirty flags: 0x1 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
