/*
 * Binds a share-card item: setIsBig, setUser and setPath store a value, set one bit in mDirtyFlags
 * and request a rebind, and executeBindings later drains those bits so it only updates the views
 * tied to them. The isBig value decides which of the two image views is visible. The path is
 * loaded into both image views, and the user supplies the avatar and the nickname. The constructor
 * calls invalidateAll, so the first pass is a full rebind that fills every view and writes the
 * current time into the time text.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import c.plus.plan.common.adapter.AttrBindingAdapter;
import c.plus.plan.common.adapter.DrawableBindingAdapter;
import c.plus.plan.common.entity.User;
import c.plus.plan.dresshome.R;

import com.google.android.material.imageview.ShapeableImageView;

public class ItemShareViewBindingImpl extends ItemShareViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl, 6);
        sViewsWithIds.put(R.id.fl_img, 7);
    }
    // views
    @NonNull
    private final FrameLayout frame;
    @NonNull
    private final ShapeableImageView bigImage;
    @NonNull
    private final ShapeableImageView smallImage;
    @NonNull
    private final ShapeableImageView avatarImage;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final TextView timeText;

    // bits: 0x1 isBig, 0x2 user, 0x4 path, 0x8 full rebind
    private long mDirtyFlags = -1;

    public ItemShareViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }
    private ItemShareViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange returns false. Slots 6 and 7 of the 8-slot array hold the views registered
        // by id in sViewsWithIds, and they go to the base class.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (FrameLayout) bindings[7]
            );
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.bigImage = (ShapeableImageView) bindings[1];
        this.bigImage.setTag(null);
        this.smallImage = (ShapeableImageView) bindings[2];
        this.smallImage.setTag(null);
        this.avatarImage = (ShapeableImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.nicknameText = (TextView) bindings[4];
        this.nicknameText.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced here, not OR-ed, because 0x8 alone matches every mask
                // that executeBindings tests (0x9, 0xa, 0xc and 0x8), so this one bit means every
                // variable has changed.
                mDirtyFlags = 0x8L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (17 == variableId) {
            setIsBig((Boolean) variable);
        }
        else if (34 == variableId) {
            setUser((User) variable);
        }
        else if (26 == variableId) {
            setPath((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBig(@Nullable Boolean IsBig) {
        this.mIsBig = IsBig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setPath(@Nullable String Path) {
        this.mPath = Path;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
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
            // Reading and clearing the flags under one lock means a setter that runs during this
            // pass sets its bit again for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isBig = mIsBig;
        User user = mUser;
        java.lang.String userNickname = null;
        java.lang.String path = mPath;
        java.lang.String userAvatar = null;
        int bigImageVisibility = 0;
        int smallImageVisibility = 0;

        // 0x9 means isBig or a full rebind. Example: after only setIsBig(true), dirtyFlags is 0x1,
        // so the visibility is recomputed, but 0xa and 0xc miss, so the avatar, nickname and
        // images stay as they were. A null isBig unboxes to false, which shows the small image.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean isBigBoolean = ViewDataBinding.safeUnbox(isBig);
            if (isBigBoolean) {
                dirtyFlags |= 0x20L | 0x80L;
            }
            else {
                dirtyFlags |= 0x10L | 0x40L;
            }
            // the big image shows only in big mode, the small one otherwise
            bigImageVisibility = isBigBoolean ? View.VISIBLE : View.GONE;
            smallImageVisibility = isBigBoolean ? View.GONE : View.VISIBLE;
        }
        // A null user leaves both strings null, and the avatar load and setText below still run
        // with those nulls instead of being skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            if (user != null) {
                userNickname = user.getNickname();
                userAvatar = user.getAvatar();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.bigImage.setVisibility(bigImageVisibility);
            this.smallImage.setVisibility(smallImageVisibility);
        }
        // 0xc means path or a full rebind. The same path is loaded into both image views, and only
        // the visibility decides which one is seen.
        if ((dirtyFlags & 0xcL) != 0) {
            DrawableBindingAdapter.loadImage(this.bigImage, path);
            DrawableBindingAdapter.loadImage(this.smallImage, path);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            DrawableBindingAdapter.loadImage(this.avatarImage, userAvatar);
            TextViewBindingAdapter.setText(this.nicknameText, userNickname);
        }
        // Only invalidateAll sets 0x8, so the time text holds the moment of the last full rebind,
        // not a value taken from any variable.
        if ((dirtyFlags & 0x8L) != 0) {
            AttrBindingAdapter.time(this.timeText, System.currentTimeMillis());
        }
    }
}
