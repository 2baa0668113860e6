/*
 * Binds one TabInfo to a container that holds an icon and a title. setTabInfo stores the value,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings takes and
 * clears the flags under the lock. If either bit is set, it reads iconRes and title together and
 * writes both to the views, because both depend on the same single variable.
 */
package c.plus.plan.dresshome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import c.plus.plan.dresshome.ui.entity.TabInfo;

public class ItemJournalTabBindingImpl extends ItemJournalTabBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * The initial -1 is replaced by 0x2 in the constructor's invalidateAll, so the first pass still
   * writes both views.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout container;

  @NonNull
  private final android.widget.ImageView icon;

  @NonNull
  private final android.widget.TextView title;

  public ItemJournalTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 3 views: index 0 is the container, 1 the icon and 2 the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemJournalTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.icon = (android.widget.ImageView) bindings[1];
    this.icon.setTag(null);
    this.title = (android.widget.TextView) bindings[2];
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 makes the next pass rewrite the icon and the title even when no new TabInfo was set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 33 = tabInfo
    if (33 == variableId) {
      setTabInfo((TabInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTabInfo(@Nullable TabInfo TabInfo) {
    this.mTabInfo = TabInfo;
    synchronized(this) {
      // OR-ing keeps an invalidateAll bit that is still pending, so mask 0x3 matches either way.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the lock lets a setTabInfo call made during the pass schedule a fresh pass
      // instead of losing its bit.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int tabInfoIconRes = 0;
    java.lang.String tabInfoTitle = null;
    TabInfo tabInfo = mTabInfo;

    // A null tabInfo gives icon id 0 and a null title, and those values are still written to the
    // views rather than skipped.
    if ((dirtyFlags & 0x3L) != 0) {



          // read tabInfo.iconRes
          tabInfoIconRes = (tabInfo != null) ? tabInfo.getIconRes() : 0;
          // read tabInfo.title
          tabInfoTitle = (tabInfo != null) ? tabInfo.getTitle() : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The icon and the title always change together, since one dirty check covers both.
      c.plus.plan.common.adapter.DrawableBindingAdapter.loadImage(this.icon, tabInfoIconRes);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, tabInfoTitle);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always reports no change.
    return false;
  }
}
