/*
 * Maps the complaint screen's views into the fields of its binding and keeps the data-binding
 * dirty-flag cycle, though no expression is bound. The public constructor walks the inflated tree
 * once through mapBindings into a six-slot array. Slot 0 is the root, and slots 1 to 5 follow the
 * static id table; the private constructor passes those views up to the parent's fields.
 * invalidateAll sets the one flag and schedules a rebind, and executeBindings only clears it, so
 * hasPendingBindings is true only between the two.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.dresshome.R;

/**
 * No expressions; maps the views by id.
 * Layout activity_complaint: root LinearLayout (tag layout/activity_complaint_0): Toolbar
 * @id/toolbar holding ImageView @id/iv_back; RecyclerView @id/rv (reasons); EditText
 * @id/et_content (gone until "other" is chosen); TextView @id/btn (submit).
 */
public class ActivityComplaintBindingImpl extends ActivityComplaintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts a view with one of these ids at the given index of the bindings array.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.btn, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityComplaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (EditText) bindings[4]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[3]
                , (Toolbar) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's layout tag was only needed to find it during mapping; setRootTag then ties
        // this binding to root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag and stands for all.
            mDirtyFlags = 0x1L;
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
        // This layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
