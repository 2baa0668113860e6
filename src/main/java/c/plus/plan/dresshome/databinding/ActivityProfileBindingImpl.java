/*
 * Implements the profile binding with two dirty bits, one for the user and one for a full refresh.
 * setUser stores the object, marks it dirty and requests a rebind. executeBindings then copies the
 * avatar, nickname and gender name of the current user into the image and the two text views. The
 * constructor maps the tree into eight slots, clears the binding tags and invalidates everything,
 * so the first pass runs even before a user is set.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import c.plus.plan.common.adapter.DrawableBindingAdapter;
import c.plus.plan.common.entity.User;
import c.plus.plan.dresshome.R;

/**
 * Shows the user's avatar, nickname and gender label.
 * Layout activity_profile: root LinearLayout (tag layout/activity_profile_0): ImageView
 * @id/iv_back; LinearLayout @id/ll_avatar holding the avatar image @id/avatar (tag binding_1);
 * LinearLayout @id/ll_nickname holding the TextView binding_2 (nickname); LinearLayout
 * @id/ll_gender holding the TextView binding_3 (gender label).
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    /**
     * Id-only views go to slots 4 to 7, after the root in slot 0 and the three tagged views in
     * slots 1 to 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.ll_avatar, 5);
        sViewsWithIds.put(R.id.ll_nickname, 6);
        sViewsWithIds.put(R.id.ll_gender, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots in one walk of the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in field-name order, so avatar is slot 1 but llGender (7)
        // comes before llNickname (6).
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags are dropped once mapped; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.avatar.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass binds, with null values if no user was set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only one variable id is accepted; any other returns false and leaves the binding
        // unchanged.
        if (34 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized(this) {
            // Bit 0x1 marks the user; the mask 0x3 in executeBindings fires on it or on a full
            // refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside User do not trigger a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock, so a setUser after the reset keeps its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all three getters below run on the same object.
        User user = mUser;
        String userAvatar = null;
        String userNickname = null;
        String userGenderName = null;
        // For example, with user null the three values stay null and are still passed to the image
        // loader and the text views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (user != null) {
                userAvatar = user.getAvatar();
                userNickname = user.getNickname();
                userGenderName = user.getGenderName();
            }
            DrawableBindingAdapter.loadImage(this.avatar, userAvatar);
            TextViewBindingAdapter.setText(this.mboundView2, userNickname);
            TextViewBindingAdapter.setText(this.mboundView3, userGenderName);
        }
    }

    // dirty flags: 0x1 user, 0x2 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
