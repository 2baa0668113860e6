/*
 * Declares the binding for the item_blog layout. It holds one bindable Blog and exposes the
 * ShapeableImageView iv that the subclass constructor passes in, leaving setBlog to that subclass.
 * The static inflate and bind overloads resolve to the item_blog layout id. The ones without a
 * component use DataBindingUtil's default component.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Blog;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemBlogBinding extends ViewDataBinding {
  @Bindable
  protected Blog mBlog;

  /**
   * Set once in the constructor from the view the subclass passes in, and public so callers can
   * reach the image view directly.
   */
  public final ShapeableImageView iv;

  protected ItemBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setBlog(@Nullable Blog blog);

  @Nullable
  public Blog getBlog() {
    return mBlog;
  }

  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that hands an explicit component, together with the item_blog layout id,
   * to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlogBinding>inflateInternal(inflater, R.layout.item_blog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent and without attaching, using the given component.
   */
  @Deprecated
  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBlogBinding>inflateInternal(inflater, R.layout.item_blog, null, false, component);
  }

  /**
   * Looks up the binding for an existing view against the item_blog layout id, using the default
   * component, and casts it to this type.
   */
  public static ItemBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBlogBinding)bind(component, view, R.layout.item_blog);
  }
}
