/*
 * Drives a single TextView, which is the whole tab item, from two variables. The name sets its
 * text, and isCurrent picks both its background drawable and its text color. Each setter stores
 * its value, ORs a bit into mDirtyFlags under synchronized(this) and requests a rebind.
 * executeBindings then takes and clears the bits and updates only the view properties whose inputs
 * changed. The constructor captures the root TextView through mapBindings and ends with
 * invalidateAll, so the first pass applies text, background and color together.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import c.plus.plan.dresshome.R;

public class ItemTemplateTabBindingImpl extends ItemTemplateTabBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView0;

  public ItemTemplateTabBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One bound view is expected: index 0, the root TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemTemplateTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-invalidate bit. It is part of both masks used in executeBindings, 0x5 and
      // 0x6, so every property is rewritten on the next pass.
      mDirtyFlags = 0x4L;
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
    // Ids 18 and 25 match the ids that setIsCurrent and setName report to notifyPropertyChanged;
    // unknown ids return false.
    if (18 == variableId) {
      setIsCurrent((Boolean) variable);
    }
    else if (25 == variableId) {
      setName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsCurrent(@Nullable Boolean IsCurrent) {
    this.mIsCurrent = IsCurrent;
    synchronized(this) {
      // Bit 0x1 tracks isCurrent.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      // Bit 0x2 tracks name. The two setters use separate bits so that changing the name alone
      // does not reload the drawable or the color.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock hands any later setter call to the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isCurrent = mIsCurrent;
    java.lang.String name = mName;
    android.graphics.drawable.Drawable mboundView0Androi = null;
    int isCurrentBooleanTrueMboundView0AndroidColorWhiteMboundView0AndroidColorGrayLangObjectNull = 0;
    boolean isCurrentBoolean = false;

    // Mask 0x5 means isCurrent changed or the binding was fully invalidated, and both the color
    // and the drawable depend on it. safeUnbox turns a null isCurrent into false, so a tab with no
    // value gets gray text on the bg_shop_group_item background. A value of true gives white text
    // on bg_shop_group_item_s.
    if ((dirtyFlags & 0x5L) != 0) {



        // read isCurrent
        isCurrentBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isCurrent);
        // read isCurrent ? @color/white : @color/gray
        isCurrentBooleanTrueMboundView0AndroidColorWhiteMboundView0AndroidColorGrayLangObjectNull = getColorFromResource(mboundView0, isCurrentBoolean ? R.color.white : R.color.gray);
      // These bits are set only on the local copy and mark which side of the isCurrent conditional
      // was taken, following the flag mapping below.
      if((dirtyFlags & 0x5L) != 0) {
        if(androidx.databinding.ViewDataBinding.safeUnbox(isCurrent)) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
      }


        // read isCurrent ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_shop_group_item_s) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_shop_group_item)
        mboundView0Androi = AppCompatResources.getDrawable(mboundView0.getContext(), isCurrentBoolean ? R.drawable.bg_shop_group_item_s : R.drawable.bg_shop_group_item);
    }
    // Mask 0x6 means only a name change or a full invalidate rewrites the text. For example, after
    // setName alone the flags are 0x2. Then 0x2 & 0x6 is nonzero, but 0x2 & 0x5 is zero, so the
    // background is left alone.
    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView0, name);
    }
    // Background and text color are applied together because both come from the isCurrent value
    // computed above.
    if ((dirtyFlags & 0x5L) != 0) {

      ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Androi);
      this.mboundView0.setTextColor(isCurrentBooleanTrueMboundView0AndroidColorWhiteMboundView0AndroidColorGrayLangObjectNull);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isCurrent
      flag 1 (0x2L): name
      flag 2 (0x4L): null
      flag 3 (0x8L): isCurrent ? R.drawable.bg_shop_group_item_s : R.drawable.bg_shop_group_item
      flag 4 (0x10L): isCurrent ? R.drawable.bg_shop_group_item_s : R.drawable.bg_shop_group_item
      flag 5 (0x20L): isCurrent ? @color/white : @color/gray
      flag 6 (0x40L): isCurrent ? @color/white : @color/gray
    flag mapping end*/
}
