/*
 * Backs item_stuff from two variables, a Stuff and a Boolean current flag, each with its own dirty
 * bit, so that changing one redraws only the views depending on it. setStuff sets 0x1 and
 * setCurrent sets 0x2; each then notifies observers and requests a rebind. invalidateAll sets 0x4,
 * which stands for both. executeBindings takes and clears the bits under the lock. On 0x1 or 0x4
 * it reloads the icon, shows or hides the price row and writes the price; on 0x2 or 0x4 it
 * switches the root background between the selected and plain drawables.
 */
package c.plus.plan.dresshome.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import c.plus.plan.common.adapter.DrawableBindingAdapter;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Goods;
import c.plus.plan.dresshome.entity.Stuff;

/**
 * Shows a stuff tile: icon, the price of a stuff not owned yet, and the selected background.
 * Layout item_stuff: root FrameLayout (tag layout/item_stuff_0): ImageView binding_1 (icon);
 * LinearLayout binding_2 (price row: star icon ic_star, TextView binding_3 with the price).
 */
public class ItemStuffBindingImpl extends ItemStuffBinding {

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
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemStuffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the icon, the price row and the price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemStuffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls in both masks used below, 0x5 and 0x6, so a full pass updates every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 and 8 are the ids that setStuff and setCurrent pass to notifyPropertyChanged; any
        // other id returns false.
        if (30 == variableId) {
            setStuff((Stuff) variable);
        }
        else if (8 == variableId) {
            // A non-null value that is not a Boolean throws ClassCastException.
            setCurrent((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStuff(@Nullable Stuff stuff) {
        this.mStuff = stuff;
        synchronized(this) {
            // OR keeps a pending current bit, so one pass can serve both changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setCurrent(@Nullable Boolean current) {
        this.mCurrent = current;
        synchronized(this) {
            // Only the background depends on this bit; the icon and price block ignores it.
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
            mDirtyFlags = 0;
        }
        Stuff stuff = mStuff;
        Boolean current = mCurrent;
        String stuffIcon = null;
        boolean stuffGot = false;
        int stuffPrice = 0;
        // 0x5 is the stuff bit plus the all bit. After only setCurrent the flags are 0x2, and 0x2
        // & 0x5 = 0, so the icon and price are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // With no Stuff bound the defaults stay: a null icon, stuffGot false and price 0, so
            // the price row shows with "0".
            if (stuff != null) {
                stuffIcon = stuff.getIcon();
                stuffGot = stuff.isGot();
                Goods stuffGoodsInfo = stuff.getGoodsInfo();
                // A Stuff without goods info keeps price 0, which is still shown if the stuff is
                // not owned.
                if (stuffGoodsInfo != null) {
                    stuffPrice = stuffGoodsInfo.getPrice();
                }
            }
            DrawableBindingAdapter.loadImage(this.mboundView1, stuffIcon);
            // The price row shows only on stuffs that are not owned yet.
            this.mboundView2.setVisibility(stuffGot ? View.GONE : View.VISIBLE);
            // The int price is shown as plain digits; 120 becomes "120".
            TextViewBindingAdapter.setText(this.mboundView3, String.valueOf(stuffPrice));
        }
        // 0x6 is the current bit plus the all bit. After only setStuff, 0x1 & 0x6 = 0, so the
        // background is not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null current into false, so an unset flag gives the plain
            // drawable.
            Drawable background = AppCompatResources.getDrawable(this.mboundView0.getContext(),
                    ViewDataBinding.safeUnbox(current) ? R.drawable.bg_house_stuff_item_s : R.drawable.bg_house_stuff_item);
            ViewBindingAdapter.setBackground(this.mboundView0, background);
        }
    }

    // dirty flags: 0x1 stuff, 0x2 current, 0x4 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
