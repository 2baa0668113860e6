/*
 * Binds a TabInfo to a tab item: the icon resource goes to iv, the title to tv, and tv is hidden
 * with GONE when the title is null. setTabInfo stores the value, sets bit 0x1 and requests a
 * rebind; invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock. If
 * either bit is set, it recomputes the icon, the text and the visibility together and writes all
 * three.
 */
package c.plus.plan.dresshome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import c.plus.plan.dresshome.ui.entity.TabInfo;

public class ItemMainTabBindingImpl extends ItemMainTabBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout container;

  public ItemMainTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 3 views; index 0 is the container kept here, and indices 1 and 2 go to
    // the base type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemMainTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // iv and tv are handed to the base constructor, which holds them as fields; only the container
    // stays private to this class.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.iv.setTag(null);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.tv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces the next pass to rewrite the icon, the text and the visibility without a new
        // TabInfo.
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
      // Id 33 is the only variable; any other id returns false.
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
      // OR-ing keeps any pending invalidate bit, and mask 0x3 matches either bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets a concurrent setter trigger a new pass instead of
      // being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int tabInfoIconRes = 0;
    int vISIBLEtABINFOTITLENULL = 0;
    java.lang.String tabInfoTitle = null;
    boolean tabInfoTitleNull = false;
    TabInfo tabInfo = mTabInfo;

    // The title check is == null, not an emptiness test, so a title of zero length leaves tv
    // VISIBLE with no text.
    if ((dirtyFlags & 0x3L) != 0) {



          // read tabInfo.iconRes
          tabInfoIconRes = (tabInfo != null) ? tabInfo.getIconRes() : 0;
          // read tabInfo.title
          tabInfoTitle = (tabInfo != null) ? tabInfo.getTitle() : null;


          // read tabInfo.title == null
          tabInfoTitleNull = (tabInfoTitle) == (null);
      if((dirtyFlags & 0x3L) != 0) {
        if(tabInfoTitleNull) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
          // read tabInfo.title == null ? View.GONE : View.VISIBLE
          vISIBLEtABINFOTITLENULL = ((tabInfoTitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      c.plus.plan.common.adapter.DrawableBindingAdapter.loadImage(this.iv, tabInfoIconRes);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, tabInfoTitle);
      // A null tabInfo also gives a null title; for example, setTabInfo(null) yields icon id 0 and
      // tv GONE.
      this.tv.setVisibility(vISIBLEtABINFOTITLENULL);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
