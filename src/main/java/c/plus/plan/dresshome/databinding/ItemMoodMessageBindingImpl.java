/*
 * Binds an image string and a current flag to a layout made of a FrameLayout root and a
 * ShapeableImageView inside it. The root gets a background chosen from the flag, and the inner
 * image view loads the image. Setters store a value, set a dirty bit under the instance lock and
 * request a rebind. executeBindings copies and clears the bits and updates only the views whose
 * inputs changed. Bit 0x1 is image, 0x2 is current and 0x4 is a full refresh.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.common.adapter.DrawableBindingAdapter;
import c.plus.plan.dresshome.R;

@SuppressWarnings("deprecation")
public class ItemMoodMessageBindingImpl extends ItemMoodMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root at bindings index 0 takes only the background.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The view at bindings index 1 takes only the image, so changes to current never reload it.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;

    public ItemMoodMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of bound views mapBindings must find, matching indices 0 and 1 read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMoodMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        // Both tags are cleared once mapping has used them to find the views.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 by itself matches both the 0x5 and 0x6 masks, so both views update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 8 are the ones the setters notify with; other ids return false, and a wrongly
        // typed value fails the cast.
        if (16 == variableId) {
            setImage((String) variable);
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
    public void setImage(@Nullable String Image) {
        this.mImage = Image;
        synchronized(this) {
            // Bit 0x1 reaches only the image block through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setCurrent(@Nullable Boolean Current) {
        this.mCurrent = Current;
        synchronized(this) {
            // Bit 0x2 reaches only the background block through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so bits set by a concurrent setter
            // survive until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String image = mImage;
        java.lang.Boolean current = mCurrent;
        android.graphics.drawable.Drawable bgCurrentItemMoodMessageBgMoodMsgItemJavaLangObjectNullDrawableEmptyBoolean = null;

        // A null current unboxes to false, which selects the empty drawable rather than throwing.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(current)
                boolean currentJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(current);
            if((dirtyFlags & 0x6L) != 0) {
                // Example: current = TRUE gives bg_mood_msg_item on the root, while FALSE or null
                // gives empty.
                if(currentJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read currentJavaLangBooleanFalse ? @drawable/bg_mood_msg_item : @drawable/empty
                bgCurrentItemMoodMessageBgMoodMsgItemJavaLangObjectNullDrawableEmptyBoolean = ((currentJavaLangBooleanFalse) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_mood_msg_item)) : (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.empty)));
        }
        // The background goes on the FrameLayout root, not on the image view.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, bgCurrentItemMoodMessageBgMoodMsgItemJavaLangObjectNullDrawableEmptyBoolean);
        }
        // Example: after only setImage the flags are 0x1, so 0x1 & 0x5 = 1 reloads the image,
        // while 0x1 & 0x6 = 0 leaves the background untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            // The image reaches the inner ShapeableImageView even when the string is null.
            DrawableBindingAdapter.loadImage(this.mboundView1, image);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): current
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): current is false
        flag 4 (0x10L): current is true
    flag mapping end*/
}
