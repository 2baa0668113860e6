/*
 * Binds a shop-group label: setName and setIsCurrent store a value, set their own dirty bit and
 * request a rebind. executeBindings then writes the name into the single TextView and, when
 * isCurrent is involved, picks the selected or plain background and a white or gray text color.
 * The constructor calls invalidateAll, so the first pass sets the text, background and color
 * together.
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

public class ItemShopGroupBindingImpl extends ItemShopGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are registered by id, so mapBindings needs one slot, and index 0 is the root
        // TextView that executeBindings writes to.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView nameView;

    // bits: 0x1 isCurrent, 0x2 name, 0x4 full rebind
    private long mDirtyFlags = -1;

    public ItemShopGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }
    private ItemShopGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.nameView = (TextView) bindings[0];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks tested in executeBindings (0x5 and 0x6), so a full
                // rebind refreshes the text, background and color.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false.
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
    public void setIsCurrent(@Nullable Boolean IsCurrent) {
        this.mIsCurrent = IsCurrent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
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
            // Reading and clearing together under the lock keeps a change made during this pass
            // pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCurrent = mIsCurrent;
        java.lang.String name = mName;
        int nameViewTextColor = 0;
        Drawable nameViewBackground = null;

        // 0x5 means isCurrent or a full rebind. Example: after only setIsCurrent(true), dirtyFlags
        // is 0x1, which picks bg_shop_group_item_s and white text, while 0x6 misses, so the text
        // is not written again. A null isCurrent unboxes to false, which gives bg_shop_group_item
        // and gray.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean isCurrentBoolean = ViewDataBinding.safeUnbox(isCurrent);
            if (isCurrentBoolean) {
                dirtyFlags |= 0x10L | 0x40L;
            }
            else {
                dirtyFlags |= 0x8L | 0x20L;
            }
            nameViewBackground = AppCompatResources.getDrawable(this.nameView.getContext(),
                    isCurrentBoolean ? R.drawable.bg_shop_group_item_s : R.drawable.bg_shop_group_item);
            nameViewTextColor = getColorFromResource(this.nameView, isCurrentBoolean ? R.color.white : R.color.gray);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The background and color are both derived from the same isCurrentBoolean in this
            // pass, so they are applied as a matching pair after the text.
            ViewBindingAdapter.setBackground(this.nameView, nameViewBackground);
            this.nameView.setTextColor(nameViewTextColor);
        }
    }
}
