/*
 * Binds one Blog to a nine-view list item showing the post's first image, its text, the author's
 * avatar and nickname, a collect icon with its count and a like icon with its count. setBlog, or
 * setVariable with id 1, stores the blog, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings runs later. It reads and clears the dirty mask under
 * the object lock, and if either bit is set it recomputes every value from the blog and pushes all
 * of them into the views. The mask is the only state that the setters and the binding pass share.
 */
package c.plus.plan.dresshome.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.common.adapter.DrawableBindingAdapter;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Blog;

public class ItemBlogBindingImpl extends ItemBlogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Each mboundViewN holds the view at index N of the array returned by mapBindings. Index 1
     * goes to the superclass as iv instead of being kept here.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.ImageView mboundView7;
    private final android.widget.TextView mboundView8;
    private final com.google.android.material.imageview.ShapeableImageView mboundView3;
    private final android.widget.TextView mboundView4;

    public ItemBlogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a 9-slot array, one slot per view. It
        // gets no included layouts and no id lookup table, so only views that carry binding tags
        // are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Each view's tag is cleared once mapBindings has used it to locate the view, so no
        // binding marker stays on the views.
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.imageview.ShapeableImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag links this binding to root so that a later bind on the same view can find it.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is overwritten with 0x2 rather than OR-ed. Because executeBindings
                // tests 0x3, this refreshes every view even with no blog set. In that case the
                // content is null and hidden, both counts show "0", and the plain ic_like and
                // ic_collect icons are used.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a rebind has been requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 (blog) belongs to this layout. Any other id leaves the binding untouched and
        // returns false.
        if (1 == variableId) {
            setBlog((Blog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlog(@Nullable Blog Blog) {
        // The field is written before the flag, so the pass triggered by requestRebind reads the
        // new blog. notifyPropertyChanged(1) tells listeners of the bindable blog property about
        // the change.
        this.mBlog = Blog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step. A setter that runs during this
            // pass then sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        c.plus.plan.dresshome.entity.Blog blog = mBlog;
        int blogCountCollect = 0;
        java.lang.String blogFirstImage = null;
        java.lang.String blogContent = null;
        c.plus.plan.common.entity.User blogAuthor = null;
        java.lang.String blogAuthorNickname = null;
        int blogCountPraise = 0;
        boolean blogIsPraised = false;
        java.lang.String blogAuthorAvatar = null;
        android.graphics.drawable.Drawable blogIsCollectedIvCollectAndroidDrawableIcCollectIvCollectAndroidDrawableIcCollectS = null;
        android.graphics.drawable.Drawable blogIsPraisedMboundView7AndroidDrawableIcLikeMboundView7AndroidDrawableIcLikeS = null;
        boolean blogContentIsEmpty = false;
        int blogContentJavaLangObjectNullBlogContentEmptyViewVISIBLEViewGONE = 0;
        java.lang.String blogCountPraiseTvLikeCountAndroidStringEmpty = null;
        boolean blogIsCollected = false;
        java.lang.String blogCountCollectTvLikeAndroidStringEmpty = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null blog every local keeps its default: counts 0, both flags false, and
                // null strings and author.
                if (blog != null) {
                    // read blog.countCollect
                    blogCountCollect = blog.getCountCollect();
                    // read blog.firstImage
                    blogFirstImage = blog.getFirstImage();
                    // read blog.author
                    blogAuthor = blog.getAuthor();
                    // read blog.countPraise
                    blogCountPraise = blog.getCountPraise();
                    // read blog.isPraised
                    blogIsPraised = blog.isPraised();
                    // read blog.isCollected
                    blogIsCollected = blog.isCollected();
                    // read blog.content
                    blogContent = blog.getContent();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(blogIsPraised) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(blogIsCollected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read String.valueOf(blog.countCollect)
                blogCountCollectTvLikeAndroidStringEmpty = java.lang.String.valueOf(blogCountCollect);
                // read String.valueOf(blog.countPraise)
                blogCountPraiseTvLikeCountAndroidStringEmpty = java.lang.String.valueOf(blogCountPraise);

                // A praised blog gets the ic_like_s drawable and any other gets ic_like. It is
                // resolved through the like view's own context.
                blogIsPraisedMboundView7AndroidDrawableIcLikeMboundView7AndroidDrawableIcLikeS = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), blogIsPraised ? R.drawable.ic_like_s : R.drawable.ic_like);

                // The collect icon follows the same rule with ic_collect_s and ic_collect,
                // resolved through mboundView5's context.
                blogIsCollectedIvCollectAndroidDrawableIcCollectIvCollectAndroidDrawableIcCollectS = blogIsCollected ?
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_collect_s) :
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_collect);
                // read TextUtils.isEmpty(blog.content)
                blogContentIsEmpty = TextUtils.isEmpty(blogContent);
            // TextUtils.isEmpty is true for both null and "", and in both cases the content view
            // becomes View.GONE and takes no space. For example, content "" hides the row and
            // content "hi" shows it.
            if((dirtyFlags & 0x3L) != 0) {
                if(blogContentIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read TextUtils.isEmpty(blog.content) ? View.GONE : View.VISIBLE
                blogContentJavaLangObjectNullBlogContentEmptyViewVISIBLEViewGONE = blogContentIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;


                // read blog.author != null ? blog.author.nickname : null
                blogAuthorNickname = ((blogAuthor) != null) ? blogAuthor.getNickname() : null;
                // read blog.author != null ? blog.author.avatar : null
                blogAuthorAvatar = ((blogAuthor) != null) ? blogAuthor.getAvatar() : null;
        }
        // All eight views are written together, and the image loads go through
        // DrawableBindingAdapter.loadImage. A null author passes null as both the avatar URL and
        // the nickname. Counts are converted with String.valueOf, so a countPraise of 12 shows
        // "12".
        if ((dirtyFlags & 0x3L) != 0) {

            DrawableBindingAdapter.loadImage(this.iv, blogFirstImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, blogContent);
            this.mboundView2.setVisibility(blogContentJavaLangObjectNullBlogContentEmptyViewVISIBLEViewGONE);
            DrawableBindingAdapter.loadImage(this.mboundView3, blogAuthorAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, blogAuthorNickname);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, blogIsCollectedIvCollectAndroidDrawableIcCollectIvCollectAndroidDrawableIcCollectS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, blogCountCollectTvLikeAndroidStringEmpty);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, blogIsPraisedMboundView7AndroidDrawableIcLikeMboundView7AndroidDrawableIcLikeS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, blogCountPraiseTvLikeCountAndroidStringEmpty);
        }
    }

    /**
     * Zero local fields were registered in the constructor, so no observed field change ever
     * causes a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
