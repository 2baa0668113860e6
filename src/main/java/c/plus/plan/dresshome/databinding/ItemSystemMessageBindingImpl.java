/*
 * Fills item_system_message's two text views from one Message. setMessage stores the value, sets
 * dirty bit 0x1, notifies observers and requests a rebind; invalidateAll sets 0x2 instead.
 * executeBindings swaps the flags out under the lock. When either bit is set, it reads both
 * strings from the Message and writes them to the two views in the same pass, using null for both
 * if no Message is bound.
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

import c.plus.plan.common.adapter.AttrBindingAdapter;
import c.plus.plan.dresshome.entity.Message;

/**
 * Shows the notice's title (eventBrief) and its HTML content.
 * Layout item_system_message: root LinearLayout (tag layout/item_system_message_0): TextView
 * binding_1 (title), TextView binding_2 (content).
 */
public class ItemSystemMessageBindingImpl extends ItemSystemMessageBinding {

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
    @NonNull
    private final TextView mboundView2;

    public ItemSystemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout, the title view and the content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSystemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Binding tags are cleared once the views have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment: 0x2 stands for every binding and falls in the 0x3 mask below.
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
        // 22 is the id that setMessage passes to notifyPropertyChanged; other ids return false.
        if (22 == variableId) {
            // A non-null value that is not a Message throws ClassCastException.
            setMessage((Message) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable Message message) {
        this.mMessage = message;
        synchronized(this) {
            // OR keeps any bit already pending until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so nothing observed can trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset inside the lock, so a setMessage arriving mid-pass sets a new bit and gets its
            // own rebind.
            mDirtyFlags = 0;
        }
        Message message = mMessage;
        String messageEventBrief = null;
        String messageContent = null;
        // 0x3 is the message bit plus the all bit. After setMessage the flags are 0x1, and 0x1 &
        // 0x3 is non-zero, so both views are rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null Message leaves both strings null, and both views receive null.
            if (message != null) {
                messageEventBrief = message.getEventBrief();
                messageContent = message.getContent();
            }
            TextViewBindingAdapter.setText(this.mboundView1, messageEventBrief);
            // The content is HTML, as in the other message rows.
            AttrBindingAdapter.html(this.mboundView2, messageContent);
        }
    }

    // dirty flags: 0x1 message, 0x2 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
