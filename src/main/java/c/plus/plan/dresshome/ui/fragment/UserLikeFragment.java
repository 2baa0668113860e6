/*
 * Shows, in a grid, the blogs liked by the uid from the arguments, with pull-to-refresh and
 * cursor-based paging. Refresh resets the cursor and sets a scroll-to-top flag; refresh and
 * load-more both call request, which snapshots the previous list into mOldList before adding the
 * new page to mNewList. updateAdapter diffs the two snapshots on a background thread and sends the
 * changes to the adapter. For the logged-in user's own page, loadCache first fills the list from
 * the view model's stored blogs.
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
import c.plus.plan.dresshome.databinding.FragmentUserLikeBinding;
import c.plus.plan.dresshome.entity.Blog;
import c.plus.plan.dresshome.ui.adapter.BlogAdapter;
import c.plus.plan.dresshome.ui.view.GridSpacingItemDecoration;
import c.plus.plan.dresshome.ui.viewmodel.UserLikeViewModel;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.didi.drouter.api.DRouter;

import java.util.ArrayList;
import java.util.List;

public class UserLikeFragment extends BaseFragment {
    private FragmentUserLikeBinding mBinding;
    /**
     * isLoading turns true once onResume starts a refresh; isToStart is set by each refresh and
     * cleared by the next diff result.
     */
    private boolean isLoading, isToStart;
    private BlogAdapter mAdapter;
    private UserLikeViewModel mViewModel;
    private long mUid;
    /**
     * 0 requests the first page; each successful response replaces it with its own cursor.
     */
    private int mCursorId;
    /**
     * mNewList holds everything shown; mOldList is its copy from before the last response and
     * serves as the diff's old side.
     */
    private List<Blog> mNewList = new ArrayList<>(), mOldList = new ArrayList<>();

    public static UserLikeFragment newInstance(long uid) {
        UserLikeFragment fragment = new UserLikeFragment();
        Bundle args = new Bundle();
        args.putLong("extra.data", uid);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentUserLikeBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initParams();
        initViews();

        mViewModel = getFragmentScopeViewModel(UserLikeViewModel.class);

        loadCache();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes on the first resume, and again on any resume while nothing is listed. For
        // example, a first resume with isLoading false refreshes; a later resume with items loaded
        // does not.
        if (!isLoading || CollectionUtils.isEmpty(mNewList)) {
            mBinding.srl.autoRefresh();
            isLoading = true;
        }
    }

    private void loadCache() {
        // Cached blogs are used only for the logged-in user's own likes.
        if (mUid != Current.getUid()) {
            return;
        }

        List<Blog> list = mViewModel.getBlogList();
        if (CollectionUtils.isNotEmpty(list)) {
            mNewList.addAll(list);
            // The adapter gets a copy, so later changes to mNewList do not alter its list
            // directly.
            mAdapter.setBlogList(new ArrayList<>(mNewList));
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mUid = bundle.getLong("extra.data");
        }
    }

    private void initViews() {
        mBinding.srl.setOnRefreshListener(refreshLayout -> {
            // Resetting the cursor makes request clear mNewList when the first page arrives,
            // instead of appending.
            mCursorId = 0;
            isToStart = true;
            mBinding.empty.getRoot().setVisibility(View.GONE);
            request();
        });
        mBinding.srl.setOnLoadMoreListener(refreshLayout -> {
            request();
        });

        mAdapter = new BlogAdapter();
        mAdapter.setOnItemClickListener((position, blog) -> DRouter.build("/activity/blog/detail").putExtra("extra.data", blog).start());

        // Columns come from the screen width divided by 172 dp, e.g. a 1080 px screen at 3x
        // density gives 1080 / 516 = 2 columns.
        int spanCount = ScreenUtils.getScreenWidth()/ SizeUtils.dp2px(172);
        int space = SizeUtils.dp2px(14);
        mBinding.rv.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        mBinding.rv.addItemDecoration(new GridSpacingItemDecoration(spanCount, space, true));
        mBinding.rv.setAdapter(mAdapter);
    }

    private void request() {
        mViewModel.requestLikeBlogList(mUid, mCursorId).observe(getViewLifecycleOwner(), result -> {
            // Called on both refresh and load-more results; the refresh layout only acts on the
            // one in progress.
            mBinding.srl.finishRefresh(result.isSuccess());
            if (result.isSuccess()) {
                mOldList.clear();
                mOldList.addAll(mNewList);

                // The list is cleared only for a first page and only after the snapshot, so the
                // diff still sees the old items.
                if (mCursorId == 0) mNewList.clear();
                mNewList.addAll(result.getData().getContent());
                mCursorId = result.getData().getCursorId();

                if (result.getData().isLast()) {
                    mBinding.srl.finishLoadMoreWithNoMoreData();
                } else {
                    mBinding.srl.finishLoadMore(true);
                }

                updateAdapter();

                // On success the empty view shows "no data"; on failure it shows the network error
                // only if nothing is listed.
                if (mNewList.size() == 0) {
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(R.string.no_data));
                }
            } else {
                mBinding.srl.finishLoadMore(false);

                if (mNewList.size() == 0) {
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(R.string.network_error));
                }
            }
        });
    }

    private void updateAdapter() {
        // Snapshots let the background diff work on lists that later responses cannot change
        // meanwhile.
        List<Blog> oldList = new ArrayList<>(mOldList);
        List<Blog> newList = new ArrayList<>(mNewList);
        // The diff runs on a single thread, in order. Its result is applied to the adapter in
        // onSuccess.
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<DiffUtil.DiffResult>() {
            @Override
            public DiffUtil.DiffResult doInBackground() throws Throwable {
                return DiffUtil.calculateDiff(new EqualsDiffCallBack(oldList, newList), true);
            }

            @Override
            public void onSuccess(DiffUtil.DiffResult result) {
                // Scrolls to the top at most once per refresh.
                if (isToStart) {
                    isToStart = false;
                    mBinding.rv.scrollToPosition(0);
                }

                // The new list is set before dispatching, so the adapter's items match the diff's
                // new side.
                mAdapter.setBlogList(newList);
                result.dispatchUpdatesTo(mAdapter);
            }
        });
    }
}
