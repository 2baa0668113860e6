/*
 * Declares the typed view fields and the mood variable of the house-detail layout, and the static
 * entry points that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and every bind overload ends in the mapper
 * lookup for that layout, so both return the concrete binding the app's mapper makes for it. The
 * shorter forms pass DataBindingUtil's default component. A subclass fills the four view fields
 * once in the constructor and implements setMood.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Mood;
import c.plus.plan.dresshome.ui.view.AvatarLayout;
import c.plus.plan.dresshome.ui.view.HouseLayout;
import c.plus.plan.dresshome.ui.view.StickerHorizontalScrollView;

/**
 * Binding for activity_house_detail: one user's house in a horizontal scroll view, the
 * avatar, the mood bubble (ivComment) and a @id/container for the mood fragment.
 */
public abstract class ActivityHouseDetailBinding extends ViewDataBinding {
    @NonNull
    public final AvatarLayout avatar;
    @NonNull
    public final HouseLayout house;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final StickerHorizontalScrollView scroll;
    // variables
    @Bindable
    protected Mood mMood;

    /**
     * _localFieldCount counts the observables a subclass watches; the views arrive already cast
     * from the subclass's bindings array.
     */
    protected ActivityHouseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AvatarLayout avatar,
            HouseLayout house,
            ImageView ivComment,
            StickerHorizontalScrollView scroll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.house = house;
        this.ivComment = ivComment;
        this.scroll = scroll;
    }

    /**
     * The subclass stores mood in mMood, marks it dirty and schedules a rebind; getMood only
     * returns that field, null until set.
     */
    public abstract void setMood(@Nullable Mood mood);

    @Nullable
    public Mood getMood() {
        return mMood;
    }

    @NonNull
    public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding made for it; with
        // attachToRoot true the inflated view is also added to root.
        return ViewDataBinding.<ActivityHouseDetailBinding>inflateInternal(inflater, R.layout.activity_house_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root comes back unattached and without layout params.
        return ViewDataBinding.<ActivityHouseDetailBinding>inflateInternal(inflater, R.layout.activity_house_detail, null, false, component);
    }

    @NonNull
    public static ActivityHouseDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Unlike inflate, creates no views: it maps the existing tree.
     */
    @NonNull
    @Deprecated
    public static ActivityHouseDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_house_detail (root tag "layout/activity_house_detail_0").
        return (ActivityHouseDetailBinding) bind(component, view, R.layout.activity_house_detail);
    }
}
