/*
 * Applies two variables to one ImageView, which is the whole font item. icon is handed to
 * DrawableBindingAdapter.loadImage, and current picks between the bg_font_text_s and bg_font_text
 * backgrounds. Each setter stores its value, sets its own bit in mDirtyFlags under
 * synchronized(this) and requests a rebind. The next executeBindings pass then redoes only the
 * work whose inputs changed. The constructor captures the view through mapBindings and calls
 * invalidateAll, so the first pass applies both the background and the icon.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;

public class ItemTextFontBindingImpl extends ItemTextFontBinding  {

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
  private final android.widget.ImageView mboundView0;

  public ItemTextFontBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout has one bound view at index 0, the root ImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemTextFontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.ImageView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-invalidate bit and lies in both masks 0x5 and 0x6, so both the icon and
      // the background are redone.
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
    // Ids 15 and 8 are the ones setIcon and setCurrent pass to notifyPropertyChanged; any other id
    // returns false.
    if (15 == variableId) {
      setIcon((Integer) variable);
    }
    else if (8 == variableId) {
      setCurrent((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIcon(@Nullable Integer Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      // Bit 0x1 tracks icon.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  public void setCurrent(@Nullable Boolean Current) {
    this.mCurrent = Current;
    synchronized(this) {
      // Bit 0x2 tracks current. It is kept apart from icon so that toggling the selection reloads
      // only the background.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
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
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means a setter that runs during this pass schedules another pass
      // instead of losing its bit.
      mDirtyFlags = 0;
    }
    java.lang.Integer icon = mIcon;
    java.lang.Boolean current = mCurrent;
    int iconInt = 0;
    android.graphics.drawable.Drawable mboundView0Androi = null;
    boolean currentBoolean = false;

    // Mask 0x5 means an icon change or a full invalidate. safeUnbox turns a null icon into 0,
    // which is still passed to loadImage below.
    if ((dirtyFlags & 0x5L) != 0) {



        // read icon
        iconInt = androidx.databinding.ViewDataBinding.safeUnbox(icon);
    }
    // Mask 0x6 means a current change or a full invalidate, and a null current unboxes to false
    // and selects bg_font_text. For example, setCurrent(true) alone leaves the flags at 0x2. Then
    // 0x2 & 0x6 picks bg_font_text_s, while 0x2 & 0x5 is zero and loadImage is skipped.
    if ((dirtyFlags & 0x6L) != 0) {



        // read current
        currentBoolean = androidx.databinding.ViewDataBinding.safeUnbox(current);
        // read current ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_font_text_s) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_font_text)
        mboundView0Androi = AppCompatResources.getDrawable(mboundView0.getContext(), currentBoolean ? R.drawable.bg_font_text_s : R.drawable.bg_font_text);
      // These bits mark the chosen branch in the local copy, following the flag mapping below.
      if((dirtyFlags & 0x6L) != 0) {
        if(androidx.databinding.ViewDataBinding.safeUnbox(current)) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
    }
    // The background is set before the icon is loaded, both on the same ImageView.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Androi);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      c.plus.plan.common.adapter.DrawableBindingAdapter.loadImage(this.mboundView0, iconInt);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): icon
      flag 1 (0x2L): current
      flag 2 (0x4L): null
      flag 3 (0x8L): current ? R.drawable.bg_font_text_s : R.drawable.bg_font_text
      flag 4 (0x10L): current ? R.drawable.bg_font_text_s : R.drawable.bg_font_text
    flag mapping end*/
}
