/*
 * Declares the binding for the item_mood_message layout, with the same two nullable bindable
 * values as the message-stuff binding: an image string and a current flag. The getters only read
 * the stored fields, and a subclass must implement the setters that push the values into views.
 * The static factories inflate the layout or bind an existing view. The overloads without a
 * component argument pass DataBindingUtil's default component, so every path ends in
 * inflateInternal or bind with R.layout.item_mood_message.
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
public abstract class ItemMoodMessageBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The setter is the only writer of this field; the subclass reads it when it binds.
   */
  @Nullable
  @Bindable
  protected String mImage;

  @Nullable
  @Bindable
  protected Boolean mCurrent;

  /**
   * The local field count is forwarded unchanged to the base class.
   */
  protected ItemMoodMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
   * Implementations must mark their dirty state and request a rebind, or the view will not reflect
   * the new value.
   */
  public abstract void setImage(@Nullable String image);

  public abstract void setCurrent(@Nullable Boolean current);

  @NonNull
  public static ItemMoodMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoodMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The result is cast from the base type returned by inflateInternal; the layout id fixes the
    // layout.
    return (ItemMoodMessageBinding)ViewDataBinding.<ItemMoodMessageBinding>inflateInternal(inflater, R.layout.item_mood_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoodMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoodMessageBinding inflate(LayoutInflater inflater, Object component) {
    // The view is inflated without a parent and left detached, so parent layout params are not
    // applied and the caller must attach it.
    return (ItemMoodMessageBinding)ViewDataBinding.<ItemMoodMessageBinding>inflateInternal(inflater, R.layout.item_mood_message, null, false, component);
  }

  public static ItemMoodMessageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoodMessageBinding bind(View view, Object component) {
    // Binds to an already inflated view instead of creating a new one.
    return (ItemMoodMessageBinding)bind(component, view, R.layout.item_mood_message);
  }
}
