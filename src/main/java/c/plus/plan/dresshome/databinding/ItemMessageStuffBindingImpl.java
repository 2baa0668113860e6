/*
 * Binds an image string and a current flag to a layout whose root is a single ImageView. Setters
 * store a value, set a bit in a shared dirty-flag word under the instance lock, and request a
 * rebind. executeBindings later copies and clears that word, then loads the image and chooses one
 * of two background drawables from the flag. Bit 0x1 tracks image, 0x2 tracks current and 0x4
 * forces a full refresh. The constructor maps the views, clears their tags and calls
 * invalidateAll, so the first pass draws both the image and the background.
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
public class ItemMessageStuffBindingImpl extends ItemMessageStuffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * This root view at bindings index 0 receives both the loaded image and the background.
     */
    @NonNull
    private final android.widget.ImageView mboundView0;

    public ItemMessageStuffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 1 bound view with no included layouts and no id-only
        // views, and builds the array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMessageStuffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        // Clears the tag the layout used to locate this view during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this first full bind, the view would show no image or background until a setter
        // was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the word rather than ORing into it; 0x4 on its own
                // matches both masks in executeBindings (0x5 and 0x6), so everything is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is due, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 8 match the ids the setters pass to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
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
            // Bit 0x1 matches only the 0x5 mask, so the next pass reloads the image without
            // touching the background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // Bits from several setter calls build up until executeBindings clears them, so those
        // changes are applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setCurrent(@Nullable Boolean Current) {
        this.mCurrent = Current;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask, so only the background is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The word is copied and zeroed under the lock, so a setter that runs during this pass
            // sets bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String image = mImage;
        java.lang.Boolean current = mCurrent;
        android.graphics.drawable.Drawable bgCurrentItemMessageStuffDrawableBgMessageStuffJavaLangObjectNullDrawableBgMessageStuffBoolean = null;

        // This runs on a change to current or on a full refresh; safeUnbox turns a null current
        // into false.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(current)
                boolean currentJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(current);
            if((dirtyFlags & 0x6L) != 0) {
                // Example: Boolean.TRUE selects bg_message_stuff_s, while null or FALSE selects
                // bg_message_stuff.
                if(currentJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read currentJavaLangBooleanFalse ? @drawable/bg_message_stuff_s : @drawable/bg_message_stuff
                bgCurrentItemMessageStuffDrawableBgMessageStuffJavaLangObjectNullDrawableBgMessageStuffBoolean = ((currentJavaLangBooleanFalse) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_message_stuff_s)) : (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_message_stuff)));
        }
        // Example: after only setCurrent the flags are 0x2, so 0x2 & 0x5 = 0 skips the image and
        // 0x2 & 0x6 = 2 updates the background.
        if ((dirtyFlags & 0x5L) != 0) {

            // loadImage is called even when image is null; what happens then depends on that
            // adapter.
            DrawableBindingAdapter.loadImage(this.mboundView0, image);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The drawable was resolved with this view's context through AppCompatResources, so it
            // follows the view's theme.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, bgCurrentItemMessageStuffDrawableBgMessageStuffJavaLangObjectNullDrawableBgMessageStuffBoolean);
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
