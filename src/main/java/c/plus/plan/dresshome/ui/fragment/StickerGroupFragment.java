/*
 * Shows the stickers of one group in a grid, with pull-to-refresh and cursor-based paging. Once
 * the view exists it reads the group and type name from the arguments and builds the grid. It also
 * observes the stored stuffs for the group, which fill the list only while it is still empty.
 * Resume and refresh request from cursor 0, while load-more continues from the saved cursor. Each
 * successful page is merged into mNewList after the previous contents are copied to mOldList, and
 * updateAdapter diffs the two off the main thread before the new list reaches the adapter.
 */
package c.plus.plan.dresshome.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import c.plus.plan.common.adapter.diff.EqualsDiffCallBack;
import c.plus.plan.common.base.BaseFragment;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.FragmentShopGroupBinding;
import c.plus.plan.dresshome.entity.Group;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.ui.adapter.StickerStuffAdapter;
import c.plus.plan.dresshome.ui.view.GridSpacingItemDecoration;
import c.plus.plan.dresshome.ui.viewmodel.StickerGroupViewModel;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.ArrayList;
import java.util.List;

/**
 * 贴纸 - 分组
 */
public class StickerGroupFragment extends BaseFragment {

    private FragmentShopGroupBinding mBinding;

    private Group mGroup;
    private String mTypeName;
    private StickerGroupViewModel mViewModel;
    private StickerStuffAdapter mAdapter;
    /**
     * mNewList is what the grid should show; mOldList is the snapshot taken just before the latest
     * page was merged, used only as the diff base in updateAdapter.
     */
    private List<Stuff> mNewList = new ArrayList<>();
    private List<Stuff> mOldList = new ArrayList<>();

    /**
     * Paging cursor sent with each request and replaced from each successful response; 0 means the
     * first page, which makes request() replace the list instead of appending to it.
     */
    private int mCursorId;

    /**
     * Set in onResume; while it is true, later resumes request again only if the list is still
     * empty.
     */
    private boolean isLoading;
    /**
     * Marks a first-page load, so the next diff result scrolls the grid back to the top and then
     * clears the flag.
     */
    private boolean isToStart;

    public void setOnStuffClickListener(OnStuffClickListener onStuffClickListener) {
        this.onStuffClickListener = onStuffClickListener;
    }

    private OnStuffClickListener onStuffClickListener;

    /**
     * initParams reads the group and type name back from the arguments under these keys; a type
     * name of "brush" gives wider grid cells in initViews.
     */
    public static StickerGroupFragment newInstance(Group group, String typeName) {
        StickerGroupFragment fragment = new StickerGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra.group", group);
        bundle.putString("extra.group.type.name", typeName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentShopGroupBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initParams();
        initViews();
        mViewModel = getFragmentScopeViewModel(StickerGroupViewModel.class);
        // Stored stuffs are taken only when they are non-empty and the list is still empty, so
        // they can show before the network page but do not replace a page already loaded.
        mViewModel.findStuffsByGroupId(mGroup.getId()).observe(getViewLifecycleOwner(), stuffList -> {
            if (CollectionUtils.isNotEmpty(stuffList) && CollectionUtils.isEmpty(mNewList)) {
                mNewList.addAll(stuffList);
                updateAdapter();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first resume and afterwards only while nothing is shown; each time it
        // restarts paging from cursor 0 and scrolls to the top.
        if (!isLoading || CollectionUtils.isEmpty(mNewList)) {
            isLoading = true;
            mCursorId = 0;
            isToStart = true;
            request();
        }
    }

    private void initParams() {
        if (null != getArguments()) {
            mGroup = getArguments().getParcelable("extra.group");
            mTypeName = getArguments().getString("extra.group.type.name");
        }
    }

    private void initViews() {
        mBinding.srl.setOnRefreshListener(refreshLayout -> {
            // A pull-to-refresh restarts from the first page and hides the empty view until the
            // result decides whether to show it again.
            mCursorId = 0;
            isToStart = true;
            mBinding.empty.getRoot().setVisibility(View.GONE);
            request();
        });
        mBinding.srl.setOnLoadMoreListener(refreshLayout -> request());
        mAdapter = new StickerStuffAdapter(getContext());
        mAdapter.setOnItemClickListener(stuff -> {
            // A missing file starts a background download to the stuff's file path; the listener
            // is called at once, without waiting for that download.
            if (!stuff.isSourceExist()) {
                FileDownloader.setup(mActivity);
                FileDownloader.getImpl().create(stuff.getSource()).setPath(stuff.getFilePath()).start();
            }
            if (onStuffClickListener != null) {
                onStuffClickListener.click(stuff);
            }
        });
        // Columns are the screen width minus 15dp, divided by an 86dp cell, with integer division.
        // Example: at 1080px width and density 3, (1080-45)/258 = 4 columns; for "brush" it is
        // 1035/495 = 2.
        int spanCount = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15)) / SizeUtils.dp2px(86);
        int spacing = SizeUtils.dp2px(9);
        if (TextUtils.equals("brush", mTypeName)) {
            spanCount = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15)) / SizeUtils.dp2px(165);
        }
        mBinding.rv.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        mBinding.rv.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, true));
        mBinding.rv.setAdapter(mAdapter);
    }

    private void request() {
        // Each call registers a new observer on the LiveData returned for this cursor, bound to
        // the view's lifecycle.
        mViewModel.requestStuffs(mGroup.getId(), mCursorId).observe(getViewLifecycleOwner(), result -> {
            // The refresh indicator is finished on every result, including load-more results, with
            // the success flag.
            mBinding.srl.finishRefresh(result.isSuccess());
            if (result.isSuccess()) {
                // Snapshot before mutating: a cursor of 0 replaces the list, and any other cursor
                // appends the page to it.
                mOldList.clear();
                mOldList.addAll(mNewList);
                if (mCursorId == 0) {
                    mNewList.clear();
                }
                mNewList.addAll(result.getData().getContent());
                mCursorId = result.getData().getCursorId();

                // A last page turns off further load-more, and any other page re-enables it.
                if (result.getData().isLast()) {
                    mBinding.srl.finishLoadMoreWithNoMoreData();
                } else {
                    mBinding.srl.finishLoadMore(true);
                }
                updateAdapter();
                // An empty list after a successful request shows "no data"; after a failure the
                // no-network text appears only if nothing is on screen, so a failed load-more
                // keeps the shown items.
                if (mNewList.size() == 0) {
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(R.string.no_data));
                }
            } else {
                mBinding.srl.finishLoadMore(false);
                if (mNewList.size() == 0) {
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(R.string.has_no_net));
                }
            }
        });
    }

    private void updateAdapter() {
        // Copies keep the background diff stable while mOldList and mNewList keep changing on the
        // main thread.
        final List<Stuff> oldList = new ArrayList<>(mOldList);
        final List<Stuff> newList = new ArrayList<>(mNewList);
        // The diff between the old and new lists runs on a single thread, in order, with move
        // detection on. The adapter takes the new list with it in onSuccess.
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<DiffUtil.DiffResult>() {
            @Override
            public DiffUtil.DiffResult doInBackground() throws Throwable {
                return DiffUtil.calculateDiff(new EqualsDiffCallBack(oldList, newList), true);
            }

            @Override
            public void onSuccess(DiffUtil.DiffResult result) {
                // The scroll to the top happens before the new list is installed.
                if (isToStart) {
                    isToStart = false;
                    mBinding.rv.scrollToPosition(0);
                }
                // The adapter's list is swapped before the updates are dispatched, so the notified
                // positions refer to the list it now binds from.
                mAdapter.setStuffList(newList);
                result.dispatchUpdatesTo(mAdapter);
            }
        });
    }

    public interface OnStuffClickListener {
        void click(Stuff stuff);
    }

}
