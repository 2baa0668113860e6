/*
 * Binds a Stuff entity and a current flag to a layout whose root is one ImageView, iv. The image
 * comes from the entity's icon, and the background is one of two drawables chosen from the flag.
 * Setters store a value, set a dirty bit under the instance lock and request a rebind.
 * executeBindings snapshots and clears the bits, reads the icon only when the entity changed, and
 * applies each update only when its mask matches. Bit 0x1 is stuff, 0x2 is current and 0x4 is a
 * full refresh.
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
import c.plus.plan.dresshome.entity.Stuff;

@SuppressWarnings("deprecation")
public class ItemPhotoFrameBindingImpl extends ItemPhotoFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemPhotoFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must find exactly 1 bound view, which is passed to the superclass as iv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPhotoFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ImageView from bindings index 0 goes up to the base class as its final iv
        // field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        // Clears the tag that mapping used to find the view.
        this.iv.setTag(null);
        setRootTag(root);
        // A full refresh is queued so the first pass sets both the icon and the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the word with 0x4 matches both the 0x5 and 0x6 masks in the next pass.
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
        // Id 30 selects stuff and id 8 selects current, the same ids the setters notify; any other
        // id returns false.
        if (30 == variableId) {
            setStuff((Stuff) variable);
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
    public void setStuff(@Nullable Stuff Stuff) {
        this.mStuff = Stuff;
        synchronized(this) {
            // Bit 0x1 causes the icon to be re-read and reloaded but leaves the background alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setCurrent(@Nullable Boolean Current) {
        this.mCurrent = Current;
        synchronized(this) {
            // Bit 0x2 triggers only the background choice.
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
            // Zeroing under the lock means a setter running during this pass sets bits for the
            // next pass and they are not lost.
            mDirtyFlags = 0;
        }
        c.plus.plan.dresshome.entity.Stuff stuff = mStuff;
        java.lang.Boolean current = mCurrent;
        java.lang.String stuffIcon = null;
        android.graphics.drawable.Drawable bgCurrentItemPhotoFrameBgPhotoFrameJavaLangObjectNullDrawableBgPhotoFrameBoolean = null;

        // The icon is read only when stuff changed or a full refresh is due.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null stuff leaves stuffIcon null, so loadImage is still called, with null.
            if (stuff != null) {
                // read stuff.icon
                stuffIcon = stuff.getIcon();
            }
        }
        // A null current unboxes to false instead of throwing.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(current)
                boolean currentJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(current);
            if((dirtyFlags & 0x6L) != 0) {
                // Example: current = TRUE gives bg_photo_frame_s, while FALSE or null gives
                // bg_photo_frame.
                if(currentJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read currentJavaLangBooleanFalse ? @drawable/bg_photo_frame_s : @drawable/bg_photo_frame
                bgCurrentItemPhotoFrameBgPhotoFrameJavaLangObjectNullDrawableBgPhotoFrameBoolean = ((currentJavaLangBooleanFalse) ? (AppCompatResources.getDrawable(iv.getContext(), R.drawable.bg_photo_frame_s)) : (AppCompatResources.getDrawable(iv.getContext(), R.drawable.bg_photo_frame)));
        }
        // Example: flags 0x2 from only setCurrent give 0x2 & 0x5 = 0, so the icon is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {

            // The same iv receives both the icon image and the background below.
            DrawableBindingAdapter.loadImage(this.iv, stuffIcon);
        }
        // The background drawable was resolved with iv's context, so it follows that view's theme.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iv, bgCurrentItemPhotoFrameBgPhotoFrameJavaLangObjectNullDrawableBgPhotoFrameBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stuff
        flag 1 (0x2L): current
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): current is false
        flag 4 (0x10L): current is true
    flag mapping end*/
}
