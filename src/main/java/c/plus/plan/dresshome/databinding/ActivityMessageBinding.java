/*
 * Declares the view references and four nullable count variables for the message screen, and
 * leaves the setters abstract for the implementing binding. Callers get an instance through
 * inflate or bind, which go through ViewDataBinding with the default or a given component. They
 * then pass counts to the setters. The implementation stores each value in the protected fields
 * that the getters read back, and it schedules a rebind. The view fields are public, final and set
 * once in the constructor, so views stay reachable without lookups.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;

/**
 * Binding for activity_message: the entries for new fans, likes, comments and system
 * messages, each with its unread count.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
    /**
     * The views are assigned by the subclass constructor in alphabetical field order, not in
     * layout order.
     */
    @NonNull
    public final FrameLayout flComment;
    @NonNull
    public final FrameLayout flFollow;
    @NonNull
    public final FrameLayout flLike;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llSystem;
    @NonNull
    public final TextView tvCommentCount;
    @NonNull
    public final TextView tvFollowCount;
    @NonNull
    public final TextView tvLikeCount;
    // variables
    @Bindable
    protected Integer mFollowMsgCount;
    /**
     * The counts are boxed Integer so that null can mean unset; each getter returns null until its
     * setter has run.
     */
    @Bindable
    protected Integer mLikeMsgCount;
    @Bindable
    protected Integer mCommentMsgCount;
    @Bindable
    protected Integer mSystemMsgCount;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields it tracks; the
     * implementation passes 0.
     */
    protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flComment,
            FrameLayout flFollow,
            FrameLayout flLike,
            ImageView ivBack,
            LinearLayout llSystem,
            TextView tvCommentCount,
            TextView tvFollowCount,
            TextView tvLikeCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flComment = flComment;
        this.flFollow = flFollow;
        this.flLike = flLike;
        this.ivBack = ivBack;
        this.llSystem = llSystem;
        this.tvCommentCount = tvCommentCount;
        this.tvFollowCount = tvFollowCount;
        this.tvLikeCount = tvLikeCount;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind, so the view
     * changes on a later pass and not inside this call; executePendingBindings forces that pass at
     * once.
     */
    public abstract void setFollowMsgCount(@Nullable Integer followMsgCount);

    @Nullable
    public Integer getFollowMsgCount() {
        return mFollowMsgCount;
    }

    public abstract void setLikeMsgCount(@Nullable Integer likeMsgCount);

    @Nullable
    public Integer getLikeMsgCount() {
        return mLikeMsgCount;
    }

    public abstract void setCommentMsgCount(@Nullable Integer commentMsgCount);

    @Nullable
    public Integer getCommentMsgCount() {
        return mCommentMsgCount;
    }

    public abstract void setSystemMsgCount(@Nullable Integer systemMsgCount);

    @Nullable
    public Integer getSystemMsgCount() {
        return mSystemMsgCount;
    }

    /**
     * Uses the default component registered through DataBindingUtil, which may be null.
     */
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload takes an explicit component; the overloads without one use the default.
     */
    @NonNull
    @Deprecated
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds it; with attachToRoot true, the inflated
        // root is added to root.
        return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root comes back unattached and without layout params.
        return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
    }

    /**
     * Binds an existing tree instead of inflating a new one.
     */
    @NonNull
    public static ActivityMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_message (root tag "layout/activity_message_0").
        return (ActivityMessageBinding) bind(component, view, R.layout.activity_message);
    }
}
