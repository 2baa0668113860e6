/*
 * Binds one nullable String, size, into the middle TextView of the float_size_view row, and passes
 * the minus and plus ImageViews to the superclass. setSize, or setVariable with id 28, stores the
 * value, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the
 * flags under the object lock, then writes the text if bit 0x1 or 0x2 is set. The constructor gets
 * the tagged views and the id-mapped views through mapBindings, clears their tags and calls
 * invalidateAll, so the first pass always writes the text.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import c.plus.plan.dresshome.R;

/**
 * Shows the formatted value between the two buttons.
 * Layout float_size_view: root LinearLayout (tag layout/float_size_view_0): ImageView
 * @id/minus, TextView binding_1 (the value), ImageView @id/plus.
 */
public class FloatSizeViewBindingImpl extends FloatSizeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 of the array that mapBindings fills hold the minus and plus views. Slots 0
        // and 1 come from the layout tags, which is why the array size passed below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.minus, 2);
        sViewsWithIds.put(R.id.plus, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public FloatSizeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FloatSizeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]);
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
            // This assigns rather than ORs, so 0x2 replaces any pending bit. 0x2 still lies inside
            // the 0x3 mask that executeBindings tests.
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
        if (28 == variableId) {
            setSize((String) variable);
        }
        else {
            // Any id other than 28 stores nothing and is reported as not set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSize(@Nullable String size) {
        this.mSize = size;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
        String size = mSize;
        // Example: after setSize alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the text
        // is written. A null size goes to setText unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, size);
        }
    }

    // dirty flags: 0x1 size, 0x2 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
