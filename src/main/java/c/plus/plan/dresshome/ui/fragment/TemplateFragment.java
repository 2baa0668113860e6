/*
 * Shows template goods in a two-column staggered grid, paged through TemplateViewModel with
 * pull-to-refresh and load-more on srl. onViewCreated reads the type, builds the grid and
 * listeners, then fills it from the view model's cached goods; onResume starts a refresh. Each
 * successful request() result resets or extends mNewList, and updateAdapter diffs snapshots of the
 * old and new lists off the main thread before applying them. In TYPE_TOOL mode two placeholder
 * items with ids -1 and -2 lead the list and open the journal routes. Tapping a real item opens a
 * bottom sheet that toggles its collect state or starts using it.
 */
package c.plus.plan.dresshome.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import c.plus.plan.common.adapter.diff.EqualsDiffCallBack;
import c.plus.plan.common.base.BaseFragment;
import c.plus.plan.common.ui.view.LoadingDialog;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.FragmentTemplateBinding;
import c.plus.plan.dresshome.entity.Goods;
import c.plus.plan.dresshome.ui.adapter.TemplateAdapter;
import c.plus.plan.dresshome.ui.entity.JournalInfo;
import c.plus.plan.dresshome.ui.view.BottomDialog;
import c.plus.plan.dresshome.ui.viewmodel.TemplateViewModel;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.didi.drouter.api.DRouter;

import java.util.ArrayList;
import java.util.List;

public class TemplateFragment extends BaseFragment {

    public static final int TYPE_TOOL = 1;
    /**
     * Any type other than TYPE_TOOL, such as this one, leaves out the two placeholder items.
     */
    public static final int TYPE_COLLECT = 2;

    private FragmentTemplateBinding mBinding;
    private TemplateAdapter mAdapter;
    private TemplateViewModel mViewModel;
    /**
     * mOldList is the list as it stood before the latest successful request, and mNewList is the
     * current one; updateAdapter diffs copies of both.
     */
    private List<Goods> mOldList = new ArrayList<>();
    private List<Goods> mNewList = new ArrayList<>();
    /**
     * Set by a refresh so that, once the next diff is applied, the grid jumps back to the first
     * item.
     */
    private boolean isToStart;
    /**
     * Set on the first resume, so later resumes only refresh again while mNewList is empty.
     */
    private boolean isLoading;
    /**
     * Paging cursor: 0 asks for the first page, and each successful response replaces it with the
     * cursor for the next page.
     */
    private int mCursorId;
    private int mType = TYPE_TOOL;

    /**
     * The type is stored under "extra.data" and read back by initParams.
     */
    public static TemplateFragment newInstance(int type) {
        TemplateFragment fragment = new TemplateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra.data", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentTemplateBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initParams();
        initViews();
        // Must precede loadCache, which reads cached goods from the view model.
        mViewModel = getFragmentScopeViewModel(TemplateViewModel.class);
        // On success, the journal count of the draft book is handed to the adapter as its draft
        // count.
        mViewModel.requestDraftBook().observe(getViewLifecycleOwner(), result -> {
            if (result.isSuccess()) {
                mAdapter.setDraftCount(result.getData().getJournalCount());
            }
        });
        // Runs after initViews because it writes into mAdapter.
        loadCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no load started yet, or nothing to show, the header's refresh is triggered, which
        // runs the refresh listener and request().
        if (!isLoading || CollectionUtils.isEmpty(mNewList)) {
            isLoading = true;
            mBinding.srl.autoRefresh();
        }
    }

    private void loadCache() {
        List<Goods> goods = mViewModel.getGoods();
        mNewList.clear();
        // The ids -1 and -2 are the markers the click listener checks to open the journal and
        // draft routes.
        if (mType == TYPE_TOOL) {
            mNewList.add(new Goods(-1L));
            mNewList.add(new Goods(-2L));
        }

        if (CollectionUtils.isNotEmpty(goods)) {
            mNewList.addAll(goods);
        }

        // A separate copy goes to the adapter, so later edits to mNewList only reach the screen
        // through a diff. With no old list to diff against, the whole grid is rebound.
        mAdapter.setGoodsList(new ArrayList<>(mNewList));
        mAdapter.notifyDataSetChanged();
    }

    private void initViews() {
        mBinding.srl.setOnRefreshListener(refresh -> {
            // A cursor of 0 makes request() replace the list instead of appending.
            mCursorId = 0;
            isToStart = true;
            mBinding.empty.getRoot().setVisibility(View.GONE);
            request();
        });
        // Load-more reuses the cursor left by the last successful page.
        mBinding.srl.setOnLoadMoreListener(load -> request());

        mAdapter = new TemplateAdapter();
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.rv.setLayoutManager(manager);
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((index, item) -> {
            if (item.getId() == -1L) {
                // 打开日记
                DRouter.build("/activity/journal")
                        .start();
            } else if (item.getId() == -2L) {
                // 打开日记草稿箱
                DRouter.build("/activity/journal/draft")
                        .start();
            } else {
                BottomDialog dialog = new BottomDialog();
                Bundle bundle = new Bundle();
                BottomDialog.Data data;
                // The left button offers the opposite of the current collect state. The right
                // button always starts the template.
                if (item.isCollected()) {
                    data = new BottomDialog.Data(
                            item.getGoodsName(), item.getGoodsIcon(),
                            getString(R.string.cancel_collect), getString(R.string.use_template),
                            true);
                } else {
                    data = new BottomDialog.Data(
                            item.getGoodsName(), item.getGoodsIcon(),
                            getString(R.string.collect), getString(R.string.use_template),
                            false);
                }

                bundle.putParcelable("extra.data", data);
                dialog.setArguments(bundle);
                dialog.setOnClickListener(new BottomDialog.OnClickListener() {
                    @Override
                    public void left() {
                        // The loading dialog stays up until the collect or uncollect result
                        // arrives, then is dismissed whether the call succeeded or failed.
                        LoadingDialog.showLoading(mActivity);
                        if (item.isCollected()) {
                            mViewModel.cancelCollect(item.getId())
                                    .observe(getViewLifecycleOwner(), result -> {
                                        LoadingDialog.dismissLoading();
                                        if (result.isSuccess()) {
                                            data.setLeftChecked(false);
                                            data.setLeftBtn(getString(R.string.collect));
                                            dialog.setData(data);
                                            item.setCollected(false);
                                            // mNewList is updated too, so the next diff snapshot
                                            // carries the new collect state instead of reverting
                                            // it.
                                            mNewList.get(index).setCollected(false);
                                            mAdapter.notifyItemChanged(index);
                                        } else {
                                            ToastUtils.showShort(R.string.fail);
                                        }
                                    });
                        } else {
                            mViewModel.collect(item.getId())
                                    .observe(getViewLifecycleOwner(), result -> {
                                        LoadingDialog.dismissLoading();
                                        if (result.isSuccess()) {
                                            data.setLeftChecked(true);
                                            data.setLeftBtn(getString(R.string.cancel_collect));
                                            dialog.setData(data);
                                            item.setCollected(true);
                                            mNewList.get(index).setCollected(true);
                                            mAdapter.notifyItemChanged(index);
                                        } else {
                                            ToastUtils.showShort(R.string.fail);
                                        }
                                    });
                        }
                    }

                    @Override
                    public void right() {
                        // The dialog is dismissed allowing state loss, so it can close even if the
                        // activity state is already saved, before the journal route opens with
                        // this goods id.
                        dialog.dismissAllowingStateLoss();
                        // 开始使用
                        DRouter.build("/activity/journal")
                                .putExtra("extra.data", new JournalInfo(item.getId(), 1))
                                .start();
                    }
                });
                dialog.show(mActivity);
            }
        });
    }

    /**
     * Fetches the page at mCursorId and merges it into mNewList; it serves both refresh and
     * load-more.
     */
    private void request() {
        mViewModel.requestTemplates(mCursorId).observe(getViewLifecycleOwner(), result -> {
            // Runs on every result, including load-more calls, so a pending refresh animation
            // always ends.
            mBinding.srl.finishRefresh(result.isSuccess());
            if (result.isSuccess()) {
                // The snapshot is taken before mNewList changes, so the diff compares against what
                // the adapter currently shows.
                mOldList.clear();
                mOldList.addAll(mNewList);
                // Example: after a refresh, a first page of 10 items with cursor 25 gives the 2
                // placeholders plus 10 items. The next load-more asks for cursor 25 and appends
                // its items after those 12.
                if (mCursorId == 0) {
                    mNewList.clear();
                    if (mType == TYPE_TOOL) {
                        mNewList.add(new Goods(-1L));
                        mNewList.add(new Goods(-2L));
                    }
                }
                mNewList.addAll(result.getData().getContent());
                mCursorId = result.getData().getCursorId();
                // The last page disables further load-more; otherwise the footer is reset for the
                // next page.
                if (result.getData().isLast()) {
                    mBinding.srl.finishLoadMoreWithNoMoreData();
                } else {
                    mBinding.srl.finishLoadMore(true);
                }
                updateAdapter();

                // In TYPE_TOOL mode the placeholders keep mNewList at two or more items, so this
                // no-data state only appears for other types.
                if (mNewList.size() == 0) {
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(R.string.no_data));
                }
            } else {
                // On failure the current list stays on screen, and the network message is only
                // shown when there is nothing to show.
                mBinding.srl.finishLoadMore(false);
                if (mNewList.size() == 0) {
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(c.plus.plan.common.R.string.network_not_good));
                }
            }
        });
    }

    private void updateAdapter() {
        if (mNewList.size() > 0) {
            mBinding.empty.getRoot().setVisibility(View.GONE);
        }

        // Copies are made on the main thread, so the background diff works on lists that later
        // changes to mNewList or mOldList cannot touch.
        final List<Goods> oldList = new ArrayList<>(mOldList);
        final List<Goods> newList = new ArrayList<>(mNewList);
        // The diff runs in order on a single thread with move detection. onSuccess dispatches it
        // to the adapter.
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<DiffUtil.DiffResult>() {
            @Override
            public DiffUtil.DiffResult doInBackground() throws Throwable {
                return DiffUtil.calculateDiff(new EqualsDiffCallBack(oldList, newList), true);
            }

            @Override
            public void onSuccess(DiffUtil.DiffResult result) {
                // The scroll happens before the new list is applied, and only once per refresh.
                if (isToStart) {
                    isToStart = false;
                    mBinding.rv.scrollToPosition(0);
                }
                // The adapter gets the new list before the diff updates are dispatched, so rebinds
                // read the new items.
                mAdapter.setGoodsList(newList);
                result.dispatchUpdatesTo(mAdapter);
            }
        });
    }

    private void initParams() {
        Bundle arguments = getArguments();
        // Without arguments, mType keeps its TYPE_TOOL default.
        if (arguments != null) {
            mType = arguments.getInt("extra.data");
        }
    }
}
