/*
 * Turns a Blog and a Boolean current into the blog detail screen's view state. Each setter stores
 * its value, sets its dirty bit, notifies the property id and requests a rebind. The library later
 * calls executeBindings, which takes and clears the bits under the lock, derives every displayed
 * value from local copies of the inputs and writes only the views whose inputs changed. Bits 0x1L
 * (blog), 0x2L (current) and 0x4L (from invalidateAll) are the inputs; higher bits record which
 * branch a condition took during the pass.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;

public class ActivityBlogDetailBindingImpl extends ActivityBlogDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts: the empty view is bound by hand in the constructor, so it is not
        // invalidated or executed with this binding.
        sIncludes = null;
        // Id-only views take slots 12 to 20; slots 1 to 11 are views whose tags mark them for
        // expressions, and the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.iv_more, 14);
        sViewsWithIds.put(R.id.srl, 15);
        sViewsWithIds.put(R.id.rv, 16);
        sViewsWithIds.put(R.id.say, 17);
        sViewsWithIds.put(R.id.ll_input, 18);
        sViewsWithIds.put(R.id.et, 19);
        sViewsWithIds.put(R.id.publish, 20);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views held only by position because they have no id; slots 2, 5, 6 and 7 receive the
     * nickname, content, creation time and comment count.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    public ActivityBlogDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root in slot 0 plus twenty views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBlogDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange below never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , bindings[12] != null ? c.plus.plan.common.databinding.LoadingNoDataBinding.bind((android.view.View) bindings[12]) : null
            , (android.widget.EditText) bindings[19]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.Button) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.Button) bindings[11]
            );
        this.cbCollect.setTag(null);
        this.cbPraise.setTag(null);
        this.follow.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.poster.setTag(null);
        this.use.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass fills every view, including those driven by a
        // null blog.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L alone is enough, since each input mask executeBindings tests, 0x7L and
                // 0x5L, includes it.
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
        // 1: blog, 8: current
        if (1 == variableId) {
            setBlog((c.plus.plan.dresshome.entity.Blog) variable);
        }
        else if (8 == variableId) {
            setCurrent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller this layout has no variable with that id.
            return variableSet;
    }

    @Override
    public void setBlog(@Nullable c.plus.plan.dresshome.entity.Blog Blog) {
        this.mBlog = Blog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of property id 1 before the rebind request, which schedules the pass
        // rather than running it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCurrent(@Nullable java.lang.Boolean Current) {
        this.mCurrent = Current;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 8 matches the id setVariable maps to setCurrent.
        notifyPropertyChanged(8);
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
            // Taking and clearing the bits in one locked step means a setter that runs during the
            // pass sets them again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        c.plus.plan.dresshome.entity.Blog blog = mBlog;
        boolean blogAuthorFollowing = false;
        java.lang.String blogCommentCount = null;
        int blogContentViewGONEViewVISIBLE = 0;
        boolean followHidden = false;
        java.lang.String blogAuthorAvatar = null;
        java.lang.String blogAuthorNickname = null;
        int useTextColor = 0;
        boolean blogCollected = false;
        java.lang.String blogFirstImage = null;
        java.lang.String blogContent = null;
        java.lang.String blogPraiseCount = null;
        android.graphics.drawable.Drawable useBackground = null;
        java.lang.String blogCollectCount = null;
        java.lang.String blogTimeCreateAt = null;
        int followVisibility = 0;
        java.lang.String useText = null;
        boolean blogPraised = false;
        // Both inputs are read once into locals so the whole pass uses one consistent pair.
        java.lang.Boolean current = mCurrent;

        if ((dirtyFlags & 0x7L) != 0) {
            // Only a blog change or a full invalidate re-reads these blog fields; a current-only
            // change (0x2L) skips to the author check.
            if ((dirtyFlags & 0x5L) != 0) {
                int blogCountPraise = 0;
                boolean blogJournal = false;
                int blogCountComment = 0;
                int blogCountCollect = 0;

                // With a null blog the defaults stand: counts are 0, so the count texts read "0",
                // content is null so its text is hidden, and journal is false.
                if (blog != null) {
                    // read blog.firstImage
                    blogFirstImage = blog.getFirstImage();
                    // read blog.countPraise
                    blogCountPraise = blog.getCountPraise();
                    // read blog.isPraised()
                    blogPraised = blog.isPraised();
                    // read blog.isJournal()
                    blogJournal = blog.isJournal();
                    // read blog.countComment
                    blogCountComment = blog.getCountComment();
                    // read blog.content
                    blogContent = blog.getContent();
                    // read blog.countCollect
                    blogCountCollect = blog.getCountCollect();
                    // read blog.isCollected()
                    blogCollected = blog.isCollected();
                    // read blog.timeCreateAt
                    blogTimeCreateAt = blog.getTimeCreateAt();
                }
                // A journal blog gets the gray background, gray text and the use string on the use
                // button; any other blog gets the purple background, white text and to_house.
                if(blogJournal) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }

                // read String.valueOf(blog.countPraise)
                blogPraiseCount = java.lang.String.valueOf(blogCountPraise);
                // read blog.journal? @drawable/bg_gray_btn : @drawable/bg_purple_btn
                useBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.use.getContext(), blogJournal ? R.drawable.bg_gray_btn : R.drawable.bg_purple_btn);
                // read blog.journal? @string/use : @string/to_house
                useText = use.getResources().getString(blogJournal ? R.string.use : R.string.to_house);
                // read blog.journal? @color/gray : @color/white
                useTextColor = blogJournal ? getColorFromResource(use, R.color.gray) : getColorFromResource(use, R.color.white);
                // read String.format(mboundView7.getResources().getString(R.string.blog_comment_count), blog.countComment)
                blogCommentCount = java.lang.String.format(mboundView7.getResources().getString(R.string.blog_comment_count), java.lang.Integer.valueOf(blogCountComment));
                // read TextUtils.isEmpty(blog.content)
                boolean blogContentEmpty = android.text.TextUtils.isEmpty(blogContent);
                // read String.valueOf(blog.countCollect)
                blogCollectCount = java.lang.String.valueOf(blogCountCollect);
                // TextUtils.isEmpty treats null and "" alike, so either one sets the content text
                // to View.GONE.
                if(blogContentEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // read TextUtils.isEmpty(blog.content) ? View.GONE : View.VISIBLE
                blogContentViewGONEViewVISIBLE = ((blogContentEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The author is read on every pass that touches any input, because the follow button
            // depends on both blog and current.
            c.plus.plan.common.entity.User blogAuthor = null;
            if (blog != null) {
                // read blog.author
                blogAuthor = blog.getAuthor();
            }
            // Nickname and avatar are fetched only under 0x5L, the same mask that guards writing
            // them to views.
            if ((dirtyFlags & 0x5L) != 0 && blogAuthor != null) {
                // read blog.author.nickname
                blogAuthorNickname = blogAuthor.getNickname();
                // read blog.author.avatar
                blogAuthorAvatar = blogAuthor.getAvatar();
            }
            if (blogAuthor != null) {
                // read blog.author.following
                blogAuthorFollowing = blogAuthor.isFollowing();
            }
            // Bit 0x8L marks that the author is not followed, the one case where current must be
            // read; a null blog or author counts as not followed.
            if(blogAuthorFollowing) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // safeUnbox turns a null current into false.
        if ((dirtyFlags & 0x8L) != 0) {
                    // read ViewDataBinding.safeUnbox(current)
                    followHidden = androidx.databinding.ViewDataBinding.safeUnbox(current);
        }
        // Follow is hidden when the author is followed or current is true: a followed author gives
        // GONE whatever current is; not followed with current true gives GONE; not followed with
        // current false or null gives VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read (blog.author.following) ? (true) : (ViewDataBinding.safeUnbox(current))
                    followHidden = (blogAuthorFollowing) ? (true) : (followHidden);
            if(followHidden) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }

                    followVisibility = ((followHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Blog-derived views are written only when the blog changed or all were invalidated, so a
        // current-only change leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCollect, blogCollected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbCollect, blogCollectCount);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPraise, blogPraised);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbPraise, blogPraiseCount);
            // Author avatar and first image go through DrawableBindingAdapter.loadImage, which
            // also receives null when the blog or author is null.
            c.plus.plan.common.adapter.DrawableBindingAdapter.loadImage(this.ivAvatar, blogAuthorAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, blogAuthorNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, blogContent);
            this.mboundView5.setVisibility(blogContentViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, blogTimeCreateAt);
            // The comment count is the blog_comment_count string formatted with the boxed
            // countComment; a count of 3, for example, is passed as Integer 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, blogCommentCount);
            c.plus.plan.common.adapter.DrawableBindingAdapter.loadImage(this.poster, blogFirstImage);
            this.use.setTextColor(useTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.use, useText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.use, useBackground);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Follow visibility is refreshed on any input change, since both blog and current feed
            // it.
            this.follow.setVisibility(followVisibility);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blog
        flag 1 (0x2L): current
        flag 2 (0x4L): null
    flag mapping end*/
}
