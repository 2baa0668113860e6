/*
 * Declares the typed binding for the item_sticker_stuff layout. It holds the Stuff and current
 * variables, exposes the ShapeableImageView iv, and offers static inflate and bind factories that
 * return the layout's concrete binding. The setters are abstract so the concrete class can mark
 * dirty bits and schedule rebinds, while the getters here only return what was last stored.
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

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemStickerStuffBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Stuff mStuff;

  @Bindable
  protected Boolean mCurrent;

  // views
  @NonNull
  public final ShapeableImageView iv;

  // variable setters

  public abstract void setStuff(@Nullable Stuff Stuff);

  public abstract void setCurrent(@Nullable Boolean Current);

  @Nullable
  public Stuff getStuff() {
    // Returns null until a stuff has been set, since nothing in this class assigns the field.
    return this.mStuff;
  }

  @Nullable
  public Boolean getCurrent() {
    return this.mCurrent;
  }

  // inflate & bind
  protected ItemStickerStuffBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull ShapeableImageView iv) {
    // localFieldCount is the number of observable fields that the concrete binding tracks.
    super(bindingComponent, root, localFieldCount);
    // The concrete binding supplies iv from the views it mapped out of the inflated layout.
    this.iv = iv;
  }

  @NonNull
  public static ItemStickerStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickerStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates item_sticker_stuff and casts the binding created for it; with
    // attachToRoot false, the root only supplies layout parameters.
    return (ItemStickerStuffBinding)ViewDataBinding.inflateInternal(
        inflater
        , R.layout.item_sticker_stuff
        , root
        , attachToRoot
        , bindingComponent
      );
  }

  @NonNull
  public static ItemStickerStuffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickerStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned root view gets no layout parameters from a container.
    return (ItemStickerStuffBinding)ViewDataBinding.inflateInternal(
        inflater
        , R.layout.item_sticker_stuff
        , null
        , false
        , bindingComponent
      );
  }

  @NonNull
  public static ItemStickerStuffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickerStuffBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view of this layout that is already inflated instead of inflating a new one.
    return (ItemStickerStuffBinding)bind(bindingComponent, view, R.layout.item_sticker_stuff);
  }
}
