/*
 * Declares the typed binding for the item_gender layout. It holds a GenderInfo and a Boolean
 * "current" flag for the layout's expressions, and offers static factories that inflate or bind
 * that layout. The setters are abstract, so storing a value and refreshing the views is left to a
 * subclass; the getters only return the stored fields. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_gender. The overloads without a
 * component pass DataBindingUtil's default component.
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
import c.plus.plan.dresshome.ui.entity.GenderInfo;

public abstract class ItemGenderBinding extends ViewDataBinding {
  @Bindable
  protected GenderInfo mGender;

  @Bindable
  protected Boolean mCurrent;

  protected ItemGenderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind along with storing
   * the value. Assigning mGender directly would leave the views stale.
   */
  public abstract void setGender(@Nullable GenderInfo gender);

  @Nullable
  public GenderInfo getGender() {
    return mGender;
  }

  public abstract void setCurrent(@Nullable Boolean current);

  @Nullable
  public Boolean getCurrent() {
    return mCurrent;
  }

  @NonNull
  public static ItemGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. With attachToRoot true
    // the new root is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenderBinding>inflateInternal(inflater, R.layout.item_gender, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemGenderBinding>inflateInternal(inflater, R.layout.item_gender, null, false, component);
  }

  @NonNull
  public static ItemGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_gender. The cast narrows the general binding that
    // bind returns to this type.
    return (ItemGenderBinding)bind(component, view, R.layout.item_gender);
  }
}
