/*
 * Binds a User to a row layout with an avatar image, a nickname text and a follow button,
 * redrawing those views from dirty bits. setUser stores the user, sets bit 0x1 under the object's
 * lock and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears
 * the bits, then pushes the avatar, the nickname and the button's icon, label, colours and
 * visibility in one pass. The views are touched only when bit 0x1 or 0x2 is set.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;

import com.google.android.material.imageview.ShapeableImageView;

public class ItemUserBindingImpl extends ItemUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null tables tell mapBindings that this layout has no included layouts and no id-only
        // views to collect.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ShapeableImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * Receives the views that mapBindings found, indexed 0 to 3. Slot 3 goes to the superclass as
     * the follow button and the rest are kept here. Clearing each tag and then calling
     * invalidateAll makes the first rebind draw every view from whatever user is set by then.
     */
    private ItemUserBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
        );
        this.follow.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        ItemUserBindingImpl.this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        ItemUserBindingImpl.this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        ItemUserBindingImpl.this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemUserBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Sizes the binding array at 4, one slot per bound view, before delegating to the private
        // constructor.
        this(bindingComponent, root, ItemUserBindingImpl.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone is enough: every view update is gated
                // on the 0x3 mask, and this bit satisfies it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until the next executeBindings, since
            // that method zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setUser also reports through notifyPropertyChanged is accepted. Any
        // other id leaves the binding unchanged and returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (34 == variableId) {
            setUser((c.plus.plan.common.entity.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable final c.plus.plan.common.entity.User User) {
        // The field is written outside the lock and only the dirty bit is guarded; requestRebind
        // defers the view work to executeBindings.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter that runs after this point
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        c.plus.plan.common.entity.User user = mUser;
        java.lang.String userAvatar = null;
        java.lang.String userNickname = null;
        boolean userIsFriend = false;
        int followVisibleViewGONEViewVISIBLE = 0;
        boolean userIsFollowing = false;
        boolean userIsNotFriend = false;
        boolean userIsNotFriendUserIsFollowing = false;
        android.graphics.drawable.Drawable userIsFriendBgPurpleBtnBgGrayBtnViewGetContextGetDrawableFol = null;
        int userIsFriendGrayMPink10FolloweViewGetColorFromResourceFoll = 0;
        android.graphics.drawable.Drawable followeViewGetContextGetDrawableuserIsFriend = null;
        java.lang.String userIsFriendMBtnTextFolloww = null;

        // With a null user every read below keeps its default, so the avatar and nickname are
        // passed on as null and the button takes its not-friend form.
        if ((dirtyFlags & 0x3L) != 0) {
            // read user
            if (user != null) {
                // read user.avatar
                userAvatar = user.getAvatar();
                // read user.nickname
                userNickname = user.getNickname();
                // read user.isFriend
                userIsFriend = user.isFriend();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                // These branch bits are set only on the local copy. Of them, only 0x80, which is
                // chosen when the user is not a friend, is tested again below.
                if(userIsFriend) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                    
                        dirtyFlags |= 0x400L;
                }
            }
                userIsNotFriend = !userIsFriend;
                // The friend flag picks a whole set of values. A friend gets the empty icon, gray
                // text, the gray background and the friend label; anyone else gets ic_add, pink_10
                // text, the purple background and the follow label.
                followeViewGetContextGetDrawableuserIsFriend = androidx.appcompat.content.res.AppCompatResources.getDrawable(follow.getContext(), userIsFriend ? R.drawable.empty : R.drawable.ic_add);
                userIsFriendGrayMPink10FolloweViewGetColorFromResourceFoll = userIsFriend ? getColorFromResource(follow, R.color.gray) : getColorFromResource(follow, R.color.pink_10);
                userIsFriendBgPurpleBtnBgGrayBtnViewGetContextGetDrawableFol = androidx.appcompat.content.res.AppCompatResources.getDrawable(follow.getContext(), userIsFriend ? R.drawable.bg_gray_btn : R.drawable.bg_purple_btn);
            userIsFriendMBtnTextFolloww = follow.getResources().getString(userIsFriend ? R.string.friend : R.string.follow);
            if ((dirtyFlags & 0x3L) != 0) {
                if(userIsNotFriend) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // isFollowing is read only for non-friends; for a friend it stays false.
        if ((dirtyFlags & 0x80L) != 0) {
            if (user != null) {
                // read user.isFollowing
                userIsFollowing = user.isFollowing();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read !user.isFriend && user.isFollowing
            userIsNotFriendUserIsFollowing = userIsNotFriend ? userIsFollowing : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if(userIsNotFriendUserIsFollowing) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Example: a non-friend who is being followed gives true, so the button is GONE. A
            // friend, or a non-friend not being followed, leaves it VISIBLE.
            followVisibleViewGONEViewVISIBLE = userIsNotFriendUserIsFollowing ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.follow, followeViewGetContextGetDrawableuserIsFriend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.follow, userIsFriendMBtnTextFolloww);
            this.follow.setVisibility(followVisibleViewGONEViewVISIBLE);
            this.follow.setTextColor(userIsFriendGrayMPink10FolloweViewGetColorFromResourceFoll);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.follow, userIsFriendBgPurpleBtnBgGrayBtnViewGetContextGetDrawableFol);
            // The avatar URL, which may be null, goes through the shared loadImage adapter.
            c.plus.plan.common.adapter.DrawableBindingAdapter.loadImage(this.mboundView1, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
