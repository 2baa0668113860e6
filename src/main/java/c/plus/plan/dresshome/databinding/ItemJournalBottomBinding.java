/*
 * Declares the binding type for the item_journal_bottom layout. It holds two bindable values, a
 * TabInfo tab and a Boolean current flag, and leaves their setters abstract so the concrete
 * binding can record each change and schedule a rebind. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads cast the base bind
 * result for a view that is already inflated. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import c.plus.plan.dresshome.ui.entity.TabInfo;

public abstract class ItemJournalBottomBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setTab, and getTab returns it unchanged; it stays null until a
   * tab is set.
   */
  @Bindable
  protected TabInfo mTab;

  /**
   * Kept boxed so it can be null; the concrete binding unboxes it with safeUnbox, which turns null
   * into false.
   */
  @Bindable
  protected Boolean mCurrent;

  /**
   * The local field count is the number of observable fields a subclass tracks; the concrete
   * binding passes 0.
   */
  protected ItemJournalBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTab(@Nullable TabInfo tab);

  @Nullable
  public TabInfo getTab() {
    return mTab;
  }

  public abstract void setCurrent(@Nullable Boolean current);

  @Nullable
  public Boolean getCurrent() {
    return mCurrent;
  }

  @NonNull
  public static ItemJournalBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise a non-null root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJournalBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJournalBottomBinding>inflateInternal(inflater, R.layout.item_journal_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJournalBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJournalBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no parent layout params.
    return ViewDataBinding.<ItemJournalBottomBinding>inflateInternal(inflater, R.layout.item_journal_bottom, null, false, component);
  }

  public static ItemJournalBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJournalBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root view inflated from item_journal_bottom.
    return (ItemJournalBottomBinding)bind(component, view, R.layout.item_journal_bottom);
  }
}
