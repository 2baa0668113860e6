/*
 * Declares the blog detail screen's typed views and two inputs, a Blog and a Boolean named
 * current, that a subclass turns into view state. Callers set the inputs through the abstract
 * setters, which the subclass implements to store the value, mark it dirty, notify listeners and
 * request a rebind. The getters only read the stored fields. The static inflate and bind overloads
 * fill in the default binding component when none is given, and all pass
 * R.layout.activity_blog_detail to the library.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.databinding.LoadingNoDataBinding;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Blog;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBlogDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCollect;

  @NonNull
  public final CheckBox cbPraise;

  /**
   * A binding for the layout of the view with id empty, not a view itself; the subclass builds it
   * with LoadingNoDataBinding.bind and passes null when that view is absent.
   */
  @NonNull
  public final LoadingNoDataBinding empty;

  @NonNull
  public final EditText et;

  @NonNull
  public final Button follow;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final Button publish;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Button say;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final Button use;

  @Bindable
  protected Blog mBlog;

  /**
   * Boxed, so it may be null; the subclass unboxes it with safeUnbox, where null reads as false.
   */
  @Bindable
  protected Boolean mCurrent;

  /**
   * The subclass passes 0 for _localFieldCount, as none of its inputs are observed objects.
   */
  protected ActivityBlogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCollect, CheckBox cbPraise, LoadingNoDataBinding empty, EditText et, Button follow,
      ShapeableImageView ivAvatar, ImageView ivBack, ImageView ivMore, LinearLayout llInput,
      ImageView poster, Button publish, RecyclerView rv, Button say, SmartRefreshLayout srl,
      Button use) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCollect = cbCollect;
    this.cbPraise = cbPraise;
    this.empty = empty;
    this.et = et;
    this.follow = follow;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.llInput = llInput;
    this.poster = poster;
    this.publish = publish;
    this.rv = rv;
    this.say = say;
    this.srl = srl;
    this.use = use;
  }

  /**
   * Implementations also set the dirty bit that the rebind pass checks; writing mBlog directly
   * skips it, so the views keep their old values until something marks the blog dirty.
   */
  public abstract void setBlog(@Nullable Blog blog);

  @Nullable
  public Blog getBlog() {
    return mBlog;
  }

  /**
   * In the subclass this input affects only the follow button's visibility.
   */
  public abstract void setCurrent(@Nullable Boolean current);

  @Nullable
  public Boolean getCurrent() {
    return mCurrent;
  }

  @NonNull
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_blog_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlogDetailBinding>inflateInternal(inflater, R.layout.activity_blog_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_blog_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with no attachment, so the caller places the returned tree itself.
    return ViewDataBinding.<ActivityBlogDetailBinding>inflateInternal(inflater, R.layout.activity_blog_detail, null, false, component);
  }

  public static ActivityBlogDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBlogDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from R.layout.activity_blog_detail.
    return (ActivityBlogDetailBinding)bind(component, view, R.layout.activity_blog_detail);
  }
}
