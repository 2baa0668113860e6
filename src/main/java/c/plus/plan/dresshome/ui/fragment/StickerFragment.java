/*
 * Shows sticker groups as pages of a ViewPager2 with a horizontal strip of the same groups, and
 * keeps the strip and pager in step both ways. Groups come from the view model's cache when
 * present; otherwise they come from a request whose result is cached and given to both adapters. A
 * stuff tap on any page is added to the view model's stuff cache and then forwarded to the host's
 * OnStuffClickListener. initViews must run before initData, because initData fills the two
 * adapters that initViews creates.
 */
package c.plus.plan.dresshome.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import c.plus.plan.common.base.BaseFragment;
import c.plus.plan.dresshome.databinding.FragmentStickerBinding;
import c.plus.plan.dresshome.entity.Group;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.ui.adapter.StickerGroupAdapter;
import c.plus.plan.dresshome.ui.adapter.StickerGroupViewPagerAdapter;
import c.plus.plan.dresshome.ui.viewmodel.StickerViewModel;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

public class StickerFragment extends BaseFragment {
    private FragmentStickerBinding mBinding;

    /**
     * This is the pager's adapter, not the ViewPager2 itself.
     */
    private StickerGroupViewPagerAdapter mViewPager;
    private StickerViewModel mViewModel;
    private StickerGroupAdapter mGroupAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentStickerBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = getFragmentScopeViewModel(StickerViewModel.class);
        initViews();
        initData();
    }
    
    private void initData() {
        List<Group> cacheGroup = mViewModel.getGroupList();
        // With no cached groups, the response is stored in the view model and fed to both the
        // pager and the strip, so they list the same groups in the same order.
        if (CollectionUtils.isEmpty(cacheGroup)) {
            mViewModel.requestGroups().observe(getViewLifecycleOwner(), result -> {
                if (result.isSuccess()) {
                    mViewModel.setGroupList(result.getData().getContent());
                    mViewPager.setGroupList(result.getData().getContent());
                    mViewPager.notifyDataSetChanged();

                    mGroupAdapter.setGroupList(result.getData().getContent());
                    mGroupAdapter.notifyDataSetChanged();
                }
            });
        }else {
            mViewPager.setGroupList(cacheGroup);
            mViewPager.notifyDataSetChanged();

            mGroupAdapter.setGroupList(cacheGroup);
            mGroupAdapter.notifyDataSetChanged();

            // In this branch the returned result is not observed, so the pager and strip keep
            // showing the cached groups.
            mViewModel.requestGroups();
        }
    }

    private void initViews() {
        mViewPager = new StickerGroupViewPagerAdapter(this);
        mViewPager.setGroupTypeName("stuff");
        mBinding.pager.setAdapter(mViewPager);
        // Swiping to a page highlights the matching strip item, and tapping a strip item moves the
        // pager to the same position.
        mBinding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mGroupAdapter.setCurrent(position);
            }
        });
        // Each tapped stuff is added to the cache before the host is told; the host listener is
        // read at tap time, so a null listener only skips forwarding.
        mViewPager.setOnStuffClickListener(stuff -> {
            mViewModel.addStuffCache(stuff);
            if (onStuffClickListener != null) {
                onStuffClickListener.click(stuff);
            }
        });

        mGroupAdapter = new StickerGroupAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.setAdapter(mGroupAdapter);
        mGroupAdapter.setOnItemClickListener((position, group) -> {
            mBinding.pager.setCurrentItem(position);
        });

        mBinding.layout.setOnClickListener(v -> {
            // consume clicks so they don't reach the views below
        });
    }

    /**
     * Set by the host and read when a stuff is tapped.
     */
    private OnStuffClickListener onStuffClickListener;

    public void setOnStuffClickListener(OnStuffClickListener onStuffClickListener) {
        this.onStuffClickListener = onStuffClickListener;
    }

    public interface OnStuffClickListener {
        void click(Stuff stuff);
    }
}
