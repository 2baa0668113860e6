/*
 * Binds a user profile screen from three variables: the user, a login flag, and a flag for whether
 * the profile is the current user's. Each setter stores its value, sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings later reads and clears those bits and pushes only the
 * affected values into the views. Bit 0x1 is the user, 0x2 login, 0x4 current, and 0x8 is a full
 * refresh from invalidateAll. So masks 0x9, 0xc and 0xe mean "user changed", "current changed" and
 * "login or current changed", and each is also true on a full refresh. The constructor finds the
 * views once and must end with invalidateAll so the first pass writes every view.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives the views without binding expressions fixed slots 12 to 18 of the 19-slot bindings
        // array; mapBindings fills slots 0 to 11 without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(c.plus.plan.dresshome.R.id.ll_user, 12);
        sViewsWithIds.put(c.plus.plan.dresshome.R.id.ll_following, 13);
        sViewsWithIds.put(c.plus.plan.dresshome.R.id.ll_followed, 14);
        sViewsWithIds.put(c.plus.plan.dresshome.R.id.ll_praise, 15);
        sViewsWithIds.put(c.plus.plan.dresshome.R.id.house, 16);
        sViewsWithIds.put(c.plus.plan.dresshome.R.id.rv_tab, 17);
        sViewsWithIds.put(c.plus.plan.dresshome.R.id.pager, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * The bindings array is sized 19, one more than the highest slot index 18 read below; a
     * smaller size would make those reads index past the array.
     */
    public FragmentUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, so onFieldChange never has anything to handle. Each
        // cast must match the view type in its slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            );
        // Clears the marker tag that mapBindings matched on for each bound view, so those views
        // end up with a null tag.
        this.flMsg.setTag(null);
        this.follow.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivMenu.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll has to come after every
        // view field is assigned, because the rebind it requests writes into them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than ORing it in. Because 0x8 is part of every mask in
     * executeBindings (0x9, 0xc, 0xe), one pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is still set, meaning a setter or invalidateAll has run since the last
     * executeBindings; there are no child bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric id to its setter, using the same id each setter passes to
     * notifyPropertyChanged: 34 for user, 21 for login, 8 for current. Any other id changes
     * nothing and returns false. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setUser((c.plus.plan.common.entity.User) variable);
        }
        else if (21 == variableId) {
            setLogin((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setCurrent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setter stores the field before setting its bit. executeBindings clears the bits first
     * and reads the fields afterwards, so it sees the new value either in the current pass or in
     * the pass the bit triggers.
     */
    @Override
    public void setUser(@Nullable c.plus.plan.common.entity.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setLogin(@Nullable java.lang.Boolean Login) {
        this.mLogin = Login;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setCurrent(@Nullable java.lang.Boolean Current) {
        this.mCurrent = Current;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Always false because this binding registers no observable fields (local field count 0), so
     * there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets
        // its bit again and causes a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // user
        c.plus.plan.common.entity.User user = mUser;
        // login
        java.lang.Boolean login = mLogin;
        // current
        java.lang.Boolean current = mCurrent;
        // These are the defaults when user is null: the counts and id stay 0 and show as "0",
        // nickname and avatar stay null, and following stays false, so the follow button gets the
        // not-following style.
        long instanceUserCountFollowed = 0;
        long instanceUserCountFollowing = 0;
        long instanceUserId = 0;
        boolean instanceUserFollowing = false;
        long instanceUserCountPraise = 0;
        java.lang.String userNickname = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableFollowContextComCPlusPlanDresshomeRDrawableEmpty = null;
        boolean currentVar = false;
        java.lang.String userAvatar = null;
        java.lang.String stringValueOfUserCountFollowing = null;
        java.lang.String stringValueOfUserCountPraise = null;
        java.lang.String stringValueOfUserId = null;
        java.lang.String followJavaLangStringFollow = null;
        int followJavaLangBooleanTrueComCPlusPlanDresshomeRColorGrayComCPlusPlanDresshomeRColorPink0 = 0;
        java.lang.String stringValueOfUserCountFollowed = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableFollowContextComCPlusPlanDresshomeRDrawableBg_gray_btn = null;
        android.graphics.drawable.Drawable currentIvMenuDrawable = null;
        int currentMenuVisibility = 0;
        int currentMsgVisibility = 0;
        boolean notLogin = false;
        boolean showLogin = false;
        int loginVisibility = 0;

        // Runs on a user change or a full refresh. With following true the follow button gets the
        // gray color, the following string, bg_gray_btn and the empty left drawable. With
        // following false it gets pink_10, the follow string, bg_purple_btn and ic_add.
        if ((dirtyFlags & 0x9L) != 0) {

                if (user != null) {
                    // read user.countFollowed
                    instanceUserCountFollowed = user.getCountFollowed();
                    // read user.countFollowing
                    instanceUserCountFollowing = user.getCountFollowing();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.id
                    instanceUserId = user.getId();
                    // read user.following
                    instanceUserFollowing = user.isFollowing();
                    // read user.countPraise
                    instanceUserCountPraise = user.getCountPraise();
                }
            // These high bits are set only on the local dirtyFlags copy and are never written back
            // to mDirtyFlags, so they last for this pass only.
            if((dirtyFlags & 0x9L) != 0) {
                if(instanceUserFollowing) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }

                // read String.valueOf(user.countFollowed)
                stringValueOfUserCountFollowed = java.lang.String.valueOf(instanceUserCountFollowed);
                // read String.valueOf(user.countFollowing)
                stringValueOfUserCountFollowing = java.lang.String.valueOf(instanceUserCountFollowing);
                // read String.valueOf(user.id)
                stringValueOfUserId = java.lang.String.valueOf(instanceUserId);
                // read user.following ? @color/gray : @color/pink_10
                followJavaLangBooleanTrueComCPlusPlanDresshomeRColorGrayComCPlusPlanDresshomeRColorPink0 = getColorFromResource(follow, ((instanceUserFollowing) ? (c.plus.plan.dresshome.R.color.gray) : (c.plus.plan.dresshome.R.color.pink_10)));
                // read user.following ? @string/following : @string/follow
                followJavaLangStringFollow = ((instanceUserFollowing) ? (follow.getResources().getString(c.plus.plan.dresshome.R.string.following)) : (follow.getResources().getString(c.plus.plan.dresshome.R.string.follow)));
                // read user.following ? @drawable/bg_gray_btn : @drawable/bg_purple_btn
                androidxAppcompatContentResResourcesGetDrawableFollowContextComCPlusPlanDresshomeRDrawableBg_gray_btn = ((instanceUserFollowing) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(follow.getContext(), c.plus.plan.dresshome.R.drawable.bg_gray_btn)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(follow.getContext(), c.plus.plan.dresshome.R.drawable.bg_purple_btn)));
                // read user.following ? @drawable/empty : @drawable/ic_add
                androidxAppcompatContentResResourcesGetDrawableFollowContextComCPlusPlanDresshomeRDrawableEmpty = ((instanceUserFollowing) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(follow.getContext(), c.plus.plan.dresshome.R.drawable.empty)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(follow.getContext(), c.plus.plan.dresshome.R.drawable.ic_add)));
                // read String.valueOf(user.countPraise)
                stringValueOfUserCountPraise = java.lang.String.valueOf(instanceUserCountPraise);
        }
        // Runs when login, current or a full refresh is flagged; a null current unboxes to false.
        if ((dirtyFlags & 0xeL) != 0) {

                // read ViewDataBinding.safeUnbox(current)
                currentVar = androidx.databinding.ViewDataBinding.safeUnbox(current);
            if((dirtyFlags & 0xcL) != 0) {
                if(currentVar) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // 0x8000 records that current is true, which is the only case where login has to be
            // read below.
            if((dirtyFlags & 0xeL) != 0) {
                if(currentVar) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // With current true, the ivMenu icon is ic_setting, flMsg is shown and mboundView8 is
            // hidden. With current false, the icon is ic_more, flMsg is hidden and mboundView8 is
            // shown.
            if((dirtyFlags & 0xcL) != 0) {

                // read (ViewDataBinding.safeUnbox(current)) ? (@drawable/ic_setting) : (@drawable/ic_more)
                currentIvMenuDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMenu.getContext(), ((currentVar) ? (c.plus.plan.dresshome.R.drawable.ic_setting) : (c.plus.plan.dresshome.R.drawable.ic_more)));
                // read (ViewDataBinding.safeUnbox(current)) ? (View.GONE) : (View.VISIBLE)
                currentMenuVisibility = ((currentVar) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (ViewDataBinding.safeUnbox(current)) ? (View.VISIBLE) : (View.GONE)
                currentMsgVisibility = ((currentVar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // notLogin is computed only when current is true; otherwise it stays false, which is
        // harmless because showLogin ignores it then. A null login unboxes to false, so notLogin
        // becomes true.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read !(ViewDataBinding.safeUnbox(login))
                notLogin = !androidx.databinding.ViewDataBinding.safeUnbox(login);
        }
        // The login view is visible only when current is true and login is false or null. For
        // example, current true with login true gives GONE, and current false gives GONE whatever
        // login is.
        if ((dirtyFlags & 0xeL) != 0) {

                // read (ViewDataBinding.safeUnbox(current)) ? (!(ViewDataBinding.safeUnbox(login))) : (false)
                showLogin = ((currentVar) ? (notLogin) : (false));
            if((dirtyFlags & 0xeL) != 0) {
                if(showLogin) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                loginVisibility = ((showLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each write-out block tests the same mask as its compute block above, so a view is
        // touched only when its inputs changed or on a full refresh. Locals for skipped blocks
        // keep their defaults but are not written.
        if ((dirtyFlags & 0xcL) != 0) {

                this.flMsg.setVisibility(currentMsgVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMenu, currentIvMenuDrawable);
                this.mboundView8.setVisibility(currentMenuVisibility);
        }
        // All user-derived values are written together, so a user change refreshes the avatar, the
        // texts and the whole follow-button style. Counts appear through String.valueOf of the
        // long, so a countFollowed of 1250 shows as "1250".
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.follow, androidxAppcompatContentResResourcesGetDrawableFollowContextComCPlusPlanDresshomeRDrawableEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.follow, followJavaLangStringFollow);
            this.follow.setTextColor(followJavaLangBooleanTrueComCPlusPlanDresshomeRColorGrayComCPlusPlanDresshomeRColorPink0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.follow, androidxAppcompatContentResResourcesGetDrawableFollowContextComCPlusPlanDresshomeRDrawableBg_gray_btn);
            c.plus.plan.common.adapter.DrawableBindingAdapter.loadImage(this.ivAvatar, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfUserId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfUserCountFollowing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfUserCountFollowed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfUserCountPraise);
        }
        // Login visibility depends on both login and current, so it uses the wider 0xe mask
        // instead of 0xc.
        if ((dirtyFlags & 0xeL) != 0) {

                this.login.setVisibility(loginVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
