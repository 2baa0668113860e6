/*
 * Declares the binding for the item_share_view layout. It exposes two view references, fl and
 * flImg, which are fixed at construction. It holds three nullable bindable values, a path string,
 * an isBig flag and a User, each readable through a getter. The setters are abstract, so storing a
 * value and updating views is up to a subclass. The static factories inflate
 * R.layout.item_share_view or bind an existing view, and the overloads without a component
 * argument forward DataBindingUtil's default component.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.common.entity.User;
import c.plus.plan.dresshome.R;

@SuppressWarnings("deprecation")
public abstract class ItemShareViewBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Declared as a LinearLayout and set only in the constructor.
   */
  @NonNull
  public final LinearLayout fl;

  /**
   * Declared as a FrameLayout and final, like fl.
   */
  @NonNull
  public final FrameLayout flImg;

  /**
   * The setter is the only writer; null is allowed.
   */
  @Nullable
  @Bindable
  protected String mPath;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Nullable
  @Bindable
  protected Boolean mIsBig;

  /**
   * A User entity from the common module; it may be null.
   */
  @Nullable
  @Bindable
  protected User mUser;

  /**
   * The two view references arrive in the order fl, flImg and are stored as given.
   */
  protected ItemShareViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fl, FrameLayout flImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.flImg = flImg;
  }

  @Nullable
  public String getPath() {
    return mPath;
  }

  @Nullable
  public Boolean getIsBig() {
    return mIsBig;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * All three setters are abstract; each implementation must request a rebind for its change to
   * show.
   */
  public abstract void setPath(@Nullable String path);

  public abstract void setIsBig(@Nullable Boolean isBig);

  /**
   * Implementations receive the User as given and may get null.
   */
  public abstract void setUser(@Nullable User user);

  @NonNull
  public static ItemShareViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The result is cast from inflateInternal's base type; attachToRoot decides whether the view
    // is added to root.
    return (ItemShareViewBinding)ViewDataBinding.<ItemShareViewBinding>inflateInternal(inflater, R.layout.item_share_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareViewBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is passed, so the view comes back detached and the caller must attach it.
    return (ItemShareViewBinding)ViewDataBinding.<ItemShareViewBinding>inflateInternal(inflater, R.layout.item_share_view, null, false, component);
  }

  public static ItemShareViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareViewBinding bind(View view, Object component) {
    // Attaches to a view that is already inflated and casts the result to this binding type.
    return (ItemShareViewBinding)bind(component, view, R.layout.item_share_view);
  }
}
