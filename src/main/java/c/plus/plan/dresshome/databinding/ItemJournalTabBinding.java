/*
 * Declares the binding type for the item_journal_tab layout. It carries one bindable TabInfo and
 * leaves setTabInfo abstract, so the concrete binding can store the value and rebind. The inflate
 * overloads pass this layout id to ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view that already exists. Overloads without a component supply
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

public abstract class ItemJournalTabBinding extends ViewDataBinding {
  /**
   * Holds the last TabInfo given to setTabInfo and is null until one is set; with null, the
   * concrete binding passes icon id 0 and a null title to its views.
   */
  @Bindable
  protected TabInfo mTabInfo;

  protected ItemJournalTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTabInfo(@Nullable TabInfo tabInfo);

  @Nullable
  public TabInfo getTabInfo() {
    return mTabInfo;
  }

  @NonNull
  public static ItemJournalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root; otherwise a non-null root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJournalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJournalTabBinding>inflateInternal(inflater, R.layout.item_journal_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJournalTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJournalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return ViewDataBinding.<ItemJournalTabBinding>inflateInternal(inflater, R.layout.item_journal_tab, null, false, component);
  }

  public static ItemJournalTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJournalTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root view inflated from item_journal_tab.
    return (ItemJournalTabBinding)bind(component, view, R.layout.item_journal_tab);
  }
}
