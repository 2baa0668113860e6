/*
 * Shows template categories as swipeable pages in a ViewPager2, with a horizontal tab strip above
 * them in a RecyclerView. Both adapters get the same tab list, so page positions and tab positions
 * match. Swiping a page marks the matching tab as current, and tapping a tab moves the pager to
 * that position. The back button closes the screen.
 */
package c.plus.plan.dresshome.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import c.plus.plan.common.base.BaseActivity;
import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.ActivityTemplateBinding;
import c.plus.plan.dresshome.ui.adapter.TemplateTabAdapter;
import c.plus.plan.dresshome.ui.adapter.TemplateViewPagerAdapter;
import c.plus.plan.dresshome.ui.entity.TabInfo;

import java.util.List;

public class TemplateActivity extends BaseActivity {

    private ActivityTemplateBinding mBinding;
    private TemplateViewPagerAdapter mViewPager;
    private TemplateTabAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityTemplateBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();
    }

    private void initViews() {
        List<TabInfo> tabList = TabInfo.getTemplateTabList();
        mViewPager = new TemplateViewPagerAdapter(this);
        mBinding.pager.setAdapter(mViewPager);
        mViewPager.setTabInfoList(tabList);

        // The callback reads mAdapter when a page is selected, not when it is registered.
        mBinding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mAdapter.setCurrent(position);
            }
        });

        mAdapter = new TemplateTabAdapter();
        // The same list object as the pager's, so tab index n always means page n.
        mAdapter.setTabInfoList(tabList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mBinding.rv.setLayoutManager(linearLayoutManager);
        mBinding.rv.setAdapter(mAdapter);
        // Selecting the page also fires onPageSelected, which updates the highlighted tab.
        mAdapter.setOnItemClickListener((position, item) -> mBinding.pager.setCurrentItem(position));

        mBinding.ivBack.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                finish();
            }
        });
    }
}
