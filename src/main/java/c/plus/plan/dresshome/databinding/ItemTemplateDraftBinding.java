/*
 * Declares the binding type for the item_template_draft layout, which holds one bindable Integer
 * count that the concrete subclass turns into text. Callers get an instance by inflating the
 * layout or by binding a view that already exists. The shorter overloads pass DataBindingUtil's
 * default component to the overloads that take the component as an Object. Those overloads hand
 * off to ViewDataBinding.inflateInternal or bind with R.layout.item_template_draft. The setter is
 * abstract so the subclass can mark its dirty flags and schedule a rebind whenever the count
 * changes.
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

public abstract class ItemTemplateDraftBinding extends ViewDataBinding {
  /**
   * Holds the last count passed to setCount; getCount returns it, and the subclass reads it when
   * it rebinds.
   */
  @Bindable
  protected Integer mCount;

  protected ItemTemplateDraftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public Integer getCount() {
    return mCount;
  }

  /**
   * Implementations store the value and request a rebind; they do not update the view right away.
   */
  public abstract void setCount(Integer Count);

  @NonNull
  public static ItemTemplateDraftBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static ItemTemplateDraftBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ItemTemplateDraftBinding>inflateInternal(inflater, R.layout.item_template_draft, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateDraftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static ItemTemplateDraftBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container until it
    // is added to one.
    return ViewDataBinding.<ItemTemplateDraftBinding>inflateInternal(inflater, R.layout.item_template_draft, null, false, component);
  }

  @NonNull
  public static ItemTemplateDraftBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static ItemTemplateDraftBinding bind(View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_template_draft.
    return (ItemTemplateDraftBinding)bind(component, view, R.layout.item_template_draft);
  }
}
