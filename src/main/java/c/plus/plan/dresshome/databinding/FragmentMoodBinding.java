/*
 * Declares the abstract data-binding holder for the fragment_mood layout: eight child views as
 * final fields plus one bindable MoodMessage variable, whose setter a subclass implements. Every
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_mood. The shorter forms fill in DataBindingUtil's default component and route
 * through the deprecated overloads that take an explicit one.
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

import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.MoodMessage;

public abstract class FragmentMoodBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSend;

    @NonNull
    public final Button btnShow;

    @NonNull
    public final EditText et;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llMsg;

    @NonNull
    public final LinearLayout llSend;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RecyclerView rvStuff;

    @Bindable
    protected MoodMessage mMsg;

    protected FragmentMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Button btnSend, Button btnShow, EditText et, ImageView ivBack, LinearLayout llMsg,
                                  LinearLayout llSend, RecyclerView rv, RecyclerView rvStuff) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.btnShow = btnShow;
        this.et = et;
        this.ivBack = ivBack;
        this.llMsg = llMsg;
        this.llSend = llSend;
        this.rv = rv;
        this.rvStuff = rvStuff;
    }

    /**
     * The implementation stores the message, marks it dirty and schedules a rebind; getMsg only
     * returns what was last stored, which is null before any call.
     */
    public abstract void setMsg(@Nullable MoodMessage msg);

    @Nullable
    public MoodMessage getMsg() {
        return mMsg;
    }

    @NonNull
    public static FragmentMoodBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one; the deprecated overload
        // below does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoodBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_mood and returns its binding; when
        // attachToRoot is true, the view is added to root.
        return ViewDataBinding.<FragmentMoodBinding>inflateInternal(inflater, R.layout.fragment_mood, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMoodBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates through the deprecated overload with a null root and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoodBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return ViewDataBinding.<FragmentMoodBinding>inflateInternal(inflater, R.layout.fragment_mood, null, false, component);
    }

    public static FragmentMoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMoodBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against R.layout.fragment_mood with the given component and casts
        // the generic result to this type.
        return (FragmentMoodBinding) bind(component, view, R.layout.fragment_mood);
    }
}
