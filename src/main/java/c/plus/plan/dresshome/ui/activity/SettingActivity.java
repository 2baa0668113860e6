/*
 * Holds the app settings. The background-music and click-sound switches are stored in KVUtils
 * under "bgm.play" and "sound.click", and both default to on. Turning music on starts BgmService
 * with a play action, and turning it off stops the service. Other rows open the profile screen or
 * web pages. Logout and account removal each ask for confirmation and are shown only while a user
 * is logged in; they are hidden again after a successful request.
 */
package c.plus.plan.dresshome.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import c.plus.plan.common.base.BaseActivity;
import c.plus.plan.common.constants.Constants;
import c.plus.plan.common.entity.Current;
import c.plus.plan.common.ui.view.LoadingDialog;
import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.common.ui.view.TextDialog;
import c.plus.plan.common.ui.view.TextDialogVO;
import c.plus.plan.common.ui.viewmodel.UserViewModel;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.ActivitySettingBinding;
import c.plus.plan.dresshome.service.BgmService;

import com.blankj.utilcode.util.ToastUtils;
import com.didi.drouter.api.DRouter;

public class SettingActivity extends BaseActivity {

    private ActivitySettingBinding mBinding;
    private UserViewModel mUserViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The view model is assigned after initViews, which is enough because only click handlers
        // use it, and those run after onCreate returns.
        initViews();
        mUserViewModel = getApplicationScopeViewModel(UserViewModel.class);
    }

    private void initViews() {
        // The stored states are applied before the listeners are attached, so loading them neither
        // writes them back nor starts or stops the service.
        mBinding.cbBgm.setChecked(KVUtils.decodeBool("bgm.play", true));
        mBinding.cbSound.setChecked(KVUtils.decodeBool("sound.click", true));
        mBinding.cbBgm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The choice is saved first, so it stays stored even if starting or stopping the
            // service does not take effect.
            KVUtils.encode("bgm.play", isChecked);
            if (isChecked) {
                Intent intent = new Intent(this, BgmService.class);
                // Same action string that SplashActivity sends when it starts the service after
                // consent.
                intent.setAction("com.example..action.ACTION_MUSIC_PLAY");
                startService(intent);
            } else {
                Intent intent = new Intent(this, BgmService.class);
                stopService(intent);
            }
        });
        mBinding.cbSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only stores the flag; this screen does nothing else with it.
                KVUtils.encode("sound.click", isChecked);
            }
        });
        mBinding.ivBack.setOnClickListener(clickListener);
        mBinding.llProtocol.setOnClickListener(clickListener);
        mBinding.llProfile.setOnClickListener(clickListener);
        mBinding.llPrivacy.setOnClickListener(clickListener);
        mBinding.llSdk.setOnClickListener(clickListener);
        mBinding.llLogout.setOnClickListener(clickListener);
        mBinding.llLogoff.setOnClickListener(clickListener);
        // Visibility is decided once here from the login state at creation time.
        if (Current.isLogin()) {
            mBinding.llLogout.setVisibility(View.VISIBLE);
            mBinding.llLogoff.setVisibility(View.VISIBLE);
        } else {
            mBinding.llLogout.setVisibility(View.GONE);
            mBinding.llLogoff.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for confirmation, then logs out through UserViewModel; the left button only closes the
     * dialog.
     */
    private void logout() {
        TextDialog textDialog = new TextDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constants.EXTRA_DATA, new TextDialogVO(getString(R.string.logout_tip), null,
                getString(c.plus.plan.common.R.string.cancel), getString(R.string.confirm)));
        textDialog.setArguments(bundle);
        textDialog.setOnClickListener(new TextDialog.OnClickListener() {
            @Override
            public void leftClick() {
                textDialog.dismissAllowingStateLoss();
            }

            @Override
            public void rightClick() {
                // The confirmation closes before the loading dialog appears, and the loading
                // dialog is dismissed whatever the result.
                textDialog.dismissAllowingStateLoss();
                LoadingDialog.showLoading(SettingActivity.this);
                mUserViewModel.logout().observe(SettingActivity.this, result -> {
                    LoadingDialog.dismissLoading();
                    if (result.isSuccess()) {
                        ToastUtils.showShort(R.string.suc);
                        // Both rows are hidden after a success, because neither applies without a
                        // logged-in user.
                        mBinding.llLogout.setVisibility(View.GONE);
                        mBinding.llLogoff.setVisibility(View.GONE);
                    } else {
                        ToastUtils.showShort(R.string.fail);
                    }
                });
            }
        });
        textDialog.show(this);
    }

    /**
     * Same flow as logout, with its own prompt text and the logoff request.
     */
    private void logoff() {
        TextDialog textDialog = new TextDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constants.EXTRA_DATA, new TextDialogVO(getString(R.string.logoff_tip), null,
                getString(c.plus.plan.common.R.string.cancel), getString(R.string.confirm)));
        textDialog.setArguments(bundle);
        textDialog.setOnClickListener(new TextDialog.OnClickListener() {
            @Override
            public void leftClick() {
                textDialog.dismissAllowingStateLoss();
            }

            @Override
            public void rightClick() {
                textDialog.dismissAllowingStateLoss();
                LoadingDialog.showLoading(SettingActivity.this);
                mUserViewModel.logoff().observe(SettingActivity.this, result -> {
                    LoadingDialog.dismissLoading();
                    if (result.isSuccess()) {
                        ToastUtils.showShort(R.string.suc);
                        // As with logout, a successful request hides both account rows.
                        mBinding.llLogout.setVisibility(View.GONE);
                        mBinding.llLogoff.setVisibility(View.GONE);
                    } else {
                        ToastUtils.showShort(R.string.fail);
                    }
                });
            }
        });
        textDialog.show(this);
    }

    private SoundOnClickListener clickListener = new SoundOnClickListener() {
        @Override
        public void doClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_back) {
                finish();
            } else if (id == R.id.ll_profile) {
                DRouter.build("/activity/profile").start();
            } else if (id == R.id.ll_protocol) {
                // Each document row opens the same web-view route with a different page address in
                // "extra.url".
                DRouter.build("/web/view/activity").putExtra("extra.url", "https://docs.example/html/user_agreement.html").start();
            } else if (id == R.id.ll_privacy) {
                DRouter.build("/web/view/activity").putExtra("extra.url", "https://docs.example/html/privacy.html").start();
            } else if (id == R.id.ll_sdk) {
                DRouter.build("/web/view/activity").putExtra("extra.url", "https://docs.example/html/sdk_agreement.html").start();
            } else if (id == R.id.ll_logout) {
                logout();
            } else if (id == R.id.ll_logoff) {
                logoff();
            }
        }
    };
}
