/*
 * Declares the binding type for the item_template_tab layout, which exposes a bindable tab name
 * and a Boolean saying whether the tab is the current one. The static inflate and bind overloads
 * fill in DataBindingUtil's default component. They route to ViewDataBinding.inflateInternal or
 * bind with R.layout.item_template_tab. Values reach the view only through the abstract setters,
 * which the subclass implements by marking dirty flags and requesting a rebind. The getters return
 * the last stored values.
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

public abstract class ItemTemplateTabBinding extends ViewDataBinding {
  @Bindable
  protected String mName;

  /**
   * Boxed so it can be null; the subclass treats null the same as false when it rebinds.
   */
  @Bindable
  protected Boolean mIsCurrent;

  protected ItemTemplateTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public String getName() {
    return mName;
  }

  public Boolean getIsCurrent() {
    return mIsCurrent;
  }

  public abstract void setName(String Name);

  public abstract void setIsCurrent(Boolean IsCurrent);

  @NonNull
  public static ItemTemplateTabBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static ItemTemplateTabBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ItemTemplateTabBinding>inflateInternal(inflater, R.layout.item_template_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static ItemTemplateTabBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, for callers that place the view themselves.
    return ViewDataBinding.<ItemTemplateTabBinding>inflateInternal(inflater, R.layout.item_template_tab, null, false, component);
  }

  @NonNull
  public static ItemTemplateTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static ItemTemplateTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from item_template_tab instead of inflating a new one.
    return (ItemTemplateTabBinding)bind(component, view, R.layout.item_template_tab);
  }
}
