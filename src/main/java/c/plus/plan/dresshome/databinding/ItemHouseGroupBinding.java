/*
 * Declares the typed binding for item_house_group. It carries a Group and a Boolean isCurrent flag
 * for the layout's expressions, and offers static factories that inflate or bind that layout. The
 * setters are abstract, so storing values and refreshing views belongs to a subclass, while the
 * getters return the stored fields. All factories end in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_house_group, and the component-less overloads pass DataBindingUtil's default
 * component.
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
import c.plus.plan.dresshome.entity.Group;

public abstract class ItemHouseGroupBinding extends ViewDataBinding {
  @Bindable
  protected Group mGroup;

  @Bindable
  protected Boolean mIsCurrent;

  protected ItemHouseGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGroup(@Nullable Group group);

  @Nullable
  public Group getGroup() {
    return mGroup;
  }

  /**
   * Abstract so the implementation can mark its views for refresh along with storing the flag;
   * assigning mIsCurrent directly would not redraw anything.
   */
  public abstract void setIsCurrent(@Nullable Boolean IsCurrent);

  @Nullable
  public Boolean getIsCurrent() {
    return mIsCurrent;
  }

  @NonNull
  public static ItemHouseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHouseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemHouseGroupBinding>inflateInternal(inflater, R.layout.item_house_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHouseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHouseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ItemHouseGroupBinding>inflateInternal(inflater, R.layout.item_house_group, null, false, component);
  }

  @NonNull
  public static ItemHouseGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHouseGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_house_group. The cast narrows the general binding
    // that bind returns to this type.
    return (ItemHouseGroupBinding)bind(component, view, R.layout.item_house_group);
  }
}
