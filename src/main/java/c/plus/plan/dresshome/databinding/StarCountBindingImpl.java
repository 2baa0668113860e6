/*
 * Writes the diamond count into the TextView inside the counter's LinearLayout root. setStarCount
 * stores the value, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits under the lock and rewrites the text when the count or all bit is set. The
 * constructor marks all dirty, so the first pass shows a number straight away.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows the diamond count.
 * Layout _star_count: root LinearLayout (tag layout/_star_count_0); TextView binding_1 with
 * the count.
 */
public class StarCountBindingImpl extends StarCountBinding {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public StarCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots, the root and the text; no views are mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private StarCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the all bit and lies inside the 0x3 mask checked in executeBindings.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 29 is the id setStarCount notifies with; another id returns false, so the caller knows
        // this layout lacks that variable.
        if (29 == variableId) {
            setStarCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStarCount(@Nullable Integer starCount) {
        this.mStarCount = starCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is built with zero local fields, so no observable is ever registered and
        // there is nothing to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer starCount = mStarCount;
        // For a count of 250 the text reads "250".
        if ((dirtyFlags & 0x3L) != 0) {
            // A count that was never set shows as 0.
            TextViewBindingAdapter.setText(this.mboundView1, String.valueOf(ViewDataBinding.safeUnbox(starCount)));
        }
    }

    // dirty flags: 0x1 starCount, 0x2 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
