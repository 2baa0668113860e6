/*
 * Holds typed references to the goods-detail views and two bindable inputs, a GoodsDetail and a
 * Goods, and provides the inflate and bind factories for activity_goods_detail. The two inputs are
 * independent: in the subclass, setDetail and setGoods each flag their own part of the screen, so
 * they can be set in either order and at different times. Factories without a component pass
 * DataBindingUtil's default component to the deprecated Object-typed variants, which delegate to
 * ViewDataBinding.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Goods;
import c.plus.plan.dresshome.entity.GoodsDetail;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from the detail's bannerImg.
   */
  @NonNull
  public final ShapeableImageView banner;

  /**
   * A TextView whose text, background and text colour the subclass sets from the Goods' got flag.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  /**
   * Supplies the banner, name, stuff count and price; null until setDetail is called.
   */
  @Bindable
  protected GoodsDetail mDetail;

  /**
   * Supplies the coinPrice and got flags that style btn and show or hide the price views; null
   * until setGoods is called.
   */
  @Bindable
  protected Goods mGoods;

  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView banner, TextView btn, ImageView ivBack, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btn = btn;
    this.ivBack = ivBack;
    this.rv = rv;
  }

  /**
   * The subclass stores the value, sets the detail dirty bit and requests a rebind.
   */
  public abstract void setDetail(@Nullable GoodsDetail detail);

  @Nullable
  public GoodsDetail getDetail() {
    return mDetail;
  }

  public abstract void setGoods(@Nullable Goods goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which layout ViewDataBinding inflates and which binding type it
    // returns.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_goods_detail and casts the result to this
    // type.
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
