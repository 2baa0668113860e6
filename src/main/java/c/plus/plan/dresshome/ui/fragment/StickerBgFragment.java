/*
 * Shows a paged, pull-to-refresh grid of sticker stuff and passes taps to an OnStuffClickListener
 * that the host sets. Cached items from the view model are shown first. onResume then either
 * starts the refresh animation when nothing is shown, or requests directly when cached items
 * exist. Each successful page is merged into mNewList with the previous contents kept in mOldList,
 * and updateAdapter diffs snapshots of both on a background thread before handing the new list to
 * the adapter. initViews must run before loadCache, since loadCache writes to the adapter that
 * initViews creates.
 */
package c.plus.plan.dresshome.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import c.plus.plan.common.adapter.diff.EqualsDiffCallBack;
import c.plus.plan.common.base.BaseFragment;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.FragmentStickerBgBinding;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.ui.adapter.StickerStuffAdapter;
import c.plus.plan.dresshome.ui.view.GridSpacingItemDecoration;
import c.plus.plan.dresshome.ui.viewmodel.StickerBgViewModel;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

public class StickerBgFragment extends BaseFragment {
    private FragmentStickerBgBinding mBinding;
    /**
     * mNewList is the full current list; mOldList keeps its previous contents as the old side of
     * the next diff.
     */
    private List<Stuff> mNewList = new ArrayList<>();
    private List<Stuff> mOldList = new ArrayList<>();
    private StickerStuffAdapter mAdapter;
    private boolean isToStart;

    /**
     * A value of 0 makes the next response replace the list; any other value makes it append the
     * next page.
     */
    private int mCursorId;
    private StickerBgViewModel mViewModel;
    private OnStuffClickListener onStuffClickListener;
    /**
     * Set on the first resume and never cleared here, so later resumes reload only while the list
     * is empty.
     */
    private boolean isLoading;

    public void setOnStuffClickListener(OnStuffClickListener onStuffClickListener) {
        this.onStuffClickListener = onStuffClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentStickerBgBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mViewModel = getFragmentScopeViewModel(StickerBgViewModel.class);
        initViews();
        loadCache();
    }

    private void loadCache() {
        // Cached stuff is copied into mNewList and bound in full, so the grid shows at once; an
        // empty cache leaves the grid empty for the refresh to fill.
        List<Stuff> cacheStuffs = mViewModel.getStuffs();
        if (CollectionUtils.isNotEmpty(cacheStuffs)) {
            mNewList.addAll(cacheStuffs);
            mAdapter.setStuffList(new ArrayList<>(mNewList));
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When cached items exist, the request runs without the refresh animation. mCursorId is
        // still 0 then, so the response replaces the cached list rather than appending to it, and
        // since isToStart stays false the scroll position is kept.
        if (!isLoading || CollectionUtils.isEmpty(mNewList)) {
            isLoading = true;
            if (CollectionUtils.isEmpty(mNewList)) {
                mBinding.srl.autoRefresh();
            }else {
                request();
            }
        }
    }

    private void initViews() {
        // Resetting the cursor makes the response replace the list, and isToStart brings the grid
        // back to the top once the diff is applied.
        mBinding.srl.setOnRefreshListener(refreshLayout -> {
            mCursorId = 0;
            isToStart = true;
            mBinding.empty.getRoot().setVisibility(View.GONE);

            request();
        });

        mBinding.srl.setOnLoadMoreListener(refreshLayout -> request());

        mAdapter = new StickerStuffAdapter(getContext());
        // The host listener is read at tap time, so it can be set after the view is built; if it
        // is null, the tap does nothing.
        mAdapter.setOnItemClickListener(stuff -> {
            if (onStuffClickListener != null) {
                onStuffClickListener.click(stuff);
            }
        });
        mAdapter.setPadding(0);

        // The column count is how many 115dp cells fit the screen width, rounded down; for
        // example, a 1080px screen at 3px per dp gives 1080 / 345 = 3 columns.
        int spanCount = ScreenUtils.getScreenWidth() / SizeUtils.dp2px(115);
        int spacing = SizeUtils.dp2px(15);
        mBinding.rv.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        mBinding.rv.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, true));
        mBinding.rv.setAdapter(mAdapter);

        mBinding.layout.setOnClickListener(v -> {
            // consume clicks so they don't reach the views below
        });
    }

    private void request() {
        mViewModel.requestStuffs(mCursorId).observe(this, result -> {

            mBinding.srl.finishRefresh(result.isSuccess());
            if (result.isSuccess()) {
                // The pre-response list becomes the diff's old side, and a cursor of 0 drops the
                // earlier items before the new page is added.
                mOldList.clear();
                mOldList.addAll(mNewList);
                if (mCursorId == 0) {
                    mNewList.clear();
                }
                mNewList.addAll(result.getData().getContent());
                mCursorId = result.getData().getCursorId();
                // The last page switches load-more off until a refresh starts over.
                if (result.getData().isLast()) {
                    mBinding.srl.finishLoadMoreWithNoMoreData();
                }else {
                    mBinding.srl.finishLoadMore(true);
                }
                updateAdapter();

                if (mNewList.size() == 0) {
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(R.string.no_data));
                }
            }else {
                // On failure the shown items stay, and the error text appears only when the list
                // is empty.
                mBinding.srl.finishLoadMore(false);
                if (mNewList.size() == 0) {
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(R.string.error_request));
                }
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateAdapter() {
        // The copies keep the background diff working on lists that a later response cannot change
        // mid-calculation.
        final List<Stuff> oldList = new ArrayList<>(mOldList);
        final List<Stuff> newList = new ArrayList<>(mNewList);
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<DiffUtil.DiffResult>() {
            @Override
            public DiffUtil.DiffResult doInBackground() throws Throwable {
                return DiffUtil.calculateDiff(new EqualsDiffCallBack(oldList, newList),
                        true);
            }

            @Override
            public void onSuccess(DiffUtil.DiffResult result) {
                if (isToStart) {
                    isToStart = false;
                    mBinding.rv.scrollToPosition(0);
                }
                // The new list is set right before dispatch, so the adapter's data matches the
                // changes it is notified of.
                mAdapter.setStuffList(newList);
                result.dispatchUpdatesTo(mAdapter);
            }
        });
    }

    /**
     * Implemented by the host to receive each tapped Stuff.
     */
    public interface OnStuffClickListener {
        void click(Stuff stuff);
    }
}
