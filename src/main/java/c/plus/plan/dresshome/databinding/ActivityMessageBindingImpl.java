/*
 * Implements the message-screen binding with a dirty-flag scheme. Each setter stores its count,
 * sets one bit and requests a rebind. executeBindings later reads and clears the bits under the
 * instance lock and refreshes only the views whose bits are set. The constructor maps the layout
 * once into a ten-slot array, keeps the views, clears the binding tags and calls invalidateAll, so
 * the first pass fills every view. A count of null or zero hides a badge, and the system entry
 * switches between two string resources.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import c.plus.plan.common.adapter.AttrBindingAdapter;
import c.plus.plan.dresshome.R;

/**
 * Shows the unread counts as badges and the system entry's text.
 * Layout activity_message: root LinearLayout (tag layout/activity_message_0): ImageView
 * @id/iv_back; FrameLayout @id/fl_follow, @id/fl_like and @id/fl_comment, each holding its
 * badge TextView @id/tv_follow_count (tag binding_1), @id/tv_like_count (binding_2),
 * @id/tv_comment_count (binding_3); LinearLayout @id/ll_system holding the TextView binding_4
 * (msg_system_count with the count, or no_msg_system).
 */
public class ActivityMessageBindingImpl extends ActivityMessageBinding {

    /**
     * There are no included layouts; views that have ids but no binding expression are mapped by
     * sViewsWithIds to slots 5 to 9, after the root and tagged views in slots 0 to 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.fl_follow, 6);
        sViewsWithIds.put(R.id.fl_like, 7);
        sViewsWithIds.put(R.id.fl_comment, 8);
        sViewsWithIds.put(R.id.ll_system, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;

    public ActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills 10 slots: tagged views by their binding index,
        // and id-only views through the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's field order, so the indices are not ascending;
        // for example, flComment comes from slot 8 and tvFollowCount from slot 1.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[6]
                , (FrameLayout) bindings[7]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags are cleared once the views are mapped; setRootTag then stores this
        // binding on root.
        this.mboundView0.setTag(null);
        this.tvFollowCount.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvCommentCount.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all four views even if no
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the refresh-all bit, and every mask in executeBindings includes it.
            mDirtyFlags = 0x10L;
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
        // Any other id returns false; a value of the wrong type fails with ClassCastException at
        // the cast.
        if (11 == variableId) {
            setFollowMsgCount((Integer) variable);
        }
        else if (20 == variableId) {
            setLikeMsgCount((Integer) variable);
        }
        else if (5 == variableId) {
            setCommentMsgCount((Integer) variable);
        }
        else if (31 == variableId) {
            setSystemMsgCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFollowMsgCount(@Nullable Integer followMsgCount) {
        this.mFollowMsgCount = followMsgCount;
        synchronized(this) {
            // OR keeps the bits of other setters pending, so several setters called before one
            // rebind are all handled in a single pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable maps to this count.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLikeMsgCount(@Nullable Integer likeMsgCount) {
        this.mLikeMsgCount = likeMsgCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setCommentMsgCount(@Nullable Integer commentMsgCount) {
        this.mCommentMsgCount = commentMsgCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setSystemMsgCount(@Nullable Integer systemMsgCount) {
        this.mSystemMsgCount = systemMsgCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a setter that runs after the reset sets
        // its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask pairs one count's bit with 0x10; for example, after only setLikeMsgCount the
        // flags are 0x2, so only the like badge is refreshed.
        if ((dirtyFlags & 0x11L) != 0) {
            showBadge(this.tvFollowCount, mFollowMsgCount);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            showBadge(this.tvLikeCount, mLikeMsgCount);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            showBadge(this.tvCommentCount, mCommentMsgCount);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns null into 0, so an unset count shows the empty-state text.
            int systemCount = ViewDataBinding.safeUnbox(mSystemMsgCount);
            // For example, a count of 3 formats msg_system_count with 3, while 0, null or a
            // negative count picks no_msg_system; String.format uses the default locale.
            String systemText = systemCount > 0
                    ? String.format(this.mboundView4.getResources().getString(R.string.msg_system_count), systemCount)
                    : this.mboundView4.getResources().getString(R.string.no_msg_system);
            TextViewBindingAdapter.setText(this.mboundView4, systemText);
        }
    }

    /**
     * A badge shows its count ("99+" above 99) and is gone while the count is 0 or unset.
     */
    private static void showBadge(TextView badge, Integer count) {
        // Null becomes 0 here, the same as an explicit zero.
        int value = ViewDataBinding.safeUnbox(count);
        AttrBindingAdapter.msg(badge, value);
        // Any count of 0 or below hides the badge with GONE, so it also takes no space in its
        // FrameLayout.
        badge.setVisibility(value > 0 ? View.VISIBLE : View.GONE);
    }

    // dirty flags: 0x1 followMsgCount, 0x2 likeMsgCount, 0x4 commentMsgCount, 0x8 systemMsgCount, 0x10 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
