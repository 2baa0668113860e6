/*
 * Declares the four views and the bindable comment of the item_blog_comment layout, plus static
 * factories that produce a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.item_blog_comment, and each bind overload ends in ViewDataBinding.bind with the same
 * layout. The overloads without a component pass DataBindingUtil's default component. getComment
 * returns the stored comment, while setComment is abstract and must be implemented by a subclass
 * that writes mComment and refreshes the views.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.BlogComment;

import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unused")
public abstract class ItemBlogCommentBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox cbPraise;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReply;

  /**
   * The comment is null until a subclass's setComment stores one. getComment only returns this
   * field.
   */
  @Bindable
  protected BlogComment mComment;

  protected ItemBlogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPraise, ShapeableImageView ivAvatar, TextView tvContent, TextView tvReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPraise = cbPraise;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvReply = tvReply;
  }

  public abstract void setComment(@Nullable BlogComment comment);

  @Nullable
  public BlogComment getComment() {
    return mComment;
  }

  @NonNull
  public static ItemBlogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent. When it is false, parent
    // is only used to build the root's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemBlogCommentBinding>inflateInternal(inflater, R.layout.item_blog_comment, parent, attachToParent, component);
  }

  @NonNull
  public static ItemBlogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without any parent, so it is neither attached nor measured against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBlogCommentBinding>inflateInternal(inflater, R.layout.item_blog_comment, null, false, component);
  }

  @NonNull
  public static ItemBlogCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlogCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns for this layout id to the comment
    // binding type.
    return (ItemBlogCommentBinding)bind(component, view, R.layout.item_blog_comment);
  }
}
