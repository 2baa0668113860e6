/*
 * Holds direct references to the views of the settings screen so callers can skip repeated id
 * lookups. Either inflate overload builds the view tree from activity_setting and hands its root
 * to bind. bind resolves each required child by id and, only when all nine are found, builds the
 * binding through the private constructor. A missing child ends bind with a NullPointerException
 * naming that id, so every public field is non-null once a binding exists, and none is reassigned
 * afterwards.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import c.plus.plan.dresshome.R;

/**
 * View binding for activity_setting: the music and click-sound switches (cb_bgm, cb_sound) and
 * one clickable row per entry (profile, protocol, privacy, sdk, logout, logoff).
 */
public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the passed view to
     * LinearLayout, so the layout's root must be one or a ClassCastException follows.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Background-music switch; this class only holds the reference and never reads or changes its
     * checked state.
     */
    @NonNull
    public final CheckBox cbBgm;

    @NonNull
    public final CheckBox cbSound;

    @NonNull
    public final ImageView ivBack;

    /**
     * The rows from here to llSdk are typed as LinearLayout, so the view found at each matching id
     * must be a LinearLayout or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayout llLogoff;

    @NonNull
    public final LinearLayout llLogout;

    @NonNull
    public final LinearLayout llPrivacy;

    @NonNull
    public final LinearLayout llProfile;

    @NonNull
    public final LinearLayout llProtocol;

    @NonNull
    public final LinearLayout llSdk;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after every
     * lookup returned a view.
     */
    private ActivitySettingBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbBgm,
            @NonNull CheckBox cbSound,
            @NonNull ImageView ivBack,
            @NonNull LinearLayout llLogoff,
            @NonNull LinearLayout llLogout,
            @NonNull LinearLayout llPrivacy,
            @NonNull LinearLayout llProfile,
            @NonNull LinearLayout llProtocol,
            @NonNull LinearLayout llSdk) {
        this.rootView = rootView;
        this.cbBgm = cbBgm;
        this.cbSound = cbSound;
        this.ivBack = ivBack;
        this.llLogoff = llLogoff;
        this.llLogout = llLogout;
        this.llPrivacy = llPrivacy;
        this.llProfile = llProfile;
        this.llProtocol = llProtocol;
        this.llSdk = llSdk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no LayoutParams from a container and is not attached;
        // the caller must add getRoot() to a window or parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends its LayoutParams; the view is added afterwards when asked to.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // id holds the first id that has no view; the lookups run in field order.
        int id;
        // Labeled block: each failed lookup breaks out with id still set to the id that failed,
        // which skips the return. Example: if cb_bgm and cb_sound resolve but iv_back does not,
        // control leaves the block with id == R.id.iv_back, and the remaining six lookups never
        // run.
        missingId: {
            id = R.id.cb_bgm;
            CheckBox cbBgm = ViewBindings.findChildViewById(rootView, id);
            if (cbBgm == null) {
                break missingId;
            }

            id = R.id.cb_sound;
            CheckBox cbSound = ViewBindings.findChildViewById(rootView, id);
            if (cbSound == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_logoff;
            LinearLayout llLogoff = ViewBindings.findChildViewById(rootView, id);
            if (llLogoff == null) {
                break missingId;
            }

            id = R.id.ll_logout;
            LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
            if (llLogout == null) {
                break missingId;
            }

            id = R.id.ll_privacy;
            LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (llPrivacy == null) {
                break missingId;
            }

            id = R.id.ll_profile;
            LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
            if (llProfile == null) {
                break missingId;
            }

            id = R.id.ll_protocol;
            LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
            if (llProtocol == null) {
                break missingId;
            }

            id = R.id.ll_sdk;
            LinearLayout llSdk = ViewBindings.findChildViewById(rootView, id);
            if (llSdk == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded.
            return new ActivitySettingBinding((LinearLayout) rootView,
                    cbBgm,
                    cbSound,
                    ivBack,
                    llLogoff,
                    llLogout,
                    llPrivacy,
                    llProfile,
                    llProtocol,
                    llSdk);
        }
        // getResourceName turns the int id into its package:type/entry form, so the message names
        // the layout id rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
