/*
 * Pushes a GenderInfo and a Boolean "current" flag onto the four views of item_gender: the root
 * LinearLayout's background, two TextViews and an ImageView. Each setter stores its value, ORs a
 * bit into mDirtyFlags (0x1 for gender, 0x2 for current), notifies listeners and requests a
 * rebind; invalidateAll sets 0x4 instead. executeBindings takes and clears the flags under the
 * instance lock. It then recomputes and writes only the views whose inputs changed, chosen by the
 * masks 0x5 and 0x6.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.ui.entity.GenderInfo;

public class ItemGenderBindingImpl extends ItemGenderBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the number of view slots mapBindings fills; the private constructor reads
        // indexes 0 to 3 from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4, which both masks in executeBindings catch (0x5 and 0x6). So the
        // first pass fills every view even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already overlaps both update masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12 and 8 are the same ones setGender and setCurrent pass to notifyPropertyChanged.
        // Any other id returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (12 == variableId) {
            setGender((GenderInfo) variable);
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
    public void setGender(@Nullable GenderInfo Gender) {
        this.mGender = Gender;
        synchronized(this) {
            // Bit 0x1 matches only the 0x5 mask. So a new gender redraws the name, icon and
            // description, but not the background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setCurrent(@Nullable Boolean Current) {
        this.mCurrent = Current;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask, so changing the flag only swaps the root
            // background.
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
        // Snapshot and reset happen in one locked step. A setter running during this pass sets
        // fresh bits and triggers another pass, instead of having its change cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenderInfo gender = mGender;
        java.lang.String genderDesc = null;
        java.lang.String genderName = null;
        int genderIcon = 0;
        java.lang.Boolean current = mCurrent;
        boolean currentBoolean = false;
        android.graphics.drawable.Drawable genderJavaLangObjectNullBgGenderItemSBgGenderItem = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null gender the texts stay null and the icon stays 0. Those defaults are
                // still written to the views below.
                if (gender != null) {
                    // read Gender.desc
                    genderDesc = gender.getDesc();
                    // read Gender.name
                    genderName = gender.getName();
                    // read Gender.icon
                    genderIcon = gender.getIcon();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read ViewDataBinding.safeUnbox(current)
                currentBoolean = ViewDataBinding.safeUnbox(current);
            if((dirtyFlags & 0x6L) != 0) {
                if(currentBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewDataBinding.safeUnbox(current) ? @drawable/bg_gender_item_s : @drawable/bg_gender_item
                genderJavaLangObjectNullBgGenderItemSBgGenderItem = currentBoolean ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_gender_item_s) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_gender_item);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The drawable is resolved through the root view's context, so it follows that
            // context's theme and resources.
            ViewBindingAdapter.setBackground(this.mboundView0, genderJavaLangObjectNullBgGenderItemSBgGenderItem);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, genderName);
            c.plus.plan.common.adapter.DrawableBindingAdapter.loadImage(this.mboundView2, genderIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, genderDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
