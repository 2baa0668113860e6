/*
 * Typed binding for item_goods_big. It exposes the four views the layout names (btn, iv, ivStar,
 * tv1) as final fields and holds one bindable Goods value. The implementation locates those views
 * and passes them up through the constructor, and it also supplies setGoods; getGoods only returns
 * the stored field. The static factories inflate or bind R.layout.item_goods_big through
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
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

import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Goods;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemGoodsBigBinding extends ViewDataBinding {
  /**
   * These view fields are assigned once in the constructor and never change, so callers reach the
   * views directly without findViewById.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tv1;

  /**
   * Written only through setGoods, which also schedules the view refresh. getGoods returns
   * whatever was last set, possibly null.
   */
  @Bindable
  protected Goods mGoods;

  protected ItemGoodsBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, ShapeableImageView iv, ImageView ivStar, TextView tv1) {
    // The three base arguments go to ViewDataBinding first; only then are the located views stored
    // in the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.iv = iv;
    this.ivStar = ivStar;
    this.tv1 = tv1;
  }

  public abstract void setGoods(@Nullable Goods goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  @NonNull
  public static ItemGoodsBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemGoodsBigBinding>inflateInternal(inflater, R.layout.item_goods_big, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ItemGoodsBigBinding>inflateInternal(inflater, R.layout.item_goods_big, null, false, component);
  }

  @NonNull
  public static ItemGoodsBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_goods_big. The cast narrows the general binding that bind
    // returns to this type.
    return (ItemGoodsBigBinding)bind(component, view, R.layout.item_goods_big);
  }
}
