/*
 * Declares the binding type for the item_user layout. It exposes the follow button as a public
 * field and keeps a bindable User that a subclass applies to the row. The constructor receives the
 * button already located by the subclass and stores it, so callers can attach click handling
 * without a lookup. The static inflate and bind overloads fill in DataBindingUtil's default
 * component when none is given. They route to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_user. setUser is abstract and is the path by which a new user reaches the views.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.common.entity.User;
import c.plus.plan.dresshome.R;

public abstract class ItemUserBinding extends ViewDataBinding {
  /**
   * Final and non-null, set once in the constructor; listeners can be attached to it directly
   * after inflating.
   */
  @NonNull
  public final Button follow;

  @Bindable
  protected User mUser;

  protected ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button follow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.follow = follow;
  }

  public User getUser() {
    return mUser;
  }

  public abstract void setUser(User User);

  @NonNull
  public static ItemUserBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller has to add the returned root to a list or
    // container.
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, null, false, component);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static ItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_user.
    return (ItemUserBinding)bind(component, view, R.layout.item_user);
  }
}
