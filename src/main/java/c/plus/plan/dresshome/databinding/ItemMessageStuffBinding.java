/*
 * Declares the binding for the item_message_stuff layout. It holds two nullable bindable values,
 * an image string and a current flag, with getters and abstract setters that a subclass implements
 * to push the values into views. The static factories either inflate the layout or attach to a
 * view that already exists. Each factory without a component argument hands DataBindingUtil's
 * default component to its overload, so every path ends in inflateInternal or bind with
 * R.layout.item_message_stuff.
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

@SuppressWarnings("deprecation")
public abstract class ItemMessageStuffBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Read by the getter and by the subclass's bind pass; the setter is the only writer, and null is
   * allowed.
   */
  @Nullable
  @Bindable
  protected String mImage;

  @Nullable
  @Bindable
  protected Boolean mCurrent;

  /**
   * The local field count is passed straight to the base class, which sizes its table of observed
   * fields from it.
   */
  protected ItemMessageStuffBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getImage() {
    return mImage;
  }

  @Nullable
  public Boolean getCurrent() {
    return mCurrent;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the view changes on a
   * later pass rather than inside this call.
   */
  public abstract void setImage(@Nullable String image);

  public abstract void setCurrent(@Nullable Boolean current);

  @NonNull
  public static ItemMessageStuffBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageStuffBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast is needed because inflateInternal returns the base binding type; the layout id
    // fixes which layout is inflated.
    return (ItemMessageStuffBinding)ViewDataBinding.<ItemMessageStuffBinding>inflateInternal(inflater, R.layout.item_message_stuff, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageStuffBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageStuffBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false leaves the view detached, so the caller must add it to
    // a parent itself.
    return (ItemMessageStuffBinding)ViewDataBinding.<ItemMessageStuffBinding>inflateInternal(inflater, R.layout.item_message_stuff, null, false, component);
  }

  public static ItemMessageStuffBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageStuffBinding bind(View view, Object component) {
    // Attaches to a view that is already inflated instead of creating a new one, and returns a
    // binding of this type.
    return (ItemMessageStuffBinding)bind(component, view, R.layout.item_message_stuff);
  }
}
