/*
 * Declares the bindable state of the item_avatar_group layout: a current-item flag and a Group.
 * The getters return the stored fields, and the abstract setters are left to the subclass that
 * updates the views. Every static inflate and bind method resolves to the item_avatar_group layout
 * id. The overloads without a component pass DataBindingUtil's default component.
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

public abstract class ItemAvatarGroupBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsCurrent;

  @Bindable
  protected Group mGroup;

  protected ItemAvatarGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsCurrent(@Nullable Boolean isCurrent);

  @Nullable
  public Boolean getIsCurrent() {
    return mIsCurrent;
  }

  public abstract void setGroup(@Nullable Group group);

  @Nullable
  public Group getGroup() {
    return mGroup;
  }

  @NonNull
  public static ItemAvatarGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that passes an explicit component, together with the layout id, to
   * inflateInternal without attaching to a parent unless asked.
   */
  @Deprecated
  @NonNull
  public static ItemAvatarGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAvatarGroupBinding>inflateInternal(inflater, R.layout.item_avatar_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvatarGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAvatarGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAvatarGroupBinding>inflateInternal(inflater, R.layout.item_avatar_group, null, false, component);
  }

  /**
   * Looks up the binding for an existing view against the item_avatar_group layout id and casts
   * the result to this type.
   */
  public static ItemAvatarGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvatarGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAvatarGroupBinding)bind(component, view, R.layout.item_avatar_group);
  }
}
