/*
 * Declares the binding for the item_photo_frame layout. It holds a nullable Stuff entity and a
 * current flag as bindable values, and exposes one ImageView reference passed in by the subclass.
 * The getters read the stored fields, while the abstract setters leave storing, dirty marking and
 * rebinding to the subclass. The static factories inflate R.layout.item_photo_frame or bind an
 * existing view, and the overloads without a component argument use DataBindingUtil's default
 * component.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Stuff;

@SuppressWarnings("deprecation")
public abstract class ItemPhotoFrameBinding extends androidx.databinding.ViewDataBinding {
  /**
   * This view is final and set once in the constructor, so it stays tied to this binding's layout.
   */
  @NonNull
  public final ImageView iv;

  /**
   * A null Stuff is allowed; the subclass treats it as having no icon.
   */
  @Nullable
  @Bindable
  protected Stuff mStuff;

  @Nullable
  @Bindable
  protected Boolean mCurrent;

  /**
   * The subclass passes the view found during mapping, after the base class has been set up with
   * the local field count.
   */
  protected ItemPhotoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @Nullable
  public Stuff getStuff() {
    return mStuff;
  }

  @Nullable
  public Boolean getCurrent() {
    return mCurrent;
  }

  /**
   * Implementations must set a dirty bit and request a rebind so the view picks up the new entity.
   */
  public abstract void setStuff(@Nullable Stuff stuff);

  public abstract void setCurrent(@Nullable Boolean current);

  @NonNull
  public static ItemPhotoFrameBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoFrameBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Casts the base type that inflateInternal returns for R.layout.item_photo_frame.
    return (ItemPhotoFrameBinding)ViewDataBinding.<ItemPhotoFrameBinding>inflateInternal(inflater, R.layout.item_photo_frame, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoFrameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoFrameBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is used, so the view comes back detached and without parent layout params.
    return (ItemPhotoFrameBinding)ViewDataBinding.<ItemPhotoFrameBinding>inflateInternal(inflater, R.layout.item_photo_frame, null, false, component);
  }

  public static ItemPhotoFrameBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoFrameBinding bind(View view, Object component) {
    // Binds to a view that already exists rather than inflating one.
    return (ItemPhotoFrameBinding)bind(component, view, R.layout.item_photo_frame);
  }
}
