/*
 * Declares the abstract data-binding holder for the fragment_mood_message layout: five child views
 * as final fields and two bindable variables, a User and an Integer count, whose setters a
 * subclass implements. The getters only return the last stored values, which are null until set.
 * All static inflate and bind overloads funnel into ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_mood_message. The shorter ones supply DataBindingUtil's default component.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.entity.User;
import c.plus.plan.dresshome.R;

public abstract class FragmentMoodMessageBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSend;

    @NonNull
    public final EditText et;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llSend;

    @NonNull
    public final RecyclerView rvStuff;

    @Bindable
    protected User mUser;

    /**
     * Boxed as an Integer, so the count is null until it is set.
     */
    @Bindable
    protected Integer mCountView;

    protected FragmentMoodMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Button btnSend, EditText et, ImageView ivBack, LinearLayout llSend,
                                         RecyclerView rvStuff) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.et = et;
        this.ivBack = ivBack;
        this.llSend = llSend;
        this.rvStuff = rvStuff;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * In the implementation, each setter marks only its own dirty bit, so changing the count does
     * not reapply the user's views.
     */
    public abstract void setCountView(@Nullable Integer countView);

    @Nullable
    public Integer getCountView() {
        return mCountView;
    }

    @NonNull
    public static FragmentMoodMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component through the deprecated overload, which performs the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoodMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMoodMessageBinding>inflateInternal(inflater, R.layout.fragment_mood_message, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMoodMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoodMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Same as the root variant, with a null root and no attaching.
        return ViewDataBinding.<FragmentMoodMessageBinding>inflateInternal(inflater, R.layout.fragment_mood_message, null, false, component);
    }

    public static FragmentMoodMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMoodMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, casting ViewDataBinding's generic result to this type.
        return (FragmentMoodMessageBinding) bind(component, view, R.layout.fragment_mood_message);
    }
}
