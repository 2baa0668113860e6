/*
 * Gives the login dialog's code direct, non-null handles to its nine child views. inflate builds
 * dialog_login and passes the root to bind. bind looks up each child in field order and builds the
 * binding only when all are present; the first missing id ends bind with a NullPointerException
 * that names it. The root must be a FrameLayout, since bind casts to that type.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import c.plus.plan.dresshome.R;

/**
 * View binding for dialog_login: phone and SMS code inputs, the "get code" text (tv_code), the
 * agreement row (ll_agree with the check box cb and the linked text tv_privacy), the hint shown
 * when the agreement is not ticked (fl_agree_tip, initially gone), login and close buttons.
 */
public final class DialogLoginBinding implements ViewBinding {
    /**
     * Root returned by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CheckBox cb;

    /**
     * code and phone are both EditText, so in bind only their ids, not their types, tell them
     * apart.
     */
    @NonNull
    public final EditText code;

    /**
     * bind only needs this view to exist; its visibility does not matter, because lookup by id
     * also finds views that are gone.
     */
    @NonNull
    public final FrameLayout flAgreeTip;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llAgree;

    @NonNull
    public final Button login;

    @NonNull
    public final EditText phone;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvPrivacy;

    /**
     * Private, so instances come only from bind after every lookup succeeded.
     */
    private DialogLoginBinding(@NonNull FrameLayout rootView,
            @NonNull CheckBox cb,
            @NonNull EditText code,
            @NonNull FrameLayout flAgreeTip,
            @NonNull ImageView ivClose,
            @NonNull LinearLayout llAgree,
            @NonNull Button login,
            @NonNull EditText phone,
            @NonNull TextView tvCode,
            @NonNull TextView tvPrivacy) {
        this.rootView = rootView;
        this.cb = cb;
        this.code = code;
        this.flAgreeTip = flAgreeTip;
        this.ivClose = ivClose;
        this.llAgree = llAgree;
        this.login = login;
        this.phone = phone;
        this.tvCode = tvCode;
        this.tvPrivacy = tvPrivacy;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no LayoutParams from a container and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends its LayoutParams; the view is added afterwards when asked to.
        View root = inflater.inflate(R.layout.dialog_login, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoginBinding bind(@NonNull View rootView) {
        // id holds the first id that has no view; the lookups run in field order.
        int id;
        // Nine lookups run in field order, and a failure breaks out with id left at the one that
        // failed. Example: a layout without ll_agree passes cb, code, fl_agree_tip and iv_close,
        // then exits with id == R.id.ll_agree, so login, phone, tv_code and tv_privacy are never
        // looked up.
        missingId: {
            id = R.id.cb;
            CheckBox cb = ViewBindings.findChildViewById(rootView, id);
            if (cb == null) {
                break missingId;
            }

            id = R.id.code;
            EditText code = ViewBindings.findChildViewById(rootView, id);
            if (code == null) {
                break missingId;
            }

            id = R.id.fl_agree_tip;
            FrameLayout flAgreeTip = ViewBindings.findChildViewById(rootView, id);
            if (flAgreeTip == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_agree;
            LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
            if (llAgree == null) {
                break missingId;
            }

            id = R.id.login;
            Button login = ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            id = R.id.phone;
            EditText phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            return new DialogLoginBinding((FrameLayout) rootView,
                    cb,
                    code,
                    flAgreeTip,
                    ivClose,
                    llAgree,
                    login,
                    phone,
                    tvCode,
                    tvPrivacy);
        }
        // The resource name makes the message read like the layout id, for example ending in
        // id/ll_agree.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
