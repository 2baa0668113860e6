/*
 * Binds two variables, a tab name and a current-tab flag, onto one TextView that is the layout's
 * root. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the view
 * properties whose bits are set. The constructor marks everything dirty, so the first pass applies
 * both text and look even if no variable was ever set.
 */
package c.plus.plan.dresshome.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import c.plus.plan.dresshome.R;

/**
 * Shows the tab name, highlighted when it is the current tab.
 * Layout item_tab: root TextView (tag layout/item_tab_0).
 */
public class ItemTabBindingImpl extends ItemTabBinding {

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

    public ItemTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's single view slot; no view is looked up by id, so both static tables
        // are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        // Clearing the tag that mapBindings relied on frees the view's tag; the root tag is then
        // set to point at this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the all bit, which both masks in executeBindings include, so the next pass
            // refreshes the text and the background together.
            mDirtyFlags = 0x4L;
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
        // 18 and 25 are the ids that setIsCurrent and setName notify with. Any other id returns
        // false, so the caller knows the variable is not part of this layout.
        if (18 == variableId) {
            setIsCurrent((Boolean) variable);
        }
        else if (25 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsCurrent(@Nullable Boolean isCurrent) {
        this.mIsCurrent = isCurrent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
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
        Boolean isCurrent = mIsCurrent;
        String name = mName;
        // 0x6 is name or all: a call to setName alone (flags 0x2) changes only the text and leaves
        // the background as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, name);
        }
        // 0x5 is isCurrent or all; a null flag unboxes to false, so a tab whose flag was never set
        // gets the gray look.
        if ((dirtyFlags & 0x5L) != 0) {
            // The current tab gets the filled background and white text, the others gray text.
            boolean current = ViewDataBinding.safeUnbox(isCurrent);
            Drawable background = AppCompatResources.getDrawable(this.mboundView0.getContext(),
                    current ? R.drawable.bg_shop_group_item_s : R.drawable.bg_shop_group_item);
            ViewBindingAdapter.setBackground(this.mboundView0, background);
            this.mboundView0.setTextColor(getColorFromResource(this.mboundView0, current ? R.color.white : R.color.gray));
        }
    }

    // dirty flags: 0x1 isCurrent, 0x2 name, 0x4 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
