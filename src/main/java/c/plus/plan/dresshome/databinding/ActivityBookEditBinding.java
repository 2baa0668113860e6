/*
 * Holds typed references to the views of the book-edit layout and to the Book it shows, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload without a component passes DataBindingUtil's default component to its deprecated
 * Object-typed twin, which hands the layout id to ViewDataBinding. Because setBook is abstract,
 * every instance is a subclass that stores the book and updates the views. Callers get a binding
 * from a factory and then set a Book so the views can render it.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Book;

public abstract class ActivityBookEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RadioButton rbPrivate;

  @NonNull
  public final RadioButton rbPublish;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rv;

  /**
   * The last Book passed to setBook, read by the subclass on each rebind and returned by getBook;
   * it is null until a book is set.
   */
  @Bindable
  protected Book mBook;

  /**
   * The subclass locates the views and passes them in, so each public view field is final and
   * assigned exactly once here; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityBookEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, ImageView ivBack, LinearLayout llName, RadioButton rbPrivate,
      RadioButton rbPublish, RadioGroup rg, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.ivBack = ivBack;
    this.llName = llName;
    this.rbPrivate = rbPrivate;
    this.rbPublish = rbPublish;
    this.rg = rg;
    this.rv = rv;
  }

  /**
   * The subclass stores the book, marks it dirty and schedules a rebind, so the views change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setBook(@Nullable Book book);

  @Nullable
  public Book getBook() {
    return mBook;
  }

  @NonNull
  public static ActivityBookEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBookEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding to return for
    // it.
    return ViewDataBinding.<ActivityBookEditBinding>inflateInternal(inflater, R.layout.activity_book_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBookEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the layout is inflated detached and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<ActivityBookEditBinding>inflateInternal(inflater, R.layout.activity_book_edit, null, false, component);
  }

  public static ActivityBookEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBookEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_book_edit; the layout id selects the binding
    // that ViewDataBinding builds, and the result is cast to this type.
    return (ActivityBookEditBinding)bind(component, view, R.layout.activity_book_edit);
  }
}
