/*
 * Edits a house: a horizontal row of group tabs drives a pager with one page per group, and a
 * stuff panel slides in from the bottom. Groups come from the view model's cached list when it has
 * one, otherwise from a request whose answer fills both the pager and the tab row. Taps on stuffs,
 * tabs, back and save are only forwarded to listeners set by the host. show() and hide() slide the
 * top bar and bottom panel together, while showStuffList() and hideStuffList() move the bottom
 * panel alone, and isShowStuff records whether that panel is raised.
 */
package c.plus.plan.dresshome.ui.fragment;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import c.plus.plan.common.base.BaseFragment;
import c.plus.plan.common.entity.Current;
import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.FragmentHouseEditBinding;
import c.plus.plan.dresshome.entity.Group;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.ui.adapter.GroupViewPagerAdapter;
import c.plus.plan.dresshome.ui.adapter.HouseGroupAdapter;
import c.plus.plan.dresshome.ui.viewmodel.HouseEditViewModel;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class HouseEditFragment extends BaseFragment {

    private FragmentHouseEditBinding mBinding;
    /**
     * True while the stuff panel is raised (bottom margin 0); the slide methods read it to skip
     * repeated moves and hide() reads it to pick its starting point.
     */
    private boolean isShowStuff;
    private HouseEditViewModel mViewModel;
    /**
     * Supplies one page per group; stuff clicks from those pages come back through its listener.
     */
    private GroupViewPagerAdapter mViewPager;
    private HouseGroupAdapter mGroupAdapter;

    private OnBackListener onBackListener;
    private OnStuffClickListener onStuffClickListener;
    private OnClickListener onClickListener;

    public interface OnBackListener {
        void click();
    }

    public interface OnStuffClickListener {
        void click(Stuff stuff);
    }

    public interface OnClickListener {
        void group();

        void save();
    }

    public void setOnBackListener(OnBackListener onBackListener) {
        this.onBackListener = onBackListener;
    }

    public void setOnStuffClickListener(OnStuffClickListener onStuffClickListener) {
        this.onStuffClickListener = onStuffClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentHouseEditBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before the groups are loaded, as both branches below use the adapters
        // it creates.
        initViews();

        mViewModel = getFragmentScopeViewModel(HouseEditViewModel.class);

        List<Group> groups = mViewModel.getGroupList();
        // With no cached groups, the answer is stored in the view model and the same list is given
        // to the pager and the tab row.
        if (CollectionUtils.isEmpty(groups)) {
            mViewModel.requestGroups(3).observe(getViewLifecycleOwner(), result -> {
                if (result.isSuccess()) {
                    mViewModel.setGroupList(result.getData());
                    mViewPager.setGroupList(result.getData());
                    mViewPager.notifyDataSetChanged();
                    mGroupAdapter.setGroupList(result.getData());
                    mGroupAdapter.notifyDataSetChanged();
                }
            });
        } else {
            // Cached groups are shown at once; the request below is not observed here, so its
            // answer does not reach these adapters.
            mViewPager.setGroupList(groups);
            mViewPager.notifyDataSetChanged();
            mGroupAdapter.setGroupList(groups);
            mGroupAdapter.notifyDataSetChanged();

            mViewModel.requestGroups(3);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each resume, so the count reflects changes made while the screen was away.
        mBinding.star.setStarCount(Current.getDiamond());
    }

    private void initViews() {
        mViewPager = new GroupViewPagerAdapter(this);
        mBinding.pager.setAdapter(mViewPager);
        mBinding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the highlighted tab in step when the user swipes between pages.
                mGroupAdapter.setCurrent(position);
            }
        });

        mViewPager.setOnStuffClickListener(stuff -> {
            if (onStuffClickListener != null) {
                onStuffClickListener.click(stuff);
            }
        });

        mGroupAdapter = new HouseGroupAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.rvGroups.setLayoutManager(layoutManager);
        mBinding.rvGroups.setAdapter(mGroupAdapter);
        // A tab tap notifies the host, raises the stuff panel if it is down, then turns the pager
        // to that group.
        mGroupAdapter.setOnItemClickListener((position, group) -> {
            if (onClickListener != null) {
                onClickListener.group();
            }

            showStuffList();
            mBinding.pager.setCurrentItem(position);
        });


        mBinding.ivBack.setOnClickListener(clickListener);
        mBinding.save.setOnClickListener(clickListener);

    }

    /**
     * One listener serves both back and save, telling them apart by view id; back returns early.
     */
    private SoundOnClickListener clickListener = new SoundOnClickListener() {
        @Override
        public void doClick(View v) {
            int id = v.getId();

            if (id == R.id.iv_back) {
                if (onBackListener != null) {
                    onBackListener.click();
                }
                return;
            }

            if (id == R.id.save) {
                if (onClickListener != null) {
                    onClickListener.save();
                }
            }
        }
    };

    private void showStuffList() {
        if (!isShowStuff) {
            isShowStuff = true;
            // The bottom margin goes from -260dp to 0; e.g. at density 3 from -780px to 0, with
            // -390px at the halfway point.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
            valueAnimator.setDuration(500);
            valueAnimator.start();
            valueAnimator.addUpdateListener(animation -> {
                float v = (float) animation.getAnimatedValue();
                // Each frame reads the current layout params and sets them back with the new
                // margin, so the panel is laid out again.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.bottom.getLayoutParams();
                layoutParams.bottomMargin = (int) (-SizeUtils.dp2px(260) + SizeUtils.dp2px(260) * v);
                mBinding.bottom.setLayoutParams(layoutParams);
            });
        }
    }

    /**
     * Public so the host can lower the panel; it does nothing when the panel is already down.
     */
    public void hideStuffList() {
        if (isShowStuff) {
            isShowStuff = false;
            // The bottom margin goes from 0 to -260dp, the reverse of showStuffList().
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
            valueAnimator.setDuration(500);
            valueAnimator.start();
            valueAnimator.addUpdateListener(animation -> {
                float v = (float) animation.getAnimatedValue();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.bottom.getLayoutParams();
                layoutParams.bottomMargin = (int) (-SizeUtils.dp2px(260) * v);
                mBinding.bottom.setLayoutParams(layoutParams);
            });
        }
    }


    /**
     * The top margin goes from -32dp to 10dp and the bottom margin from -291dp to -260dp, which
     * leaves the stuff panel lowered; isShowStuff is not changed.
     */
    public void show() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(500);
        valueAnimator.start();
        valueAnimator.addUpdateListener(animation -> {
            float v = (float) animation.getAnimatedValue();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.top.getLayoutParams();
            layoutParams.topMargin = (int) (-SizeUtils.dp2px(32) + SizeUtils.dp2px(42) * v);
            mBinding.top.setLayoutParams(layoutParams);

            layoutParams = (FrameLayout.LayoutParams) mBinding.bottom.getLayoutParams();
            layoutParams.bottomMargin = (int) (-SizeUtils.dp2px(291) + SizeUtils.dp2px(31) * v);
            mBinding.bottom.setLayoutParams(layoutParams);
        });
    }

    public void hide() {
        // The stuff list is lowered by this animator alone, starting from where it stands now.
        int from = isShowStuff ? 0 : -SizeUtils.dp2px(260);
        isShowStuff = false;
        // Runs from 1 to 0, so the margins retrace show(): top 10dp to -32dp, bottom from 0dp or
        // -260dp to -291dp.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f, 0f);
        valueAnimator.setDuration(500);
        valueAnimator.start();
        valueAnimator.addUpdateListener(animation -> {
            float v = (float) animation.getAnimatedValue();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.top.getLayoutParams();
            layoutParams.topMargin = (int) (-SizeUtils.dp2px(32) + SizeUtils.dp2px(42) * v);
            mBinding.top.setLayoutParams(layoutParams);

            layoutParams = (FrameLayout.LayoutParams) mBinding.bottom.getLayoutParams();
            // With the panel raised (from = 0), at v = 0.5 the margin is -291dp + 291dp * 0.5,
            // about -145dp.
            layoutParams.bottomMargin = (int) (-SizeUtils.dp2px(291) + (from + SizeUtils.dp2px(291)) * v);
            mBinding.bottom.setLayoutParams(layoutParams);
        });

    }
}
