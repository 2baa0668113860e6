/*
 * Declares the profile screen's view references and a single User variable, and leaves setUser to
 * the implementing binding. Instances come from inflate or bind, which go through ViewDataBinding
 * with the default or a given component. Once a user is set, the implementation copies its avatar,
 * nickname and gender name into the rows.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.common.entity.User;
import c.plus.plan.dresshome.R;

/**
 * Binding for activity_profile: the rows for avatar, nickname and gender of the user.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
    /**
     * The only views exposed are the avatar image, the back control and the three row containers;
     * the nickname and gender texts are held privately by the implementation.
     */
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llAvatar;
    @NonNull
    public final LinearLayout llGender;
    @NonNull
    public final LinearLayout llNickname;
    // variables
    @Bindable
    protected User mUser;

    /**
     * _localFieldCount is the number of observed fields; the implementation passes 0.
     */
    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatar,
            ImageView ivBack,
            LinearLayout llAvatar,
            LinearLayout llGender,
            LinearLayout llNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.ivBack = ivBack;
        this.llAvatar = llAvatar;
        this.llGender = llGender;
        this.llNickname = llNickname;
    }

    /**
     * The implementation reads the user only during a binding pass, so later changes inside the
     * same User object are not shown until setUser or invalidateAll runs again.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        // Null until setUser is called, or after it is called with null.
        return mUser;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to root as well as bound.
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root comes back unattached and without layout params.
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View view) {
        // Binds an already inflated tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_profile (root tag "layout/activity_profile_0").
        return (ActivityProfileBinding) bind(component, view, R.layout.activity_profile);
    }
}
