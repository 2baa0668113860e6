/*
 * Shows shop groups as pager pages, with a matching horizontal tab list and a banner image. A
 * response the view model already holds is drawn at once, and a request for groups with argument 3
 * is made in either case. The request's success handler stores the data in the view model and
 * redraws the pager, the tabs and the banner. Page swipes move the tab highlight and tab taps move
 * the pager, so both stay on the same index.
 */
package c.plus.plan.dresshome.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import c.plus.plan.common.base.BaseFragment;
import c.plus.plan.common.entity.DataResult;
import c.plus.plan.dresshome.databinding.FragmentShopBinding;
import c.plus.plan.dresshome.entity.response.ShopResponse;
import c.plus.plan.dresshome.ui.adapter.ShopGroupAdapter;
import c.plus.plan.dresshome.ui.adapter.ShopViewPagerAdapter;
import c.plus.plan.dresshome.ui.viewmodel.ShopViewModel;

import com.bumptech.glide.Glide;

public class ShopFragment extends BaseFragment {

    private FragmentShopBinding mBinding;
    private ShopViewModel mViewModel;
    private ShopViewPagerAdapter mViewPager;
    private ShopGroupAdapter mGroupAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentShopBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // initViews must run first, because the shared observer below writes into the adapters it
        // creates.
        mViewModel = getFragmentScopeViewModel(ShopViewModel.class);

        // A response cached in the view model is shown at once. Either way the observed request
        // fills the views when it answers.
        ShopResponse shopInfo = mViewModel.getGroupList();
        Observer<DataResult<ShopResponse>> onGroups = result -> {
            if (result.isSuccess()) {
                // Hands the fresh response to the view model through setShopInfo before the pager,
                // tabs and banner are redrawn from it.
                mViewModel.setShopInfo(result.getData());

                mViewPager.setGroupList(result.getData().getShopGroups());
                mViewPager.notifyDataSetChanged();

                mGroupAdapter.setGroupList(result.getData().getShopGroups());
                mGroupAdapter.notifyDataSetChanged();

                Glide.with(this)
                        .load(result.getData().getBannerImg())
                        .into(mBinding.header);
            }
        };
        if (shopInfo == null) {
            // With nothing cached, the pager, tabs and banner stay empty until this request
            // answers.
            mViewModel.requestGroups(3).observe(this, onGroups);
        } else {
            mViewPager.setGroupList(shopInfo.getShopGroups());
            mViewPager.notifyDataSetChanged();

            mGroupAdapter.setGroupList(shopInfo.getShopGroups());
            mGroupAdapter.notifyDataSetChanged();

            Glide.with(this)
                    .load(shopInfo.getBannerImg())
                    .into(mBinding.header);

            //获取数据
            mViewModel.requestGroups(3).observe(getViewLifecycleOwner(), onGroups);
        }
    }

    private void initViews() {
        mViewPager = new ShopViewPagerAdapter(this);

        mBinding.pager.setAdapter(mViewPager);

        mBinding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab highlight on the page the user swiped to.
                mGroupAdapter.setCurrent(position);
            }
        });

        mGroupAdapter = new ShopGroupAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mBinding.rv.setLayoutManager(manager);
        mBinding.rv.setAdapter(mGroupAdapter);

        // A tab's index equals its page index, because both adapters receive the same group list
        // in the same order.
        mGroupAdapter.setOnItemClickListener((idx, group) -> mBinding.pager.setCurrentItem(idx));
    }
}
