/*
 * Concrete binding for the privacy dialog. Its constructor resolves the root and three child views
 * through mapBindings, hands the children to the superclass and marks the binding dirty. Nothing
 * in the layout is data-bound, so each binding pass just resets the dirty flags from 0x1 to 0.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;

/**
 * No expressions; maps the views by id.
 * Layout dialog_privacy_protocol: root LinearLayout (tag layout/dialog_privacy_protocol_0):
 * title text (privacy_title), TextView @id/tv_content, Button @id/left_btn (not_agree) and
 * Button @id/right_btn (agree).
 */
public class DialogPrivacyProtocolBindingImpl extends DialogPrivacyProtocolBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for mapBindings; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.left_btn, 2);
        sViewsWithIds.put(R.id.right_btn, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogPrivacyProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: [0] is the root, [1] tv_content, [2] left_btn and [3] right_btn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogPrivacyProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is leftBtn, rightBtn, tvContent, hence indexes 2, 3, 1.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag from the root; setRootTag then links this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
