/*
 * Binds a tab entry to a frame and an icon, updating only the views whose inputs changed. setTab
 * and setCurrent store the value, set dirty bit 0x1 or 0x2, and request a rebind; invalidateAll
 * sets 0x4. executeBindings later tests these bits against masks, so the tab drives the icon and
 * current picks the frame background. mDirtyFlags is the state the setters and the bind pass
 * share, and it is only touched under the instance lock so that no bit is lost between threads.
 */
package c.plus.plan.dresshome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.ui.entity.TabInfo;

public class ItemJournalBottomBindingImpl extends ItemJournalBottomBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * The initial -1 has every bit set, but the constructor's invalidateAll replaces it with 0x4,
   * which still forces both views on the first pass.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.FrameLayout frame;

  @NonNull
  private final android.widget.ImageView icon;

  public ItemJournalBottomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the 2 views of the inflated tree; index 0 is the frame and index 1 the
    // icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemJournalBottomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.frame = (android.widget.FrameLayout) bindings[0];
    this.frame.setTag(null);
    this.icon = (android.widget.ImageView) bindings[1];
    this.icon.setTag(null);
    // Stores this binding on the root view so that later lookups for that view return this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies in both the 0x5 and the 0x6 masks, so one flag refreshes the icon and the
        // background together.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This is true while any bit is set, that is, after a setter or invalidateAll has run and
        // before executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 32 = tab, 8 = current
    if (32 == variableId) {
      setTab((TabInfo) variable);
    }
    else if (8 == variableId) {
      setCurrent((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTab(@Nullable TabInfo Tab) {
    this.mTab = Tab;
    synchronized(this) {
      // OR-ing keeps bits from other pending changes; for example, setCurrent followed by setTab
      // before a pass gives 0x3, and both views update.
      mDirtyFlags |= 0x1L;
    }
    // Observers learn that property 32 changed; requestRebind schedules executeBindings instead of
    // running it here.
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setCurrent(@Nullable Boolean Current) {
    this.mCurrent = Current;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during the pass sets fresh
      // bits and triggers another pass instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int tabIconRes = 0;
    TabInfo tab = mTab;
    android.graphics.drawable.Drawable isCurrentFrameDrawable = null;
    boolean isCurrent = false;
    Boolean current = mCurrent;

    // 0x5 combines the tab bit with the invalidate bit; a null tab gives resource id 0.
    if ((dirtyFlags & 0x5L) != 0) {



          // read Tab.iconRes
          tabIconRes = (tab != null) ? tab.getIconRes() : 0;
    }
    // 0x6 combines the current bit with the invalidate bit; safeUnbox turns a null current into
    // false, so the frame gets the empty drawable.
    if ((dirtyFlags & 0x6L) != 0) {



          // read safeUnbox(current)
          isCurrent = androidx.databinding.ViewDataBinding.safeUnbox(current);
      if((dirtyFlags & 0x6L) != 0) {
        if(isCurrent) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }
      // read isCurrent ? @drawable/bg_journal_bottom_tab : @drawable/empty
      isCurrentFrameDrawable = isCurrent ? androidx.appcompat.content.res.AppCompatResources.getDrawable(frame.getContext(), R.drawable.bg_journal_bottom_tab) : androidx.appcompat.content.res.AppCompatResources.getDrawable(frame.getContext(), R.drawable.empty);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // When only current changed (flags 0x2), the background is set and the icon is left
      // untouched.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frame, isCurrentFrameDrawable);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The icon receives 0 when no tab is bound.
      c.plus.plan.common.adapter.DrawableBindingAdapter.loadImage(this.icon, tabIconRes);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to react to.
    return false;
  }
}
