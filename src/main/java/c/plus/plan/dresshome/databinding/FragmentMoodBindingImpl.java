/*
 * Pushes one MoodMessage onto four views of fragment_mood: the message container's visibility, an
 * avatar image, a nickname text and the message text. setMsg stores the message, sets a dirty bit
 * and requests a rebind. executeBindings later takes and clears the dirty bits under the object's
 * lock; if any relevant bit is set, it reads the message and its sender and applies them through
 * the binding adapters. The constructor maps the inflated tree into an array of twelve slots,
 * clears the tags on the bound views and leaves a full rebind pending.
 */
package c.plus.plan.dresshome.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.adapter.AttrBindingAdapter;
import c.plus.plan.common.adapter.DrawableBindingAdapter;
import c.plus.plan.common.entity.User;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.MoodMessage;

import com.google.android.material.imageview.ShapeableImageView;

public class FragmentMoodBindingImpl extends FragmentMoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views reached only by id get slots 5 to 11 of the bindings array; slots 0 to 4 hold the
        // root and the views that executeBindings writes to, with llMsg at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.btn_show, 7);
        sViewsWithIds.put(R.id.ll_send, 8);
        sViewsWithIds.put(R.id.rv_stuff, 9);
        sViewsWithIds.put(R.id.et, 10);
        sViewsWithIds.put(R.id.btn_send, 11);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ShapeableImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // 0x1: msg changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public FragmentMoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index 0 to 11 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    private FragmentMoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[11], (Button) bindings[7], (EditText) bindings[10],
                (ImageView) bindings[6], (LinearLayout) bindings[1], (LinearLayout) bindings[8], (RecyclerView) bindings[5],
                (RecyclerView) bindings[9]);
        // Each bound view's tag is reset to null once mapped, and setRootTag then ties this
        // binding to the root view.
        this.llMsg.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs even if setMsg is never called;
        // with msg still null, that pass hides llMsg.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: this replaces the initial -1 with the full-rebind bit 0x2,
            // which the 0x3 mask in executeBindings always catches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 is the same id that setMsg passes to notifyPropertyChanged; any other id returns
        // false and leaves state untouched.
        if (24 == variableId) {
            setMsg((MoodMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMsg(@Nullable MoodMessage Msg) {
        this.mMsg = Msg;
        synchronized (this) {
            // Setting 0x1 under the lock pairs with the locked read-and-clear in executeBindings;
            // for example, flags are 0x2 after construction, and setMsg raises them to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed together, so a setMsg that arrives during the rest of this
        // method leaves a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String msgMessage = null;
        String fromUserAvatar = null;
        boolean msgMissing = false;
        User fromUser = null;
        String fromUserNickname = null;
        MoodMessage msg = this.mMsg;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null message, the text and avatar values stay null, and those nulls are still
            // passed to the adapters below.
            if (msg != null) {
                // read msg.message
                msgMessage = msg.getMessage();
                // read msg.fromUser
                fromUser = msg.getFromUser();
            }


            msgMissing = (msg) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (msgMissing) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            if (fromUser != null) {
                // read msg.fromUser.avatar
                fromUserAvatar = fromUser.getAvatar();
                // read msg.fromUser.nickname
                fromUserNickname = fromUser.getNickname();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The visibility follows msgMissing: a null message gives GONE, and any message gives
            // VISIBLE.
            this.llMsg.setVisibility((msgMissing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            DrawableBindingAdapter.loadImage(this.mboundView2, fromUserAvatar);
            TextViewBindingAdapter.setText(this.mboundView3, fromUserNickname);
            AttrBindingAdapter.html(this.mboundView4, msgMessage);
        }
    }
}
