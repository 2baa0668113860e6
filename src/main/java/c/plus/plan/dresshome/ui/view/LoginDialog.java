/*
 * Shows a phone-number and SMS-code login dialog. init binds the views, sends all four tappable
 * views through one click listener and builds the agreement text with two tappable, red-coloured
 * terms that open web pages through DRouter. Requesting a code needs an 11-character phone number;
 * on success it starts a 60-second countdown, and while that timer is set further requests are
 * ignored. Logging in first requires the agreement toggle, then the phone and a non-empty code; on
 * success the dialog closes and the callback receives true. The countdown is cancelled in
 * onDestroy.
 */
package c.plus.plan.dresshome.ui.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import c.plus.plan.common.base.BaseDialogFragment;
import c.plus.plan.common.entity.Login;
import c.plus.plan.common.ui.view.LoadingDialog;
import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.common.ui.viewmodel.UserViewModel;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.DialogLoginBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.didi.drouter.api.DRouter;

import java.util.HashMap;

/**
 *  登录对话款
 */
public class LoginDialog extends BaseDialogFragment {

    private static final String TAG= "NameDialog";

    private DialogLoginBinding mBinding;
    private UserViewModel mUserViewModel;
    private OnLoginCallback onLoginCallback;
    /**
     * Non-null only while a code countdown is running; getCode returns early while it is set, and
     * onFinish clears it so a new request is allowed.
     */
    private CountDownTimer countDownTimer;

    public void setOnLoginCallback(OnLoginCallback onLoginCallback) {
        this.onLoginCallback = onLoginCallback;
    }

    /**
     * Toggled by taps on the agreement row and mirrored into the checkbox; login refuses to send a
     * request while it is false.
     */
    private boolean mIsAgree=false;

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_login;
    }

    @Override
    protected boolean isOpenDefault() {
        return true;
    }

    @Override
    protected boolean getCanCancelOutSide() {
        return true;
    }

    @Override
    protected boolean onKeyBack() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        mBinding= DialogLoginBinding.bind(contentView);
        mBinding.llAgree.setOnClickListener(clickListener);
        mBinding.login.setOnClickListener(clickListener);
        mBinding.ivClose.setOnClickListener(clickListener);
        mBinding.tvCode.setOnClickListener(clickListener);

        mUserViewModel=getApplicationScopeViewModel(UserViewModel.class);

        SpannableStringBuilder style=new SpannableStringBuilder();

        String txt=getContext().getResources().getString(R.string.login_agree);
        style.append(txt);
        String privacyProtocol=getContext().getResources().getString(R.string.protocol);
        // indexOf returns -1 when the term is absent, so end becomes length minus one and the
        // start check below skips the span. For example, a term found at 7 with length 6 gives the
        // range 7 to 13.
        int start=txt.indexOf(privacyProtocol);
        int end=start+ privacyProtocol.length();
        // A span is applied only when the term appears after the first character of the agreement
        // text.
        if (start>0&&start<end){
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Ignores taps once the dialog is detached, so no page is opened from a
                    // removed dialog.
                    if (!isAdded()){
                        return;
                    }
                    DRouter.build("/web/view/activity")
                            .putExtra("extra.url", "https://static.app.example/html/user_agreement.html")
                            .start();

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Turns off the default underline, so the red colour alone marks the link.
                    ds.setUnderlineText(false);
                }
            },start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.red_500)),start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // ClickableSpan only receives taps when the TextView has LinkMovementMethod. It is set
            // in both branches, so one matched term is enough.
            mBinding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        }
        String privacy=getContext().getResources().getString(R.string.privacy);
        start=txt.indexOf(privacy);
        end=start+ privacy.length();
        if (start>0&&start<end){
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (!isAdded()){
                        return;
                    }
                    DRouter.build("/web/view/activity")
                            .putExtra("extra.url", "https://static.app.example/html/privacy.html")
                            .start();

                }
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            },start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.red_500)),start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The text is assigned after all spans are attached so it shows both links.
        mBinding.tvPrivacy.setText(style);
    }

    @Override
    protected String getDialogTag() {
        return TAG;
    }

    private SoundOnClickListener clickListener=new SoundOnClickListener() {
        @Override
        public void doClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_code) {
                getCode();
            } else if (id == R.id.iv_close) {
                dismissAllowingStateLoss();
            } else if (id == R.id.ll_agree) {
                // The row, not the checkbox itself, holds the state; the checkbox only displays
                // mIsAgree.
                mIsAgree = !mIsAgree;
                mBinding.cb.setChecked(mIsAgree);
            } else if (id == R.id.login) {
                login();
            }
        }
    };

    public interface OnLoginCallback{
        void login(boolean success);
    }

    private void login() {
        // Without agreement it shows the tip area, vibrates for 50 ms, hides the keyboard for both
        // inputs, shows a toast and sends nothing.
        if(!mIsAgree){
            mBinding.flAgreeTip.setVisibility(View.VISIBLE);
            VibrateUtils.vibrate(50);
            KeyboardUtils.hideSoftInput(mBinding.code);
            KeyboardUtils.hideSoftInput(mBinding.phone);
            ToastUtils.showShort(R.string.login_agree_tip);
            return;
        }

        String phone= mBinding.phone.getText().toString();
        // Only the length is checked, so any 11 characters pass, and a number of another length
        // gets the phone prompt instead.
        if (!TextUtils.isEmpty(phone)&&phone.length()==11){
            String code= mBinding.code.getText().toString();
            if (TextUtils.isEmpty(code)){
                ToastUtils.showShort(R.string.input_code_hint);
                return;
            }
            // The phone number is sent as the union id, together with the code.
            Login request=new Login(code,0);
            request.setUnionId(phone);
            LoadingDialog.showLoading(getContext(),false);
            // The result is observed with the activity as lifecycle owner. The loading dialog is
            // dismissed first on both success and failure.
            mUserViewModel.login(request).observe(getActivity(), result -> {
                LoadingDialog.dismissLoading();
                if (result.isSuccess()){
                    dismissAllowingStateLoss();
                    if(onLoginCallback!=null){
                        onLoginCallback.login(true);
                    }
                }else {
                    // When the server gives no message, a generic failure string is shown instead.
                    if (TextUtils.isEmpty(result.getErrorMessage())){
                        ToastUtils.showShort(R.string.login_fail);
                    }else {
                        ToastUtils.showShort(result.getErrorMessage());
                    }
                }
            });
        }else {
            ToastUtils.showShort(R.string.input_phone_tip);
        }
    }

    private void getCode() {
        // Ignores taps while a countdown is active, so the code cannot be requested again before
        // 60 seconds pass.
        if (countDownTimer!=null){
            return;
        }
        String phone= mBinding.phone.getText().toString();
        if (!TextUtils.isEmpty(phone)&&phone.length()==11){
            HashMap<String,String> params=new HashMap<>();
            params.put("phone",phone);
            if (countDownTimer!=null){
                countDownTimer.cancel();
                countDownTimer=null;
            }
            LoadingDialog.showLoading(getContext(),false);
            mUserViewModel.requestSmsCode(params).observe(getActivity(), result -> {
                LoadingDialog.dismissLoading();
                // Stops after dismissing the loading dialog if this dialog is already detached, so
                // no timer is started against a removed view.
                if (!isAdded()){
                    return;
                }
                if (result.isSuccess()){
                    // Runs for 60 * 1000 = 60000 ms and ticks every 1000 ms. A tick at 59000 ms
                    // left shows 59 in the cooldown text.
                    countDownTimer=new CountDownTimer(60*1000,1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            mBinding.tvCode.setText(String.format(getString(R.string.code_cool_down),millisUntilFinished/1000));
                        }

                        @Override
                        public void onFinish() {
                            // Restores the button label and clears the field, which re-enables
                            // getCode.
                            mBinding.tvCode.setText(getString(R.string.get_code));
                            countDownTimer.cancel();
                            countDownTimer=null;
                        }
                    };
                    countDownTimer.start();
                }else {
                    if (TextUtils.isEmpty(result.getErrorMessage())){
                        ToastUtils.showShort(R.string.sms_code_fail);
                    }else {
                        ToastUtils.showShort(result.getErrorMessage());
                    }
                }
            });
        }else {
            ToastUtils.showShort(R.string.input_phone_tip);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they do not write to the binding after the dialog is destroyed.
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
    }
}
