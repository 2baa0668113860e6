/*
 * Binds a tab name and a current flag to a row with a label and an indicator view. Each setter
 * stores its value, sets its own dirty bit (0x1 for name, 0x2 for current) and requests a rebind,
 * while invalidateAll sets 0x4. executeBindings takes and clears the bits and updates only what
 * changed. The label text changes when 0x1 or 0x4 is set; the label colour and the indicator's
 * visibility change when 0x2 or 0x4 is set.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;

public class ItemUserTabBindingImpl extends ItemUserTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null tables: nothing is included and there are no id-only views for mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View mboundView2;

    /**
     * Slots 0 to 2 are the root row, the label and the indicator. Clearing their tags and calling
     * invalidateAll makes the first pass draw from the still-null name and current.
     */
    private ItemUserTabBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        ItemUserTabBindingImpl.this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        ItemUserTabBindingImpl.this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        ItemUserTabBindingImpl.this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemUserTabBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Sizes the binding array at 3 for the three bound views.
        this(bindingComponent, root, ItemUserTabBindingImpl.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is outside both setters' bits yet inside both masks used in executeBindings,
                // so it refreshes text, colour and indicator together.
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
        // Two ids are accepted, each the one its setter reports in notifyPropertyChanged. A value
        // of the wrong type fails the cast with ClassCastException.
        if (25 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setCurrent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable final java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCurrent(@Nullable final java.lang.Boolean Current) {
        // Only bit 0x2 is set, so a change of current leaves the label text untouched in the next
        // pass.
        this.mCurrent = Current;
        synchronized(this) {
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
            // The locked copy-and-clear lets a setter that arrives mid-pass schedule another pass
            // rather than be dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.Boolean current = mCurrent;
        boolean borrowedCurrentBoolean = false;
        int mboundView2AndroidDatabindingAdaptersViewBindingAdapterGONEBorrowedCurrentViewVISIBLE = 0;
        int mboundview1JavaLangInteger0Mboundview1JavaLangInteger0ColorBorrowedCurrentViewGetColorFromResourceMboundvi = 0;
        int viewGetColorFromResourceMboundview1GrayAndroidDatabindingAdaptersViewBindingAdapterGONEBorrowedCurrentViewGONE = 0;

        // Example: after only setCurrent the bits are 0x2. Since 0x2 & 0x6 is nonzero, colour and
        // visibility are recomputed; since 0x2 & 0x5 is zero, the text is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // read ViewDataBinding.safeUnbox(current)
                borrowedCurrentBoolean = ViewDataBinding.safeUnbox(current);
            if((dirtyFlags & 0x6L) != 0) {
                if(borrowedCurrentBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // A current tab shows the indicator; otherwise it is GONE and takes no space.
            if (borrowedCurrentBoolean) {
                mboundView2AndroidDatabindingAdaptersViewBindingAdapterGONEBorrowedCurrentViewVISIBLE = View.VISIBLE;
            } else {
                mboundView2AndroidDatabindingAdaptersViewBindingAdapterGONEBorrowedCurrentViewVISIBLE = View.GONE;
            }
                // A current tab gets black_500 for the label, and any other gets gray, each
                // resolved against the label's context by getColorFromResource.
                if (borrowedCurrentBoolean) {
                    mboundview1JavaLangInteger0Mboundview1JavaLangInteger0ColorBorrowedCurrentViewGetColorFromResourceMboundvi = R.color.black_500;
                    // read R.color.black_500
                    viewGetColorFromResourceMboundview1GrayAndroidDatabindingAdaptersViewBindingAdapterGONEBorrowedCurrentViewGONE = getColorFromResource(mboundView1, mboundview1JavaLangInteger0Mboundview1JavaLangInteger0ColorBorrowedCurrentViewGetColorFromResourceMboundvi);
                } else {
                    mboundview1JavaLangInteger0Mboundview1JavaLangInteger0ColorBorrowedCurrentViewGetColorFromResourceMboundvi = R.color.gray;
                    // read R.color.gray
                    viewGetColorFromResourceMboundview1GrayAndroidDatabindingAdaptersViewBindingAdapterGONEBorrowedCurrentViewGONE = getColorFromResource(mboundView1, mboundview1JavaLangInteger0Mboundview1JavaLangInteger0ColorBorrowedCurrentViewGetColorFromResourceMboundvi);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null name is passed through to the text adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setTextColor(viewGetColorFromResourceMboundview1GrayAndroidDatabindingAdaptersViewBindingAdapterGONEBorrowedCurrentViewGONE);
            this.mboundView2.setVisibility(mboundView2AndroidDatabindingAdaptersViewBindingAdapterGONEBorrowedCurrentViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
