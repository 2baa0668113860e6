/*
 * Lists the user's collected items in a two-column staggered grid with pull-to-refresh and
 * cursor-based paging, using the same cache-then-refresh flow and background diff as the blog
 * group list. Tapping an item opens a BottomDialog: its left button removes the collection and its
 * right button opens the item. Target type 1 is a template, cancelled through cancelCollect and
 * opened as a journal. Any other type is handled as a blog, sent to collectBlog with positive
 * false and opened in blog detail. A successful removal takes the item out of mNewList and is
 * diffed like a page load.
 */
package c.plus.plan.dresshome.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import c.plus.plan.common.adapter.diff.EqualsDiffCallBack;
import c.plus.plan.common.base.BaseFragment;
import c.plus.plan.common.ui.view.LoadingDialog;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.FragmentTemplateBinding;
import c.plus.plan.dresshome.entity.Collect;
import c.plus.plan.dresshome.entity.request.RequestBlogPositive;
import c.plus.plan.dresshome.ui.adapter.CollectAdapter;
import c.plus.plan.dresshome.ui.entity.JournalInfo;
import c.plus.plan.dresshome.ui.view.BottomDialog;
import c.plus.plan.dresshome.ui.viewmodel.CollectViewModel;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.didi.drouter.api.DRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * @FileName: c.plus.plan.dresshome.ui.fragment$CollectFragment
 * @Description: 收藏Fragment
 */
public class CollectFragment extends BaseFragment {

    private FragmentTemplateBinding mBinding;
    private CollectViewModel mViewModel;
    /**
     * Current list in display order; the index passed to the item click points into it.
     */
    private List<Collect> mNewList = new ArrayList<>();
    /**
     * Previous contents, snapshotted before each change for the diff.
     */
    private List<Collect> mOldList = new ArrayList<>();
    private CollectAdapter mAdapter;
    /**
     * 0 requests the first page; it is set from each successful response.
     */
    private int mCursorId;
    private boolean isToStart;
    private boolean isLoading;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentTemplateBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // Obtained after initViews and before loadCache, which uses both the ViewModel and
        // mAdapter.
        mViewModel = getFragmentScopeViewModel(CollectViewModel.class);
        loadCache();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on the first resume, and on later resumes only while nothing is listed.
        if (!isLoading || CollectionUtils.isEmpty(mNewList)) {
            isLoading = true;
            mBinding.srl.autoRefresh();
        }
    }

    /**
     * 加载数据
     */
    private void loadCache() {
        List<Collect> collectList = mViewModel.getCollectList();
        if (CollectionUtils.isNotEmpty(collectList)) {
            // mNewList is still empty here, so the cached items become the whole list and are
            // bound without a diff.
            mNewList.addAll(collectList);
            mAdapter.setCollectList(new ArrayList<>(mNewList));
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        mBinding.srl.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts at cursor 0 and marks the next diff to scroll back to the top.
            mCursorId = 0;
            isToStart = true;
            mBinding.empty.getRoot().setVisibility(View.GONE);
            request();
        });
        mBinding.srl.setOnLoadMoreListener(refreshLayout -> request());

        mAdapter = new CollectAdapter();
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.rv.setLayoutManager(manager);
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((index, item) -> {
            BottomDialog dialog = new BottomDialog();
            Bundle args = new Bundle();
            // Both dialog variants share the image and the cancel label; only the right-hand label
            // depends on the type.
            if (item.getTargetType() == 1) {
                args.putParcelable("extra.data", new BottomDialog.Data(
                        "",
                        item.getOutputImg(),
                        getString(R.string.cancel_collect),
                        getString(R.string.use_template),
                        true));
            } else {
                args.putParcelable("extra.data", new BottomDialog.Data(
                        "",
                        item.getOutputImg(),
                        getString(R.string.cancel_collect),
                        getString(R.string.show_detail),
                        true));
            }

            dialog.setArguments(args);
            dialog.setOnClickListener(new BottomDialog.OnClickListener() {
                @Override
                public void left() {
                    dialog.dismissAllowingStateLoss();
                    // The loading dialog is dismissed in each result callback, on success and on
                    // failure alike.
                    LoadingDialog.showLoading(mActivity);
                    if (item.getTargetType() == 1) {
                        mViewModel.cancelCollect(item.getTargetId()).observe(getViewLifecycleOwner(), result -> {
                            LoadingDialog.dismissLoading();
                            if (result.isSuccess()) {
                                // The snapshot is taken before the removal, so the diff sees the
                                // item disappear at index.
                                mOldList.clear();
                                mOldList.addAll(mNewList);
                                mNewList.remove(index);
                                updateAdapter();
                            } else {
                                ToastUtils.showShort(R.string.fail);
                            }
                        });
                    } else {
                        // For non-template items the request carries the item's target id as blog
                        // id, its blog uid, and positive set to false.
                        RequestBlogPositive request = new RequestBlogPositive();
                        request.setBlogId(item.getTargetId());
                        request.setBlogUid(item.getBlogUid());
                        request.setPositive(false);
                        mViewModel.collectBlog(request).observe(getViewLifecycleOwner(), result -> {
                            LoadingDialog.dismissLoading();
                            if (result.isSuccess()) {
                                mOldList.clear();
                                mOldList.addAll(mNewList);
                                mNewList.remove(index);
                                updateAdapter();
                            } else {
                                ToastUtils.showShort(R.string.fail);
                            }
                        });
                    }
                }

                @Override
                public void right() {
                    dialog.dismissAllowingStateLoss();
                    if (item.getTargetType() == 1) {
                        // Type 1 opens the journal route with the template's goods id and the blog uid.
                        DRouter.build("/activity/journal")
                                .putExtra("extra.data", new JournalInfo(item.getTargetId(), 1, item.getBlogUid()))
                                .start();
                    } else {
                        // Blog detail is opened with the owner id and the blog id rather than with
                        // a Blog object.
                        DRouter.build("/activity/blog/detail")
                                .putExtra("userId", item.getBlogUid())
                                .putExtra("blogId", item.getTargetId())
                                .start();
                    }
                }
            });
            dialog.show(mActivity);
        });
    }

    /**
     * 加载收藏列表
     */
    private void request() {
        mViewModel.requestCollectList(mCursorId).observe(getViewLifecycleOwner(), result -> {
            // Ends the refresh indicator for every result, load-more calls included, with the
            // success flag.
            mBinding.srl.finishRefresh(result.isSuccess());
            if (result.isSuccess()) {
                mOldList.clear();
                mOldList.addAll(mNewList);
                // mCursorId still holds this request's cursor, so 0 means a refresh and the old
                // items are replaced; otherwise the page is appended.
                if (mCursorId == 0) {
                    mNewList.clear();
                }
                mNewList.addAll(result.getData().getContent());
                mCursorId = result.getData().getCursorId();
                // The last page puts the footer into its no-more-data state.
                if (result.getData().isLast()) {
                    mBinding.srl.finishLoadMoreWithNoMoreData();
                } else {
                    mBinding.srl.finishLoadMore(true);
                }
                updateAdapter();
                // An empty successful result shows the no-data message; updateAdapter has already
                // run with the empty list.
                if (mNewList.size() == 0) {
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(R.string.no_data));
                }
            } else {
                mBinding.srl.finishLoadMore(false);
                // A failed request leaves existing items on screen and shows the network message
                // only when the list is empty.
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
        // Hides an empty view left from an earlier empty result once the list has items again.
        if (mNewList.size() > 0) {
            mBinding.empty.getRoot().setVisibility(View.GONE);
        }
        // The copies give the background diff fixed inputs that later changes to the fields cannot
        // touch.
        final List<Collect> oldList = new ArrayList<>(mOldList);
        final List<Collect> newList = new ArrayList<>(mNewList);
        // The diff runs on a single thread, in order. The result is applied on the main thread,
        // with the new list, after the optional scroll to the top.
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
                mAdapter.setCollectList(newList);
                result.dispatchUpdatesTo(mAdapter);
            }
        });
    }
}
