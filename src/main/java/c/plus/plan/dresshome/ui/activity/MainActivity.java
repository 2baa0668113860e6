/*
 * Hosts the main screen: a bottom tab bar over a ViewPager2 whose pages come from the view model's
 * fragment names. A tab click is mapped to a page position by the view model, except the add tab,
 * which opens the template screen instead. hideTabBar and showTabBar slide the bar by animating
 * its bottom margin, and back is offered first to HouseFragment when that page is showing.
 */
package c.plus.plan.dresshome.ui.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import c.plus.plan.common.base.BaseActivity;
import c.plus.plan.dresshome.databinding.ActivityMainBinding;
import c.plus.plan.dresshome.ui.adapter.MainBottomAdapter;
import c.plus.plan.dresshome.ui.adapter.MainViewPagerAdapter;
import c.plus.plan.dresshome.ui.entity.TabInfo;
import c.plus.plan.dresshome.ui.fragment.HouseFragment;
import c.plus.plan.dresshome.ui.viewmodel.MainViewModel;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.didi.drouter.api.DRouter;

public class MainActivity extends BaseActivity {

    private ActivityMainBinding mBinding;

    private MainViewModel mViewModel;
    private MainBottomAdapter mMainBottomAdapter;
    private MainViewPagerAdapter mMainViewPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mViewModel = getActivityScopeViewModel(MainViewModel.class);
        //底部导航栏
        mMainBottomAdapter = new MainBottomAdapter(this);
        mMainBottomAdapter.setTabInfoList(TabInfo.getMainTabList());
        mBinding.bottom.setAdapter(mMainBottomAdapter);
        mMainBottomAdapter.setOnItemClickListener(info -> {
            // The add tab opens the template screen and never changes the page.
            if (info.getId() == "/fragment/no/page/add") {
                DRouter.build("/activity/template").start();
                return;
            }
            int position = mViewModel.getFragmentPosition(info.getId());
            // -1 means the id has no page, so the pager stays put; otherwise it jumps without a
            // smooth scroll.
            if (position > -1) {
                mBinding.pager.setCurrentItem(position, false);
            }
        });
        //Fragment
        mMainViewPagerAdapter = new MainViewPagerAdapter(this);
        mMainViewPagerAdapter.setFragmentNames(mViewModel.getFragmentNames());
        // Swiping is off, so pages change only through the tab bar.
        mBinding.pager.setUserInputEnabled(false);
        mBinding.pager.setAdapter(mMainViewPagerAdapter);
    }

    /**
     * Animates from 0 to 1 over 500 ms, setting the bottom margin to -(10 dp + bar height) ×
     * value; e.g. a 150 px bar with 10 dp = 30 px ends at -180 px, pushing the bar below the
     * screen.
     */
    public void hideTabBar() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(500);
        valueAnimator.start();
        valueAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mBinding.bottom.getLayoutParams();
            lp.bottomMargin = (int) (-(SizeUtils.dp2px(10) + mBinding.bottom.getHeight()) * value);
            mBinding.bottom.setLayoutParams(lp);
        });
    }

    /**
     * Animates from 1 to 0 over 500 ms with margin -(10 dp + height) × value + 10 dp; e.g. with a
     * 150 px bar and 10 dp = 30 px it moves from -150 px to +30 px, leaving a 10 dp gap under the
     * bar.
     */
    public void showTabBar() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f, 0f);
        valueAnimator.setDuration(500);
        valueAnimator.start();
        valueAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mBinding.bottom.getLayoutParams();
            lp.bottomMargin = (int) (-(SizeUtils.dp2px(10) + mBinding.bottom.getHeight()) * value + SizeUtils.dp2px(10));
            mBinding.bottom.setLayoutParams(lp);
        });
    }

    @Override
    public void onBackPressed() {
        // Finds the current page's fragment by the tag "f" plus the pager's current item. Back
        // only leaves when HouseFragment's onBackPress returns false or another page is showing,
        // and even then it starts the home screen instead of finishing this activity.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("f" + mBinding.pager.getCurrentItem());
        if (fragment instanceof HouseFragment) {
            if (!((HouseFragment) fragment).onBackPress()) {
                ActivityUtils.startHomeActivity();
            }
        } else {
            ActivityUtils.startHomeActivity();
        }
    }
}
