/*
 * Hosts a tabbed message screen in which a horizontal tab strip and a ViewPager2 share one tab
 * list from TabInfo. A swipe on the pager highlights the matching tab, and a tap on a tab moves
 * the pager, so the two stay in step. The back button closes the activity.
 */
package c.plus.plan.dresshome.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import c.plus.plan.common.base.BaseActivity;
import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.ActivityHouseMessageBinding;
import c.plus.plan.dresshome.ui.adapter.HouseMessageViewPagerAdapter;
import c.plus.plan.dresshome.ui.adapter.TabAdapter;
import c.plus.plan.dresshome.ui.entity.TabInfo;

import java.util.List;

public class HouseMessageActivity extends BaseActivity {

    private ActivityHouseMessageBinding mBinding;
    private TabAdapter mAdapter;
    private HouseMessageViewPagerAdapter mViewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityHouseMessageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initViews();
    }

    private void initViews() {
        List<TabInfo> tabList = TabInfo.getHouseMessageTabList();
        mViewPager = new HouseMessageViewPagerAdapter(this);
        mBinding.pager.setAdapter(mViewPager);
        mViewPager.setTabInfoList(tabList);
        // Each page change pushes the selected index into the tab adapter, so the highlighted tab
        // follows swipes.
        mBinding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mAdapter.setCurrent(position);
            }
        });

        mAdapter = new TabAdapter();
        mAdapter.setTabInfoList(tabList);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.rv.setLayoutManager(manager);
        mBinding.rv.setAdapter(mAdapter);
        // A tap moves the pager, which then fires onPageSelected above and updates the highlight.
        mAdapter.setOnItemClickListener((position, data) -> {
            mBinding.pager.setCurrentItem(position);
        });

        mBinding.ivBack.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                finish();
            }
        });
    }
}
