/*
 * Shows the user's draft journals in a staggered grid with pull-to-refresh and cursor paging, plus
 * a detail overlay from which a draft can be edited or deleted. mNewList holds the items shown;
 * before each change mOldList gets a copy of it, so updateAdapter can diff old against new on a
 * background thread. Cached drafts from the view model appear first, then onResume starts a
 * refresh whose first page replaces the list, and load-more appends pages from mCursorId. mJournal
 * is set while the overlay is open, and back closes the overlay before leaving.
 */
package c.plus.plan.dresshome.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import c.plus.plan.common.adapter.diff.EqualsDiffCallBack;
import c.plus.plan.common.base.BaseActivity;
import c.plus.plan.common.constants.Constants;
import c.plus.plan.common.ui.view.LoadingDialog;
import c.plus.plan.common.ui.view.TextDialog;
import c.plus.plan.common.ui.view.TextDialogVO;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.ActivityJournalDraftBinding;
import c.plus.plan.dresshome.entity.Journal;
import c.plus.plan.dresshome.ui.adapter.JournalAdapter;
import c.plus.plan.dresshome.ui.entity.JournalInfo;
import c.plus.plan.dresshome.ui.view.GridSpacingItemDecoration;
import c.plus.plan.dresshome.ui.viewmodel.JournalDraftViewModel;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.didi.drouter.api.DRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 日记草稿箱
 */
public class JournalDraftActivity extends BaseActivity {

    private ActivityJournalDraftBinding mBinding;
    private JournalDraftViewModel mViewModel;
    /**
     * Items shown, in the order the pages arrived.
     */
    private List<Journal> mNewList  = new ArrayList<>();
    /**
     * Copy of mNewList taken just before its last change; the baseline for the next diff.
     */
    private List<Journal> mOldList  = new ArrayList<>();
    private JournalAdapter mAdapter;
    /**
     * Cursor for the next page; 0 means the first page, which replaces the list instead of
     * appending to it.
     */
    private int mCursorId;
    /**
     * Set by a refresh so the grid scrolls back to the top once the refreshed list is applied,
     * then cleared.
     */
    private boolean isToStart;
    /**
     * Draft shown in the overlay; cleared by hideDetails.
     */
    private Journal mJournal;
    /**
     * Adapter position of mJournal, used to remove it from mNewList after a successful delete.
     */
    private int mJournalPosition;
    private boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityJournalDraftBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mViewModel = getActivityScopeViewModel(JournalDraftViewModel.class);
        initViews();

        // Must run after initViews, because loadCache uses mAdapter, which is created there.
        loadCache();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isLoading is only ever set to true here, so the first resume always refreshes; later
        // resumes refresh again only while mNewList is empty, e.g. after a failed first load.
        if (!isLoading || CollectionUtils.isEmpty(mNewList)) {
            isLoading = true;
            mBinding.srl.autoRefresh();
        }
    }

    @Override
    public void onBackPressed() {
        if (mJournal == null) {
            super.onBackPressed();
        } else {
            hideDetails();
        }
    }

    /**
     * Shows the view model's cached drafts at once; the adapter gets its own copy, so later edits
     * to mNewList reach it only through updateAdapter.
     */
    private void loadCache() {
        List<Journal> cacheList = mViewModel.getJournalList();
        if (CollectionUtils.isNotEmpty(cacheList)) {
            mNewList.addAll(cacheList);
            mAdapter.setJournalList(new ArrayList<>(mNewList));
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initViews() {
        // 刷新
        mBinding.srl.setOnRefreshListener(refreshLayout -> {
            // Resetting the cursor makes request replace the list rather than append; the empty
            // view is hidden until the answer decides.
            mCursorId = 0;
            isToStart = true;
            mBinding.empty.getRoot().setVisibility(View.GONE);
            request();
        });
        mBinding.srl.setOnLoadMoreListener(refreshLayout -> request());

        // 设置Adapter
        mAdapter = new JournalAdapter();
        mAdapter.setOnItemClickListener((position, journal) -> {
            mJournalPosition = position;
            mJournal = journal;
            show(journal);
        });
        // One column per 172 dp of screen width, rounded down; e.g. 1080 px at density 3 gives
        // 1080 / 516 = 2 columns.
        int spanCount = ScreenUtils.getScreenWidth() / SizeUtils.dp2px(172);
        int spacing = SizeUtils.dp2px(14f);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL);
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, true));
        mBinding.rv.setAdapter(mAdapter);

        // 返回
        mBinding.ivBack.setOnClickListener(v -> finish());
        //-------------------
        // 详情
        //-------------------
        mBinding.flDetails.setOnClickListener(v -> hideDetails());
        // A clickable card consumes its own taps, so only taps on the dim background reach
        // flDetails and close the overlay.
        mBinding.clDetails.setClickable(true);
        mBinding.ivClose.setOnClickListener(v -> hideDetails());
        // 编辑
        mBinding.edit.setOnClickListener(v -> {
            // Opens the journal screen with the draft's id and the value 2.
            if (mJournal == null) return;
            DRouter.build("/activity/journal")
                    .putExtra("extra.data", new JournalInfo(mJournal.getId(), 2))
                    .start();
        });
        // 删除
        mBinding.delete.setOnClickListener(v -> {
            // Confirmation dialog: the left button only dismisses, the right one deletes the draft
            // shown in the overlay.
            TextDialog textDialog = new TextDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable(Constants.EXTRA_DATA, new TextDialogVO(
                    getString(R.string.confirm_delete_draft),
                    null,
                    getString(c.plus.plan.common.R.string.cancel),
                    getString(R.string.confirm)));
            textDialog.setArguments(bundle);
            textDialog.setOnClickListener(new TextDialog.OnClickListener() {
                @Override
                public void leftClick() {
                    textDialog.dismissAllowingStateLoss();
                }

                @Override
                public void rightClick() {
                    textDialog.dismissAllowingStateLoss();
                    LoadingDialog.showLoading(JournalDraftActivity.this);
                    // On success the overlay closes, the baseline is snapshotted and the item at
                    // mJournalPosition is removed before diffing; on failure a toast appears and
                    // the overlay stays open.
                    mViewModel.delete(mJournal.getId()).observe(JournalDraftActivity.this, (result) -> {
                        LoadingDialog.dismissLoading();
                        if (result.isSuccess()) {
                            hideDetails();
                            mOldList.clear();
                            mOldList.addAll(mNewList);
                            mNewList.remove(mJournalPosition);
                            updateAdapter();
                        } else {
                            ToastUtils.showShort(R.string.delete_fail);
                        }
                    });
                }
            });
            textDialog.show(this);
        });
    }

    private void hideDetails() {
        mBinding.flDetails.setVisibility(View.GONE);
        mJournal = null;
    }

    private void show(Journal journal) {
        mBinding.flDetails.setVisibility(View.VISIBLE);
        mBinding.setJournal(journal);
    }

    /**
     * Fetches the page after mCursorId. On success the baseline is snapshotted, the list is
     * cleared for cursor 0, the page is appended and the returned cursor kept; isLast switches the
     * footer to "no more data".
     */
    private void request() {
        mViewModel.requestJournalDraftList(mCursorId).observe(this, (result) -> {
            mBinding.srl.finishRefresh(result.isSuccess());
            if (result.isSuccess()) {
                mOldList.clear();
                mOldList.addAll(mNewList);
                if (mCursorId == 0) {
                    mNewList.clear();
                }
                mNewList.addAll(result.getData().getContent());
                mCursorId = result.getData().getCursorId();
                if (result.getData().isLast()) {
                    mBinding.srl.finishLoadMoreWithNoMoreData();
                } else {
                    mBinding.srl.finishLoadMore(true);
                }
                updateAdapter();

                // The empty view appears only when no items remain at all, with "no data" after a
                // success and the network message after a failure.
                if (mNewList.size() == 0) {
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(R.string.no_data));
                }
            } else {
                // A failed page leaves the list and cursor unchanged, so the next load-more
                // retries the same cursor.
                mBinding.srl.finishLoadMore(false);
                if (mNewList.size() == 0) {
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(c.plus.plan.common.R.string.network_not_good));
                }
            }
        });
    }

    /**
     * The diff is computed on a single background thread, in order, from snapshots of both lists,
     * and the adapter gets the new list when the updates are dispatched.
     */
    private void updateAdapter() {
        // Both lists are copied so the background diff works on fixed snapshots even if the fields
        // change meanwhile.
        final List<Journal> oldList = new ArrayList<>(mOldList);
        final List<Journal> newList = new ArrayList<>(mNewList);
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<DiffUtil.DiffResult>() {
            @Override
            public DiffUtil.DiffResult doInBackground() throws Throwable {
                // Move detection is on, so reordered drafts animate as moves rather than as remove
                // plus insert.
                return DiffUtil.calculateDiff(new EqualsDiffCallBack(oldList, newList), true);
            }

            @Override
            public void onSuccess(DiffUtil.DiffResult result) {
                if (isToStart) {
                    isToStart = false;
                    mBinding.rv.scrollToPosition(0);
                }
                // The new list is set before dispatching, so the adapter's item count already
                // matches the diff when the notifications arrive.
                mAdapter.setJournalList(newList);
                result.dispatchUpdatesTo(mAdapter);
            }
        });
    }
}
