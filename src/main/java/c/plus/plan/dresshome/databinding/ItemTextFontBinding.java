/*
 * Declares the binding type for the item_text_font layout, which carries an Integer icon and a
 * Boolean current flag that the subclass applies to the item. The static inflate overloads inflate
 * R.layout.item_text_font through ViewDataBinding.inflateInternal. bind attaches to a view already
 * inflated from that layout. The versions without a component pass DataBindingUtil's default one.
 * The abstract setters are the only way values reach the view: the subclass marks dirty bits in
 * them and schedules a rebind.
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

public abstract class ItemTextFontBinding extends ViewDataBinding {
  @Bindable
  protected Integer mIcon;

  @Bindable
  protected Boolean mCurrent;

  protected ItemTextFontBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public Integer getIcon() {
    return mIcon;
  }

  public Boolean getCurrent() {
    return mCurrent;
  }

  public abstract void setIcon(Integer Icon);

  public abstract void setCurrent(Boolean Current);

  @NonNull
  public static ItemTextFontBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static ItemTextFontBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root.
    return ViewDataBinding.<ItemTextFontBinding>inflateInternal(inflater, R.layout.item_text_font, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextFontBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static ItemTextFontBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemTextFontBinding>inflateInternal(inflater, R.layout.item_text_font, null, false, component);
  }

  @NonNull
  public static ItemTextFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static ItemTextFontBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_text_font.
    return (ItemTextFontBinding)bind(component, view, R.layout.item_text_font);
  }
}
