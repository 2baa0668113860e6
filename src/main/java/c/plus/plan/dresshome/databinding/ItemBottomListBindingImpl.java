/*
 * Binds one BottomListDialog.Data to a single TextView, setting its text from getName and its
 * colour from getColor. setData stores the value, marks bit 0x1 dirty and requests a rebind.
 * executeBindings reads and clears the flags under the lock and, when data or everything is dirty,
 * reapplies both properties together.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import c.plus.plan.dresshome.ui.view.BottomListDialog;

/**
 * Shows the entry's name in its colour (a colour value, not a resource id).
 * Layout item_bottom_list: root TextView (tag layout/item_bottom_list_0).
 */
public class ItemBottomListBindingImpl extends ItemBottomListBinding {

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
    private final TextView mboundView0;

    public ItemBottomListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root TextView is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemBottomListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x2 forces a refresh even when setData has never been called.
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
        // Only this id is handled; it is the same id setData passes to notifyPropertyChanged.
        if (9 == variableId) {
            setData((BottomListDialog.Data) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable BottomListDialog.Data data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BottomListDialog.Data data = mData;
        String dataName = null;
        // With null data, the text stays null and the colour stays 0, which as an ARGB value is
        // fully transparent.
        int dataColor = 0;
        // 0x3 covers data (0x1) and all (0x2), and the text and colour are always reapplied
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataName = data.getName();
                dataColor = data.getColor();
            }
            TextViewBindingAdapter.setText(this.mboundView0, dataName);
            this.mboundView0.setTextColor(dataColor);
        }
    }

    // dirty flags: 0x1 data, 0x2 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
