/*
 * Shows one group's blogs in a grid with pull-to-refresh and cursor-based load-more. The group
 * comes from the arguments set by newInstance. Cached blogs from the ViewModel are shown first,
 * and onResume then triggers a refresh. Each page result is merged into mNewList, with mOldList
 * holding the previous contents, and updateAdapter diffs the two off the main thread before it
 * hands the new list to the adapter. mCursorId, isToStart and mNewList are shared by the refresh,
 * load-more and diff callbacks.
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
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.FragmentBlogGroupBinding;
import c.plus.plan.dresshome.entity.Blog;
import c.plus.plan.dresshome.entity.Group;
import c.plus.plan.dresshome.ui.adapter.BlogAdapter;
import c.plus.plan.dresshome.ui.view.GridSpacingItemDecoration;
import c.plus.plan.dresshome.ui.viewmodel.BlogGroupViewModel;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.didi.drouter.api.DRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * @FileName: c.plus.plan.dresshome.ui.fragment$BlogGroupFragment
 * @Description: 博客分组Fragment
 */
public class BlogGroupFragment extends BaseFragment {

    private FragmentBlogGroupBinding mBinding;
    private BlogGroupViewModel mViewModel;
    private BlogAdapter mAdapter;
    /**
     * Current contents in display order; the adapter always receives copies of this list, never
     * the list itself.
     */
    private List<Blog> mNewList = new ArrayList<>();
    /**
     * Snapshot of mNewList taken just before each change, used as the old side of the diff.
     */
    private List<Blog> mOldList = new ArrayList<>();
    /**
     * Cursor for the next page; 0 means the first page, and a successful first page replaces the
     * list instead of appending to it.
     */
    private int mCursorId;
    private Group mGroup;
    /**
     * Set by a refresh and cleared when the next diff is applied, so the grid scrolls back to the
     * top once.
     */
    private boolean isToStart;
    private boolean isLoading;

    /**
     * 创建实例
     *
     * @param group 分组数据
     * @return BlogGroupFragment
     */
    public static BlogGroupFragment newInstance(Group group) {
        BlogGroupFragment fragment = new BlogGroupFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra.group", group);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentBlogGroupBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initParams();
        initViews();
        // The ViewModel is obtained after initViews and before loadCache, which needs both it and
        // mAdapter; initParams must already have set mGroup, whose id both steps use.
        mViewModel = getFragmentScopeViewModel(BlogGroupViewModel.class);
        loadCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume always refreshes; later resumes refresh only while the list is still
        // empty, so a filled page keeps its position.
        if (!isLoading || CollectionUtils.isEmpty(mNewList)) {
            mBinding.srl.autoRefresh();
            isLoading = true;
        }
    }

    /**
     * 加载缓存
     */
    private void loadCache() {
        List<Blog> blogList = mViewModel.getBlogList(mGroup.getId());
        // mNewList is empty at this point, so the cached blogs become the whole list and are bound
        // with a full rebind instead of a diff.
        if (CollectionUtils.isNotEmpty(blogList)) {
            mNewList.addAll(blogList);
            mAdapter.setBlogList(new ArrayList<>(mNewList));
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化参数
     */
    private void initParams() {
        Bundle args = getArguments();
        if (args != null) {
            mGroup = args.getParcelable("extra.group");
        }
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        mBinding.srl.setOnRefreshListener(refreshLayout -> {
            // A refresh starts again from the first page and hides any empty-state view left from
            // an earlier result.
            mCursorId = 0;
            isToStart = true;
            mBinding.empty.getRoot().setVisibility(View.GONE);
            request();
        });
        mBinding.srl.setOnLoadMoreListener(refreshLayout -> request());

        mAdapter = new BlogAdapter();
        mAdapter.setOnItemClickListener((index, blog) -> {
            DRouter.build("/activity/blog/detail")
                    .putExtra("extra.data", blog)
                    .start();
        });
        // The column count is how many 172dp cells fit across the screen, rounded down; for
        // example, 1080px at density 3 gives 1080 / 516 = 2 columns.
        int span = ScreenUtils.getScreenWidth() / SizeUtils.dp2px(172);
        int space = SizeUtils.dp2px(14);
        mBinding.rv.setLayoutManager(new GridLayoutManager(getContext(), span));
        mBinding.rv.addItemDecoration(new GridSpacingItemDecoration(span, space, true));
        mBinding.rv.setAdapter(mAdapter);
    }

    /**
     * 请求数据
     */
    private void request() {
        mViewModel.requestBlogList(mGroup.getId(), mCursorId).observe(getViewLifecycleOwner(), result -> {
            // finishRefresh runs for every result, load-more ones included, and ends the header
            // spinner with the success flag.
            mBinding.srl.finishRefresh(result.isSuccess());
            if (result.isSuccess()) {
                mOldList.clear();
                mOldList.addAll(mNewList);
                // mCursorId still holds the cursor this request used, because it is only updated
                // below, so 0 means a refresh and the old items are dropped.
                if (mCursorId == 0) {
                    mNewList.clear();
                }
                mNewList.addAll(result.getData().getContent());
                mCursorId = result.getData().getCursorId();
                // The last page puts the footer into its no-more-data state; otherwise load-more
                // finishes normally.
                if (result.getData().isLast()) {
                    mBinding.srl.finishLoadMoreWithNoMoreData();
                } else {
                    mBinding.srl.finishLoadMore(true);
                }
                updateAdapter();
                if (mNewList.size() == 0) {
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(R.string.no_data));
                }
            } else {
                mBinding.srl.finishLoadMore(false);
                // On failure the network message appears only when nothing is listed; items
                // already shown stay visible.
                if (mNewList.size() == 0) {
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(c.plus.plan.common.R.string.network_not_good));
                }
            }
        });
    }

    /**
     * 更新界面
     */
    private void updateAdapter() {
        // The copies give the background diff fixed inputs that later edits to mOldList or
        // mNewList cannot change.
        final List<Blog> oldList = new ArrayList<>(mOldList);
        final List<Blog> newList = new ArrayList<>(mNewList);
        // The diff runs on a single worker thread, so results arrive in order. onSuccess runs
        // back on the main thread, where the adapter can be touched.
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<DiffUtil.DiffResult>() {
            @Override
            public DiffUtil.DiffResult doInBackground() throws Throwable {
                return DiffUtil.calculateDiff(new EqualsDiffCallBack(oldList, newList), true);
            }

            @Override
            public void onSuccess(DiffUtil.DiffResult result) {
                // The scroll happens before the new list and the diff are applied, so a refreshed
                // list starts at its first item.
                if (isToStart) {
                    isToStart = false;
                    mBinding.rv.scrollToPosition(0);
                }
                mAdapter.setBlogList(newList);
                result.dispatchUpdatesTo(mAdapter);
            }
        });
    }

}
