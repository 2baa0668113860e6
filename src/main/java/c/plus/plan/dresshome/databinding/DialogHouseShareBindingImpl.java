/*
 * Concrete binding for the house-share dialog. The constructor maps five child views plus the root
 * into a six-slot array and passes the children to the superclass, whose parameter order differs
 * from the slot numbers. The two variables, path and user, can be set directly or through
 * setVariable; each setter stores the value, raises its own dirty bit, notifies listeners and asks
 * for a rebind. executeBindings then clears all bits without touching any view.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import c.plus.plan.common.entity.User;
import c.plus.plan.dresshome.R;

/**
 * No view reads the two variables; maps the views by id.
 * Layout dialog_house_share: root LinearLayout (tag layout/dialog_house_share_0): ViewPager2
 * @id/pager (the share pictures); a row of LinearLayout @id/ll_we, @id/ll_blog, @id/ll_photo;
 * Button @id/cancel.
 */
public class DialogHouseShareBindingImpl extends DialogHouseShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.ll_we, 2);
        sViewsWithIds.put(R.id.ll_blog, 3);
        sViewsWithIds.put(R.id.ll_photo, 4);
        sViewsWithIds.put(R.id.cancel, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogHouseShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: [0] is the root, then pager 1, ll_we 2, ll_blog 3, ll_photo 4 and cancel 5,
        // as put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogHouseShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes cancel, ll_blog, ll_photo, ll_we and pager in that order, so the
        // indexes here run 5, 3, 4, 2, 1.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (ViewPager2) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the all bit, above the path (0x1) and user (0x2) bits.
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
        // 26 and 34 are the ids that setPath and setUser pass to notifyPropertyChanged; any other
        // id makes this return false.
        if (26 == variableId) {
            setPath((String) variable);
        }
        else if (34 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPath(@Nullable String path) {
        this.mPath = path;
        synchronized(this) {
            // Example: calling setPath and then setUser before a pass leaves 0x3, and
            // executeBindings resets it to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads path or user: a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    // dirty flags: 0x1 path, 0x2 user, 0x4 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
