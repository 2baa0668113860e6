/*
 * Declares the data-binding class for the fragment_user_info layout. It has twelve view fields and
 * three bindable variables: current, login and user. The setters are abstract and must be supplied
 * by a concrete subclass, while the getters return the protected backing fields. Every inflate
 * overload resolves to ViewDataBinding.inflateInternal with this layout id. Every bind overload
 * resolves to ViewDataBinding.bind, with DataBindingUtil.getDefaultComponent used when no
 * component is given.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import c.plus.plan.common.entity.User;
import c.plus.plan.dresshome.R;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMsg;

  @NonNull
  public final Button follow;

  @NonNull
  public final Button house;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llFollowed;

  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llUser;

  /**
   * A view, distinct from the bindable login variable; setLogin and getLogin act on mLogin, not on
   * this button.
   */
  @NonNull
  public final Button login;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView rvTab;

  /**
   * Boxed Boolean, so it can be null, as can mLogin; a caller that unboxes the getter's null
   * result gets a NullPointerException.
   */
  @Bindable
  protected Boolean mCurrent;

  @Bindable
  protected Boolean mLogin;

  @Bindable
  protected User mUser;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The view
   * arguments are stored as they are given, with no null checks.
   */
  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMsg, Button follow, Button house, ShapeableImageView ivAvatar,
      ImageView ivMenu, LinearLayout llFollowed, LinearLayout llFollowing, LinearLayout llPraise,
      LinearLayout llUser, Button login, ViewPager pager, RecyclerView rvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMsg = flMsg;
    this.follow = follow;
    this.house = house;
    this.ivAvatar = ivAvatar;
    this.ivMenu = ivMenu;
    this.llFollowed = llFollowed;
    this.llFollowing = llFollowing;
    this.llPraise = llPraise;
    this.llUser = llUser;
    this.login = login;
    this.pager = pager;
    this.rvTab = rvTab;
  }

  /**
   * Abstract, so each variable setter's behavior comes from the concrete subclass; the base class
   * only holds the field the getter reads.
   */
  public abstract void setCurrent(@Nullable Boolean current);

  @Nullable
  public Boolean getCurrent() {
    return mCurrent;
  }

  public abstract void setLogin(@Nullable Boolean login);

  @Nullable
  public Boolean getLogin() {
    return mLogin;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated four-argument overload, which
    // performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, inflation and attaching are both delegated to
    // inflateInternal along with the attachToRoot flag.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root is returned detached.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  public static FragmentUserInfoBinding bind(@NonNull View view) {
    // Fills in the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is told the expected layout id, and its ViewDataBinding result is cast
    // to this type.
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
