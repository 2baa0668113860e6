/*
 * Shows the recently used stickers kept in the view model's cache, in a grid. Each resume reloads
 * the cached list in reverse order and redraws the whole adapter. Tapping a sticker adds it to the
 * cache and passes it to the listener.
 */
package c.plus.plan.dresshome.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import c.plus.plan.common.base.BaseFragment;
import c.plus.plan.dresshome.databinding.FragmentStickerHistoryBinding;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.ui.adapter.StickerStuffAdapter;
import c.plus.plan.dresshome.ui.view.GridSpacingItemDecoration;
import c.plus.plan.dresshome.ui.viewmodel.StickerHistoryViewModel;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.Collections;
import java.util.List;

/**
 * 贴纸 - 历史
 */
public class StickerHistoryFragment extends BaseFragment {

    private FragmentStickerHistoryBinding mBinding;

    private StickerHistoryViewModel mViewModel;
    private StickerStuffAdapter mAdapter;

    public void setOnStuffClickListener(OnStuffClickListener onStuffClickListener) {
        this.onStuffClickListener = onStuffClickListener;
    }

    private OnStuffClickListener onStuffClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentStickerHistoryBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = getFragmentScopeViewModel(StickerHistoryViewModel.class);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Collections.reverse works in place on the list returned by the cache, putting its last
        // entry first; an empty or null list leaves the adapter as it was.
        List<Stuff> stuffs = mViewModel.getCache().getList();
        if (CollectionUtils.isNotEmpty(stuffs)) {
            Collections.reverse(stuffs);
            mAdapter.setStuffList(stuffs);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initViews() {
        mAdapter = new StickerStuffAdapter(getContext());
        mAdapter.setOnItemClickListener(stuff -> {
            // The tapped sticker is cached before the listener runs; the grid itself is not
            // redrawn until the next resume.
            mViewModel.addStuffCache(stuff);
            if (onStuffClickListener != null) {
                onStuffClickListener.click(stuff);
            }
        });
        // Same column formula as the group grid: (screen width - 15dp) / 86dp with integer
        // division, for example 1035/258 = 4 at 1080px and density 3. Spacing here is 7dp instead
        // of 9dp.
        int spanCount = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15)) / SizeUtils.dp2px(86);
        int spacing = SizeUtils.dp2px(7);
        mBinding.rv.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        mBinding.rv.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, true));
        mBinding.rv.setAdapter(mAdapter);
        // An empty click listener makes the container clickable, so taps on it are consumed here
        // instead of reaching views behind it.
        mBinding.layout.setOnClickListener(v->{});
    }

    public interface OnStuffClickListener {
        void click(Stuff stuff);
    }

}
