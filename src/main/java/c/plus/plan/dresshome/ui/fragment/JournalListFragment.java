/*
 * Shows one user's journals in a grid, with pull-to-refresh and cursor-based paging. The uid comes
 * from the fragment arguments; for the signed-in user, a list cached in the view model is shown
 * first, and onResume starts a refresh. A response replaces the list when the cursor is 0 and
 * extends it otherwise. updateAdapter diffs a snapshot of the previous list against the new one on
 * a background thread, then dispatches the changes to JournalAdapter.
 */
package c.plus.plan.dresshome.ui.fragment;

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
import c.plus.plan.common.entity.Current;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.FragmentJournalListBinding;
import c.plus.plan.dresshome.entity.Journal;
import c.plus.plan.dresshome.ui.adapter.JournalAdapter;
import c.plus.plan.dresshome.ui.entity.JournalInfo;
import c.plus.plan.dresshome.ui.view.GridSpacingItemDecoration;
import c.plus.plan.dresshome.ui.viewmodel.JournalListViewModel;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.didi.drouter.api.DRouter;

import java.util.ArrayList;
import java.util.List;

public class JournalListFragment extends BaseFragment {

    private FragmentJournalListBinding mBinding;
    private JournalListViewModel mViewModel;
    private JournalAdapter mAdapter;
    /**
     * mNewList is what the grid should show; mOldList is a copy of it from before the latest
     * response and is the base for the diff.
     */
    private List<Journal> mNewList = new ArrayList<>();
    private List<Journal> mOldList = new ArrayList<>();

    private long mUid;
    /**
     * Set by pull-to-refresh so the grid scrolls to the top once the refreshed list is applied.
     */
    private boolean isToStart;

    /**
     * Paging cursor from the last response; 0 requests the first page and makes request() replace
     * the list.
     */
    private int mCursorId;

    /**
     * Set on the first resume and never cleared in this class, so later resumes refresh only while
     * the list is empty.
     */
    private boolean isLoading;

    public static JournalListFragment newInstance(long uid) {
        JournalListFragment fragment = new JournalListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("extra.data", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentJournalListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are read and the adapter built before loadCache, which compares mUid and fills
        // that adapter.
        initParams();
        initViews();

        mViewModel = getFragmentScopeViewModel(JournalListViewModel.class);
        loadCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoading || CollectionUtils.isEmpty(mNewList)) {
            mBinding.srl.autoRefresh();
            isLoading = true;
        }
    }

    private void loadCache() {
        // Only the signed-in user's own list is taken from the cache.
        if (mUid != Current.getUid()) {
            return;
        }
        List<Journal> journalList = mViewModel.getJournalList();
        if (CollectionUtils.isNotEmpty(journalList)) {
            mNewList.addAll(journalList);
            mAdapter.setJournalList(new ArrayList<>(mNewList));
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initParams() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            mUid = bundle.getLong("extra.data");
        }
    }

    private void initViews() {
        mBinding.srl.setOnRefreshListener(refreshLayout -> {
            mCursorId = 0;
            isToStart = true;
            mBinding.empty.getRoot().setVisibility(View.GONE);
            request();
        });
        mBinding.srl.setOnLoadMoreListener(refreshLayout -> {
            request();
        });


        mAdapter = new JournalAdapter();
        mAdapter.setOnItemClickListener((position, info) -> {
            DRouter.build("/activity/journal").putExtra("extra.data", new JournalInfo(info.getId(), 3, info.getUid())).start();
        });

        // Column count is how many 172 dp cells fit the screen width: 1080 px at density 3 gives
        // 1080 / 516 = 2 columns, with 14 dp (42 px) spacing.
        int column = ScreenUtils.getScreenWidth() / SizeUtils.dp2px(172);
        int spacing = SizeUtils.dp2px(14);
        mBinding.rv.setLayoutManager(new GridLayoutManager(getContext(), column));
        mBinding.rv.addItemDecoration(new GridSpacingItemDecoration(column, spacing, true));
        mBinding.rv.setAdapter(mAdapter);
    }

    private void request() {
        mViewModel.requestJournalByUid(mUid, mCursorId).observe(getViewLifecycleOwner(), dataResult -> {
            // The refresh indicator stops for every response and reports its success flag.
            mBinding.srl.finishRefresh(dataResult.isSuccess());
            if (dataResult.isSuccess()) {
                mOldList.clear();
                mOldList.addAll(mNewList);
                // Cursor 0 means a fresh first page, so earlier items are dropped before the new
                // content is appended; otherwise the page goes after them.
                if (mCursorId == 0) {
                    mNewList.clear();
                }
                mNewList.addAll(dataResult.getData().getContent());
                mCursorId = dataResult.getData().getCursorId();
                // The last page turns off further load-more.
                if (dataResult.getData().isLast()) {
                    mBinding.srl.finishLoadMoreWithNoMoreData();
                } else {
                    mBinding.srl.finishLoadMore(true);
                }
                updateAdapter();

                // An empty result shows the no-data text; after a failure, the error text shows
                // only if nothing is displayed yet.
                if (mNewList.size() == 0) {
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(R.string.no_data));
                }
            } else {
                mBinding.srl.finishLoadMore(false);

                if (mNewList.size() == 0) {
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(R.string.error_data_fail));
                }
            }
        });
    }

    private void updateAdapter() {
        // Copies keep later changes to the member lists out of the background diff and out of the
        // list given to the adapter.
        final List<Journal> oldList = new ArrayList<>(mOldList);
        final List<Journal> newList = new ArrayList<>(mNewList);
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<DiffUtil.DiffResult>() {
            @Override
            public DiffUtil.DiffResult doInBackground() throws Throwable {
                return DiffUtil.calculateDiff(new EqualsDiffCallBack(oldList, newList), true);
            }

            @Override
            public void onSuccess(DiffUtil.DiffResult result) {
                if (isToStart) {
                    isToStart = false;
                    mBinding.rv.scrollToPosition(0);
                }
                // The new list is set before the diff is dispatched, so the adapter's counts match
                // the changes it is notified of.
                mAdapter.setJournalList(newList);
                result.dispatchUpdatesTo(mAdapter);
            }
        });
    }
}
