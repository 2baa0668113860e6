/*
 * Fills a comment list item from a BlogComment: the praise checkbox's checked state and count, the
 * author's avatar and nickname, and the creation time. setComment, or setVariable with id 4, sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings copies and clears the mask under the
 * lock, and when either bit is set it rewrites all four views that take expressions.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.common.adapter.AttrBindingAdapter;
import c.plus.plan.common.adapter.DrawableBindingAdapter;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.BlogComment;

public class ItemBlogCommentBindingImpl extends ItemBlogCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_reply, 6);
    }
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView0;

    public ItemBlogCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBlogCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Only the tagged views have their tags cleared. tvContent and tvReply are left untouched.
        this.cbPraise.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 forces a full pass even with no comment set. That pass leaves the
                // checkbox unchecked with the label "0", passes null for the avatar and nickname,
                // and passes a time of 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the comment variable. Any other id returns false without changing anything.
        if (4 == variableId) {
            setComment((BlogComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable BlogComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so a setComment during the pass
            // sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        c.plus.plan.dresshome.entity.BlogComment comment = mComment;
        long commentTimeCreateTime = 0;
        java.lang.String commentAuthorAvatar = null;
        java.lang.String commentCountPraiseTvReplyKong = null;
        boolean commentIsPraised = false;
        c.plus.plan.common.entity.User commentAuthor = null;
        int commentCountPraise = 0;
        java.lang.String commentAuthorNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null comment leaves the time at 0, the praise flag false, the count 0 and the
                // author null.
                if (comment != null) {
                    // read comment.timeCreateTime
                    commentTimeCreateTime = comment.getTimeCreateTime();
                    // read comment.isPraised
                    commentIsPraised = comment.isPraised();
                    // read comment.author
                    commentAuthor = comment.getAuthor();
                    // read comment.countPraise
                    commentCountPraise = comment.getCountPraise();
                }


                // A missing author leaves both the avatar URL and the nickname null, and those
                // nulls are handed to the views as they are.
                if (commentAuthor != null) {
                    // read comment.author.avatar
                    commentAuthorAvatar = commentAuthor.getAvatar();
                    // read comment.author.nickname
                    commentAuthorNickname = commentAuthor.getNickname();
                }
                // read String.valueOf(comment.countPraise)
                commentCountPraiseTvReplyKong = java.lang.String.valueOf(commentCountPraise);
        }
        // The praise count becomes the checkbox's own label and isPraised sets its checked state.
        // For example, a countPraise of 3 with isPraised true shows a checked box labelled "3".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPraise, commentIsPraised);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbPraise, commentCountPraiseTvReplyKong);
            DrawableBindingAdapter.loadImage(this.ivAvatar, commentAuthorAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentAuthorNickname);
            // The raw long timeCreateTime goes to AttrBindingAdapter.time, which decides how the
            // time is shown in mboundView3.
            AttrBindingAdapter.time(this.mboundView3, commentTimeCreateTime);
        }
    }

    /**
     * No observable fields are tracked, so field changes never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
