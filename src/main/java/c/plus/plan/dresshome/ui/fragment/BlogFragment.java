/*
 * Shows blog groups as a horizontal strip of tabs above a ViewPager2 of pages, and keeps the two
 * in step. initViews builds both adapters and links them: a page swipe marks the matching tab as
 * current, and a tab click moves the pager. initData then gives both adapters the same group list,
 * taken from the ViewModel's cache when it has one or from requestGroups otherwise, so it must run
 * after initViews.
 */
package c.plus.plan.dresshome.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import c.plus.plan.common.base.BaseFragment;
import c.plus.plan.dresshome.databinding.FragmentBlogBinding;
import c.plus.plan.dresshome.entity.Group;
import c.plus.plan.dresshome.ui.adapter.BlogGroupAdapter;
import c.plus.plan.dresshome.ui.adapter.BlogViewPagerAdapter;
import c.plus.plan.dresshome.ui.viewmodel.BlogViewModel;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

/**
 * @FileName: c.plus.plan.dresshome.ui.fragment$BlogFragment
 * @Description: 博客列表Fragment
 */
public class BlogFragment extends BaseFragment {

    private FragmentBlogBinding mBinding;
    private BlogViewModel mViewModel;
    private BlogViewPagerAdapter mViewPager;
    private BlogGroupAdapter mGroupAdapter;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentBlogBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ViewModel is fetched before initData, which reads its cached groups.
        mViewModel = getFragmentScopeViewModel(BlogViewModel.class);
        initViews();
        initData();
    }

    /**
     * 加载数据
     */
    private void initData() {
        List<Group> groupList = mViewModel.getGroupList();
        // With no cached groups, both adapters stay empty until requestGroups reports success; on
        // failure nothing is filled in.
        if (CollectionUtils.isEmpty(groupList)) {
            mViewModel.requestGroups().observe(getViewLifecycleOwner(), result -> {
                if (result.isSuccess()) {
                    mViewPager.setGroupList(result.getData());
                    mViewPager.notifyDataSetChanged();
                    mGroupAdapter.setGroupList(result.getData());
                    mGroupAdapter.notifyDataSetChanged();
                }
            });
        } else {
            // Cached groups are shown at once, and the same list goes to the pager and the tabs so
            // their positions match.
            mViewPager.setGroupList(groupList);
            mViewPager.notifyDataSetChanged();
            mGroupAdapter.setGroupList(groupList);
            mGroupAdapter.notifyDataSetChanged();
            mViewModel.requestGroups();
        }
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        mViewPager = new BlogViewPagerAdapter(this);
        mBinding.pager.setAdapter(mViewPager);
        mBinding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the highlighted tab on the page reached, whether by swipe or by
                // setCurrentItem.
                mGroupAdapter.setCurrent(position);
            }
        });

        mGroupAdapter = new BlogGroupAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        mBinding.rv.setLayoutManager(manager);
        mBinding.rv.setAdapter(mGroupAdapter);
        // A tab index and a page position mean the same group because both adapters hold the same
        // list.
        mGroupAdapter.setOnItemClickListener((index, group) -> {
            mBinding.pager.setCurrentItem(index);
        });
    }

}
