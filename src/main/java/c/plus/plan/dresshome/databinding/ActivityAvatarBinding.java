/*
 * Gives the avatar screen typed access to its views and to the nested star binding, and offers
 * static ways to inflate R.layout.activity_avatar or attach to a tree already inflated from it.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. Inflation therefore ends in inflateInternal, and attaching ends in the
 * library's bind. The constructor only stores what it is given; a subclass supplies the views and
 * does the rebinding.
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
import c.plus.plan.dresshome.ui.view.AvatarLayout;

public abstract class ActivityAvatarBinding extends ViewDataBinding {
  @NonNull
  public final AvatarLayout avatar;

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
   * A nested binding for an included layout rather than a view; its changes reach this binding
   * through the subclass's field observer.
   */
  @NonNull
  public final StarCountBinding star;

  @NonNull
  public final FrameLayout top;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the avatar subclass passes
   * 1, for star.
   */
  protected ActivityAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarLayout avatar, FrameLayout bottom, ImageView ivBack, ViewPager2 pager,
      RecyclerView rvGroups, TextView save, StarCountBinding star, FrameLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bottom = bottom;
    this.ivBack = ivBack;
    this.pager = pager;
    this.rvGroups = rvGroups;
    this.save = save;
    this.star = star;
    this.top = top;
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_avatar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAvatarBinding>inflateInternal(inflater, R.layout.activity_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_avatar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the returned tree has no parent, so the caller must
    // attach it, for example with setContentView.
    return ViewDataBinding.<ActivityAvatarBinding>inflateInternal(inflater, R.layout.activity_avatar, null, false, component);
  }

  public static ActivityAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from R.layout.activity_avatar, the layout id
    // passed along here.
    return (ActivityAvatarBinding)bind(component, view, R.layout.activity_avatar);
  }
}
