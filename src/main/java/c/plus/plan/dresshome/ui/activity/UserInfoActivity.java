/*
 * Hosts a UserInfoFragment in the fl container for the id taken from the "userId" extra, which
 * falls back to 0 when absent. When the activity is recreated from saved state, it reuses the
 * fragment the manager restored. Otherwise it creates and adds a new one. After 200 ms the
 * fragment's bottom padding is set to 0, and the back button finishes the activity.
 */
package c.plus.plan.dresshome.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import c.plus.plan.common.base.BaseActivity;
import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.ActivityUserInfoBinding;
import c.plus.plan.dresshome.ui.fragment.UserInfoFragment;

import com.blankj.utilcode.util.ViewUtils;

public class UserInfoActivity extends BaseActivity {
    private ActivityUserInfoBinding mBinding;

    private long mUid;
    private UserInfoFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mUid = getIntent().getLongExtra("userId", 0);

        FragmentManager manager = getSupportFragmentManager();
        // Without this check a recreated activity would add a second fragment over the restored
        // one.
        if (savedInstanceState != null && manager.findFragmentById(R.id.fl) instanceof UserInfoFragment) {
            mFragment = (UserInfoFragment) manager.findFragmentById(R.id.fl);
        } else {
            mFragment = UserInfoFragment.newInstance(mUid);
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.fl, mFragment);
            transaction.commitAllowingStateLoss();
        }

        // mFragment is assigned on both branches above, so the delayed call always has a target.
        ViewUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                mFragment.setPaddingBottom(0);
            }
        }, 200);

        mBinding.ivBack.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                finish();
            }
        });
    }
}
