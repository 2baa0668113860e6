/*
 * Lets the user change their avatar and nickname and opens the gender screen. Tapping the avatar
 * starts CutActivity, and its result is an image path. That image is encoded to bytes, uploaded
 * under a key built from the user id and the current time, and the returned value is saved as
 * "avatar" through updateUserInfo. The nickname is edited in NameDialog and saved the same way.
 * After each successful update the binding shows the returned user, and every resume rebinds from
 * Current.user.
 */
package c.plus.plan.dresshome.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import c.plus.plan.common.base.BaseActivity;
import c.plus.plan.common.entity.Current;
import c.plus.plan.common.ui.view.LoadingDialog;
import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.common.ui.viewmodel.UserViewModel;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.ActivityProfileBinding;
import c.plus.plan.dresshome.ui.view.NameDialog;
import c.plus.plan.dresshome.ui.viewmodel.ProfileViewModel;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.didi.drouter.api.DRouter;

import java.util.HashMap;

public class ProfileActivity extends BaseActivity {

    private ActivityProfileBinding mBinding;
    private UserViewModel mUserViewModel;
    private ProfileViewModel mViewModel;
    /**
     * Registered in onCreate, before the activity starts, as the Activity Result API requires.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();
        mUserViewModel = getApplicationScopeViewModel(UserViewModel.class);
        mViewModel = getApplicationScopeViewModel(ProfileViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinding on every resume makes the screen show whatever Current.user holds when
        // returning from another screen.
        mBinding.setUser(Current.user);
        mBinding.executePendingBindings();
    }

    private void initViews() {
        mBinding.avatar.setOnClickListener(clickListener);
        mBinding.llAvatar.setOnClickListener(clickListener);
        mBinding.ivBack.setOnClickListener(clickListener);
        mBinding.llNickname.setOnClickListener(clickListener);
        mBinding.llGender.setOnClickListener(clickListener);
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        String imgPath = result.getData().getStringExtra("extra.data");
                        // Example: for uid 42 the key is "user/avatar/42/" followed by the current
                        // milliseconds and ".webp", so each upload gets a new key.
                        String objectKey = "user/avatar/" + Current.getUid() + "/" + System.currentTimeMillis() + ".webp";
                        // The loading dialog is dismissed on every end of the chain: a failed
                        // upload, or any result of the user update.
                        LoadingDialog.showLoading(this);
                        mViewModel.upload(objectKey, ImageUtils.bitmap2Bytes(ImageUtils.getBitmap(imgPath))).observe(this, result2 -> {
                            if (result2.isSuccess()) {
                                HashMap params = new HashMap<>();
                                // The value returned by the upload is what is stored as the
                                // avatar.
                                params.put("avatar", result2.getData());
                                mUserViewModel.updateUserInfo(params).observe(this, result3 -> {
                                    LoadingDialog.dismissLoading();
                                    if (result3.isSuccess()) {
                                        mBinding.setUser(result3.getData());
                                        mBinding.executePendingBindings();
                                    } else {
                                        // Shows the server's message when there is one, and the
                                        // generic failure text when it is empty.
                                        if (TextUtils.isEmpty(result3.getErrorMessage())) {
                                            ToastUtils.showShort(R.string.fail);
                                        } else {
                                            ToastUtils.showShort(result3.getErrorMessage());
                                        }
                                    }
                                });
                            } else {
                                LoadingDialog.dismissLoading();
                                ToastUtils.showShort(c.plus.plan.common.R.string.net_error);
                            }
                        });
                    }
                });
    }

    private void showEditName() {
        NameDialog nameDialog = new NameDialog();
        Bundle bundle = new Bundle();
        // The dialog opens prefilled with the current nickname.
        bundle.putString("extra.data", Current.user.getNickname());
        nameDialog.setArguments(bundle);
        nameDialog.setOnChangeListener(name -> {
            HashMap params = new HashMap<>();
            params.put("nickname", name);
            LoadingDialog.showLoading(this);
            mUserViewModel.updateUserInfo(params).observe(this, result -> {
                LoadingDialog.dismissLoading();
                if (result.isSuccess()) {
                    // The dialog is closed only on success; on failure it stays open with the
                    // typed name so the user can try again.
                    nameDialog.dismissAllowingStateLoss();
                    mBinding.setUser(result.getData());
                    mBinding.executePendingBindings();
                } else {
                    if (TextUtils.isEmpty(result.getErrorMessage())) {
                        ToastUtils.showShort(R.string.fail);
                    } else {
                        ToastUtils.showShort(result.getErrorMessage());
                    }
                }
            });
        });
        nameDialog.show(this);
    }


    /**
     * Initialized as a field when the activity is constructed, so it already exists when initViews
     * attaches it in onCreate.
     */
    private SoundOnClickListener clickListener = new SoundOnClickListener() {
        @Override
        public void doClick(View v) {
            int id = v.getId();
            if (id == R.id.ll_avatar || id == R.id.avatar) {
                Intent intent = new Intent(ProfileActivity.this, CutActivity.class);
                // CutActivity is started with the value 1 and must return the image path in
                // "extra.data" with RESULT_OK.
                intent.putExtra("extra.data", 1);
                activityResultLauncher.launch(intent);
            } else if (id == R.id.iv_back) {
                finish();
            } else if (id == R.id.ll_nickname) {
                showEditName();
            } else if (id == R.id.ll_gender) {
                DRouter.build("/activity/gender").start();
            }
        }
    };
}
