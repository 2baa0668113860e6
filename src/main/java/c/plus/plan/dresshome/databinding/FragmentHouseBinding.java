/*
 * Holds typed references to the views of the fragment_house layout and provides the static
 * factories that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_house, and every bind overload ends in
 * ViewDataBinding.bind with the same layout. The data binding library then returns the concrete
 * subclass, which fills each field through the protected constructor. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The star member is a binding for
 * an included layout, not a view.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.ui.view.DragLayout;
import c.plus.plan.dresshome.ui.view.StickerHorizontalScrollView;
import c.plus.plan.sticker.StickerView;

public abstract class FragmentHouseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout cut;

  @NonNull
  public final DragLayout dl;

  @NonNull
  public final FrameLayout edit;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flTools;

  @NonNull
  public final FrameLayout house;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivDragClose;

  @NonNull
  public final LinearLayout llDress;

  @NonNull
  public final LinearLayout llHouse;

  @NonNull
  public final LinearLayout llMood;

  @NonNull
  public final StickerHorizontalScrollView scroll;

  /**
   * This is the binding of the included star-count layout, not a view; the views inside that
   * include are reached through its own fields.
   */
  @NonNull
  public final StarCountBinding star;

  @NonNull
  public final StickerView sv;

  @NonNull
  public final FrameLayout walk;

  /**
   * A subclass calls this only after it has mapped the view tree. _localFieldCount tells the base
   * class how many observable members it tracks, and each view argument is stored unchanged in the
   * field of the same name.
   */
  protected FragmentHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, FrameLayout cut, DragLayout dl, FrameLayout edit, FrameLayout flContent,
      FrameLayout flTools, FrameLayout house, ImageView ivBg, ImageView ivDrag,
      ImageView ivDragClose, LinearLayout llDress, LinearLayout llHouse, LinearLayout llMood,
      StickerHorizontalScrollView scroll, StarCountBinding star, StickerView sv, FrameLayout walk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cut = cut;
    this.dl = dl;
    this.edit = edit;
    this.flContent = flContent;
    this.flTools = flTools;
    this.house = house;
    this.ivBg = ivBg;
    this.ivDrag = ivDrag;
    this.ivDragClose = ivDragClose;
    this.llDress = llDress;
    this.llHouse = llHouse;
    this.llMood = llMood;
    this.scroll = scroll;
    this.star = star;
    this.sv = sv;
    this.walk = walk;
  }

  @NonNull
  public static FragmentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component. When
    // attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_house, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHouseBinding>inflateInternal(inflater, R.layout.fragment_house, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_house, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHouseBinding>inflateInternal(inflater, R.layout.fragment_house, null, false, component);
  }

  public static FragmentHouseBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_house, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id and returns a ViewDataBinding, which this
    // cast narrows to the concrete type.
    return (FragmentHouseBinding)bind(component, view, R.layout.fragment_house);
  }
}
