/*
 * Declares the two bindable values of the item_blog_group layout, a nullable Boolean isCurrent and
 * a String name, and exposes no view fields. The getters return the stored fields, while the
 * setters are abstract so that a subclass can store each value and refresh the views. The static
 * inflate overloads go through inflateInternal with R.layout.item_blog_group, and the bind
 * overloads go through ViewDataBinding.bind with the same layout id.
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

@SuppressWarnings("unused")
public abstract class ItemBlogGroupBinding extends ViewDataBinding {

  /**
   * This is a boxed Boolean, so it may be null. ItemBlogGroupBindingImpl unboxes it with
   * safeUnbox, which treats null as false.
   */
  @Bindable
  protected Boolean mIsCurrent;

  @Bindable
  protected String mName;

  protected ItemBlogGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsCurrent(@Nullable Boolean isCurrent);

  @Nullable
  public Boolean getIsCurrent() {
    return mIsCurrent;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemBlogGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default DataBindingUtil component is passed on to the deprecated overload that takes an
    // explicit component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlogGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemBlogGroupBinding>inflateInternal(inflater, R.layout.item_blog_group, parent, attachToParent, component);
  }

  @NonNull
  public static ItemBlogGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlogGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemBlogGroupBinding>inflateInternal(inflater, R.layout.item_blog_group, null, false, component);
  }

  @NonNull
  public static ItemBlogGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlogGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBlogGroupBinding)bind(component, view, R.layout.item_blog_group);
  }
}
