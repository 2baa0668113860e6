/*
 * Shows a paged grid of sticker shape items and passes the tapped item to a listener set by the
 * host. The view model supplies a cached list when the view is created, and pages come from
 * requestStuffs by cursor. request merges each page into mNewList and first copies the previous
 * contents into mOldList; updateAdapter then diffs the two off the main thread before giving the
 * adapter its new list. Pull-to-refresh resets the cursor to 0 so the next page replaces the list,
 * load-more appends, and onResume starts the first fetch.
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
import c.plus.plan.dresshome.databinding.FragmentStickerShapeBinding;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.ui.adapter.StickerStuffAdapter;
import c.plus.plan.dresshome.ui.view.GridSpacingItemDecoration;
import c.plus.plan.dresshome.ui.viewmodel.StickerShapeViewModel;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

public class StickerShapeFragment extends BaseFragment {
  private StickerShapeViewModel mViewModel;
  private FragmentStickerShapeBinding mBinding;
  private StickerStuffAdapter mAdapter;
  /**
   * Paging cursor sent with each request. At 0 it asks for the first page and makes request
   * replace the list instead of appending; after each success it holds the cursor the server
   * returned.
   */
  private int mCursorId;
  /**
   * mNewList is what the grid should show; mOldList holds its contents from just before the latest
   * successful page and serves only as the old side of the diff.
   */
  private List<Stuff> mNewList = new ArrayList<>();
  private List<Stuff> mOldList = new ArrayList<>();
  /**
   * Set by refresh so that the next applied diff scrolls the grid back to the top once.
   */
  private boolean isToStart;
  /**
   * Nothing here sets it back to false.
   */
  private boolean isLoading;
  private OnStuffClickListener onStuffClickListener;

  public void setOnStuffClickListener(OnStuffClickListener onStuffClickListener) {
    this.onStuffClickListener = onStuffClickListener;
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    mBinding = FragmentStickerShapeBinding.inflate(inflater, container, false);
    return mBinding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mViewModel = getFragmentScopeViewModel(StickerShapeViewModel.class);
    initViews();
    loadCache();
  }

  private void loadCache() {
    // Cached items are bound with a full rebind instead of a diff. The cursor is still 0, so the
    // request made from onResume replaces them with a fresh first page.
    List<Stuff> stuffs = mViewModel.getStuffs();
    if (CollectionUtils.isNotEmpty(stuffs)) {
      mNewList.addAll(stuffs);
      mAdapter.setStuffList(new ArrayList<>(mNewList));
      mAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The first resume always passes. Later resumes pass only while nothing is loaded, so coming
    // back to a filled grid does not fetch again.
    if (!isLoading || CollectionUtils.isEmpty(mNewList)) {
      isLoading = true;
    } else {
      return;
    }
    // With nothing loaded, the refresh indicator is started, and its listener resets the cursor
    // and the scroll flag before requesting. With cached items, the request goes out at once at
    // the current cursor.
    if (CollectionUtils.isEmpty(mNewList)) {
      mBinding.srl.autoRefresh();
    } else {
      request();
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
    mAdapter = new StickerStuffAdapter(getContext());
    mAdapter.setOnItemClickListener(stuff -> {
      if (onStuffClickListener != null) {
        onStuffClickListener.click(stuff);
      }
    });
    // As many 67dp columns as fit in the screen width minus 14dp
    int spanCount = ((ScreenUtils.getScreenWidth()) - SizeUtils.dp2px(14)) / SizeUtils.dp2px(67);
    // Worked example for the column count above: a 1080px screen at density 3 gives (1080 - 42) /
    // 201 = 5 columns by integer division, with 7dp (21px) between them.
    int spacing = SizeUtils.dp2px(7);
    mBinding.rv.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
    mBinding.rv.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, true));
    mBinding.rv.setAdapter(mAdapter);
    // Consume clicks so they don't reach the views underneath
    mBinding.layout.setOnClickListener(view -> {
    });
  }

  private void request() {
    // Observes the LiveData returned for this cursor, with this fragment as the lifecycle owner.
    mViewModel.requestStuffs(mCursorId).observe(this, result -> {
      mBinding.srl.finishRefresh(result.isSuccess());
      if (result.isSuccess()) {
        // Copies the list before changing it so the diff has both sides. For example, 30 shown
        // items plus a 30-item page gives old 30 and new 60, and the diff inserts 30 at the end.
        mOldList.clear();
        mOldList.addAll(mNewList);
        // Cursor 0 means a refresh, so the page replaces the list instead of being added to it.
        if (mCursorId == 0) {
          mNewList.clear();
        }
        mNewList.addAll(result.getData().getContent());
        mCursorId = result.getData().getCursorId();
        // The last page turns off further load-more.
        if (result.getData().isLast()) {
          mBinding.srl.finishLoadMoreWithNoMoreData();
        } else {
          mBinding.srl.finishLoadMore(true);
        }
        updateAdapter();
        // After a success, an empty list means the server returned nothing. After a failure, the
        // network message shows only when nothing is loaded, so a failed load-more leaves the
        // items already shown.
        if (mNewList.size() == 0) {
          mBinding.empty.getRoot().setVisibility(View.VISIBLE);
          mBinding.empty.tvEmpty.setText(getResources().getText(R.string.no_data));
        }
      } else {
        mBinding.srl.finishLoadMore(false);
        if (mNewList.size() == 0) {
          mBinding.empty.getRoot().setVisibility(View.VISIBLE);
          mBinding.empty.tvEmpty.setText(getResources().getText(c.plus.plan.common.R.string.network_not_good));
        }
      }
    });
  }

  /**
   * The adapter gets a copy of the new list when the diff is applied. The diff from old to new is
   * computed on a single background thread, in order, and its result updates the adapter.
   */
  private void updateAdapter() {
    final List<Stuff> oldList = new ArrayList<>(mOldList);
    final List<Stuff> newList = new ArrayList<>(mNewList);
    ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<DiffUtil.DiffResult>() {
      @Override
      public DiffUtil.DiffResult doInBackground() throws Throwable {
        return DiffUtil.calculateDiff(new EqualsDiffCallBack(oldList, newList), true);
      }

      @Override
      public void onSuccess(DiffUtil.DiffResult result) {
        // Clears the refresh flag so that only the first diff after a refresh scrolls to the top.
        if (isToStart) {
          isToStart = false;
          mBinding.rv.scrollToPosition(0);
        }
        // The adapter's list is swapped before the updates are dispatched so the notified
        // positions match newList.
        mAdapter.setStuffList(newList);
        result.dispatchUpdatesTo(mAdapter);
      }
    });
  }

  /**
   * Set by the host through setOnStuffClickListener; it receives the tapped item as the adapter
   * gave it.
   */
  public interface OnStuffClickListener {
    public void click(Stuff stuff);
  }
}
