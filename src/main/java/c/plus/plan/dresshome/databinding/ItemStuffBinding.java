/*
 * Declares the typed binding for the item_stuff layout, carrying the Stuff and current variables
 * and the static inflate and bind factories that produce its concrete binding. It exposes no
 * views. The abstract setters leave dirty tracking and rebinding to the concrete binding, and the
 * getters return the last stored values.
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
import c.plus.plan.dresshome.entity.Stuff;

public abstract class ItemStuffBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Stuff mStuff;

  @Bindable
  protected Boolean mCurrent;

  // variable setters

  public abstract void setStuff(@Nullable Stuff Stuff);

  public abstract void setCurrent(@Nullable Boolean Current);

  @Nullable
  public Stuff getStuff() {
    // Null until a stuff is set, since this class never assigns the field.
    return this.mStuff;
  }

  @Nullable
  public Boolean getCurrent() {
    return this.mCurrent;
  }

  // inflate & bind
  protected ItemStuffBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount) {
    // Passes on the observable field count chosen by the concrete binding.
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static ItemStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates item_stuff and casts the binding created for it; with attachToRoot
    // false, the root only supplies layout parameters.
    return (ItemStuffBinding)ViewDataBinding.inflateInternal(
        inflater
        , R.layout.item_stuff
        , root
        , attachToRoot
        , bindingComponent
      );
  }

  @NonNull
  public static ItemStuffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so nothing is attached and no container supplies layout parameters.
    return (ItemStuffBinding)ViewDataBinding.inflateInternal(
        inflater
        , R.layout.item_stuff
        , null
        , false
        , bindingComponent
      );
  }

  @NonNull
  public static ItemStuffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStuffBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an item_stuff view that is already inflated instead of inflating a new one.
    return (ItemStuffBinding)bind(bindingComponent, view, R.layout.item_stuff);
  }
}
