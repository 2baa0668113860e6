/*
 * Declares the binding for the item_message layout. It exposes the follow button as its one public
 * view, keeps one bindable Message, and leaves setMessage abstract for the concrete binding. The
 * inflate overloads route to ViewDataBinding.inflateInternal with item_message, and bind wraps an
 * existing view. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Message;

public abstract class ItemMessageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the concrete binding's view list; the layout's other
   * views stay private to that subclass.
   */
  @NonNull
  public final Button follow;

  /**
   * Holds the last Message given to setMessage and is null until one is set; getMessage returns it
   * unchanged.
   */
  @Bindable
  protected Message mMessage;

  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button follow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.follow = follow;
  }

  public abstract void setMessage(@Nullable Message Message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root; otherwise a non-null root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no parent layout params.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root view inflated from item_message.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
