/*
 * Lets the signed-in user pick a gender from a grid of options and saves it to the profile. The
 * option whose type matches the current user's gender is preselected. If none matches, the first
 * option is used. Taps only update mGender, and the button sends that type through the
 * application-scoped user view model.
 */
package c.plus.plan.dresshome.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import c.plus.plan.common.base.BaseActivity;
import c.plus.plan.common.entity.Current;
import c.plus.plan.common.ui.view.LoadingDialog;
import c.plus.plan.common.ui.viewmodel.UserViewModel;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.ActivityGenderBinding;
import c.plus.plan.dresshome.ui.adapter.GenderAdapter;
import c.plus.plan.dresshome.ui.entity.GenderInfo;
import c.plus.plan.dresshome.ui.view.GridSpacingItemDecoration;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GenderActivity extends BaseActivity {
    private ActivityGenderBinding mBinding;
    private UserViewModel mUserViewModel;
    private GenderAdapter mAdapter;
    /**
     * Selected option. It is set while the list loads, replaced on each tap, and its type is what
     * gets saved.
     */
    private GenderInfo mGender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityGenderBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();
        mUserViewModel = getApplicationScopeViewModel(UserViewModel.class);
    }

    private void initViews() {
        mAdapter = new GenderAdapter();
        List<GenderInfo> infos = GenderInfo.getInfoList();
        // current counts positions up to the option whose type equals the user's gender. If none
        // matches, the loop ends with current equal to the list size.
        int current = 0;
        for (GenderInfo info : infos) {
            if (info.getType() == Current.user.getGender()) {
                mGender = info;
                break;
            }
            current ++;
        }
        // 默认选中第一个item
        if (mGender == null) {
            mGender = infos.get(0);
            current = 0;
        }
        mAdapter.setOnItemClickListener((position, gender) -> {
            mGender = gender;
        });
        mAdapter.setGenderInfos(infos);
        mAdapter.setCurrent(current);
        // The column count is the screen width divided by 173dp in pixels, using integer division.
        // At density 3 on a 1080 px wide screen, 1080 / 519 gives 2 columns.
        int span = ScreenUtils.getScreenWidth() / SizeUtils.dp2px(173);
        int space = SizeUtils.dp2px(20);
        mBinding.rv.setLayoutManager(new GridLayoutManager(this, span));
        mBinding.rv.addItemDecoration(new GridSpacingItemDecoration(span, space, true));
        mBinding.rv.setAdapter(mAdapter);
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.btn.setOnClickListener(v -> {
            // Only the gender field is sent. On failure, the server's message is shown if there is
            // one, and the generic fail string otherwise.
            HashMap params = new HashMap<>();
            params.put("gender", mGender.getType());
            LoadingDialog.showLoading(this);
            mUserViewModel.updateUserInfo(params).observe(this, booleanDataResult -> {
                LoadingDialog.dismissLoading();
                if (booleanDataResult.isSuccess()) {
                    finish();
                } else {
                    if (TextUtils.isEmpty(booleanDataResult.getErrorMessage())) {
                        ToastUtils.showShort(R.string.fail);
                    } else {
                        ToastUtils.showShort(booleanDataResult.getErrorMessage());
                    }
                }
            });
        });
    }
}
