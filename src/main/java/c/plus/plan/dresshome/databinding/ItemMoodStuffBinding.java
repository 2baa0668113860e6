/*
 * Declares a binding for the item_mood_stuff layout that has no bindable variables and exposes
 * only one view reference, passed in at construction. Its static factories inflate the layout or
 * bind an existing view. The overloads without a component argument forward DataBindingUtil's
 * default component, so every path ends in inflateInternal or bind with R.layout.item_mood_stuff
 * and the result is cast to this type.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;

@SuppressWarnings("deprecation")
public abstract class ItemMoodStuffBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * The view reference is passed in by the subclass once its views are mapped, and is final from
   * then on.
   */
  protected ItemMoodStuffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ItemMoodStuffBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoodStuffBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Casts the base type from inflateInternal; attachToRoot decides whether the view is added to
    // root.
    return (ItemMoodStuffBinding)ViewDataBinding.<ItemMoodStuffBinding>inflateInternal(inflater, R.layout.item_mood_stuff, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoodStuffBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoodStuffBinding inflate(LayoutInflater inflater, Object component) {
    // The view is inflated with no parent and returned detached.
    return (ItemMoodStuffBinding)ViewDataBinding.<ItemMoodStuffBinding>inflateInternal(inflater, R.layout.item_mood_stuff, null, false, component);
  }

  public static ItemMoodStuffBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoodStuffBinding bind(View view, Object component) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return (ItemMoodStuffBinding)bind(component, view, R.layout.item_mood_stuff);
  }
}
