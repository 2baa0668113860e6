/*
 * Styles a group tab from a name and an isCurrent flag. The text view shows the name, and
 * isCurrent chooses its text size and color and whether a plain View is visible. setIsCurrent owns
 * dirty bit 0x1, setName owns 0x2, and invalidateAll uses 0x4. executeBindings tests mask 0x5 for
 * the styling and 0x6 for the text, so a change to only one value rewrites only the views that
 * depend on it.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;

public class ItemBlogGroupBindingImpl extends ItemBlogGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.TextView mboundView1;
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View mboundView2;

    public ItemBlogGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3-slot array holds the root layout, the text view and the plain View, at indexes 0
        // to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBlogGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both test masks, 0x5 and 0x6, so a full invalidate runs both the
                // text block and the styling block.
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
        // Id 18 is isCurrent and id 25 is name, and other ids return false. A value of the wrong
        // type for an id fails at the cast with a ClassCastException.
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

    @Override
    public void setIsCurrent(@Nullable Boolean IsCurrent) {
        this.mIsCurrent = IsCurrent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only bit 0x1 is set here, so the next pass restyles the tab but leaves its text alone.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCurrent = mIsCurrent;
        java.lang.String name = mName;
        int isCurrentJavaLangObjectNullIsCurrentMboundView1AndroidColorWhiteMboundView1AndroidColorWhiteTrans60 = 0;
        float mboundView1GetDimensionIsCurrentFont_22F = 0;
        int isCurrentViewVISIBLEViewGONE = 0;
        boolean isCurrentJavaLangObjectNullIsCurrent = false;

        if ((dirtyFlags & 0x5L) != 0) {


                // read safeUnbox(isCurrent)
                isCurrentJavaLangObjectNullIsCurrent = androidx.databinding.ViewDataBinding.safeUnbox(isCurrent);
            if((dirtyFlags & 0x5L) != 0) {
                if(isCurrentJavaLangObjectNullIsCurrent) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isCurrentJavaLangObjectNullIsCurrent) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(isCurrent) ? @color/white : @color/white_trans_60
                isCurrentJavaLangObjectNullIsCurrentMboundView1AndroidColorWhiteMboundView1AndroidColorWhiteTrans60 = isCurrentJavaLangObjectNullIsCurrent ? getColorFromResource(mboundView1, R.color.white) : getColorFromResource(mboundView1, R.color.white_trans_60);
                // read safeUnbox(isCurrent) ? View.VISIBLE : View.GONE
                isCurrentViewVISIBLEViewGONE = isCurrentJavaLangObjectNullIsCurrent ? android.view.View.VISIBLE : android.view.View.GONE;


                // read safeUnbox(isCurrent) ? @dimen/font_22 : @dimen/font_18
                mboundView1GetDimensionIsCurrentFont_22F = isCurrentJavaLangObjectNullIsCurrent ? mboundView1.getResources().getDimension(R.dimen.font_22) : mboundView1.getResources().getDimension(c.plus.plan.common.R.dimen.font_18);
        }
        // The name is written only when bit 0x2 or 0x4 is set. For example, setName alone gives a
        // mask of 0x2: 0x2 & 0x6 is nonzero but 0x2 & 0x5 is 0, so only the text changes.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        // A current tab gets the font_22 size, the white color and a VISIBLE plain View. Any other
        // tab gets font_18 from the common module's resources, white_trans_60 and GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView1, mboundView1GetDimensionIsCurrentFont_22F);
            this.mboundView1.setTextColor(isCurrentJavaLangObjectNullIsCurrentMboundView1AndroidColorWhiteMboundView1AndroidColorWhiteTrans60);
            this.mboundView2.setVisibility(isCurrentViewVISIBLEViewGONE);
        }
    }

    /**
     * No observable fields are tracked, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
