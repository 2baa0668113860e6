/*
 * Connects the draft item's count variable to its TextView. setCount records a dirty bit, and on
 * the next rebind executeBindings formats the draft_count string resource with the count and sets
 * it as the text. mapBindings finds the FrameLayout root and the TextView at construction. The
 * constructor then calls invalidateAll, so the first pass fills the text even before a count is
 * set. setCount and executeBindings share mDirtyFlags and only read or write it inside
 * synchronized(this).
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import c.plus.plan.dresshome.R;

public class ItemTemplateDraftBindingImpl extends ItemTemplateDraftBinding  {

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
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemTemplateDraftBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects two views for this layout: index 0 is the root FrameLayout and index 1
    // is the TextView. No includes or extra IDs are declared.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemTemplateDraftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the view's layout tag now that the view has been captured.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root so a later bind call on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidate bit. It replaces any pending bits, and because it falls inside
      // mask 0x3 it forces the text to be recomputed.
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
    // Id 6 is the same id that setCount reports through notifyPropertyChanged. Any other id
    // returns false, which tells the caller the variable does not belong to this layout.
    if (6 == variableId) {
      setCount((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCount(@Nullable Integer Count) {
    this.mCount = Count;
    synchronized(this) {
      // Bit 0x1 marks count as changed. The OR keeps any bits already pending, so a set made right
      // after construction gives 0x2 | 0x1 = 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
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
      // Copying and clearing the flags under the lock means a setter that runs during this pass
      // sets fresh bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer count = mCount;
    java.lang.String countMboundView1AndroidStringDraftCountJavaLangObjectNull = null;

    // Mask 0x3 covers a count change (0x1) and a full invalidate (0x2). With flags at 0, nothing
    // is recomputed or set.
    if ((dirtyFlags & 0x3L) != 0) {



        // The string is looked up through the TextView's resources on each pass and gets count,
        // which may be null, as its only format argument.
        countMboundView1AndroidStringDraftCountJavaLangObjectNull = java.lang.String.format(mboundView1.getResources().getString(R.string.draft_count), count);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, countMboundView1AndroidStringDraftCountJavaLangObjectNull);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): count
      flag 1 (0x2L): null
    flag mapping end*/
}
