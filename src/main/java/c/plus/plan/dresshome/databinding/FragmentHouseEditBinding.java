/*
 * Holds typed references to the views of the fragment_house_edit layout, with the star-count
 * include held as a nested binding, and provides static inflate and bind factories. Each factory
 * reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_house_edit. The library returns the concrete subclass, which fills the fields
 * through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import c.plus.plan.dresshome.R;

public abstract class FragmentHouseEditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecyclerView rvGroups;

  @NonNull
  public final TextView save;

  /**
   * This is the binding of the included star-count layout, not a view.
   */
  @NonNull
  public final StarCountBinding star;

  @NonNull
  public final FrameLayout top;

  /**
   * The concrete subclass invokes this after mapping the view tree. Each argument is stored as
   * given, and _localFieldCount goes to the base class as the number of observed members.
   */
  protected FragmentHouseEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottom, ImageView ivBack, ViewPager2 pager, RecyclerView rvGroups, TextView save,
      StarCountBinding star, FrameLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.ivBack = ivBack;
    this.pager = pager;
    this.rvGroups = rvGroups;
    this.save = save;
    this.star = star;
    this.top = top;
  }

  @NonNull
  public static FragmentHouseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_house_edit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHouseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHouseEditBinding>inflateInternal(inflater, R.layout.fragment_house_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHouseEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root gets no layout parameters from a container, and the
    // caller must add it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_house_edit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHouseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHouseEditBinding>inflateInternal(inflater, R.layout.fragment_house_edit, null, false, component);
  }

  public static FragmentHouseEditBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_house_edit, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHouseEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result, which is looked up by layout id, to this type.
    return (FragmentHouseEditBinding)bind(component, view, R.layout.fragment_house_edit);
  }
}
