/*
 * Shows a paged grid of font items and either passes a tapped font to the host or downloads it
 * first. Loading works as in the shape grid: a cached list from the view model, cursor pages from
 * requestStuffs merged into mNewList, and a background diff against mOldList that updates the
 * adapter. A font whose source file is not present is fetched with FileDownloader to its file
 * path, with progress shown while it runs. When the download completes, the host gets the same
 * item through onFontChangeListener.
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
import c.plus.plan.dresshome.databinding.FragmentStickerTextFamilyBinding;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.ui.adapter.StickerStuffAdapter;
import c.plus.plan.dresshome.ui.view.GridSpacingItemDecoration;
import c.plus.plan.dresshome.ui.viewmodel.StickerTextFamilyViewModel;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.ArrayList;
import java.util.List;

public class StickerTextFamilyFragment extends BaseFragment {
  private StickerTextFamilyViewModel mViewModel;
  private FragmentStickerTextFamilyBinding mBinding;
  private StickerStuffAdapter mAdapter;
  /**
   * At 0, the cursor requests the first page and makes request replace the list; after a success
   * it holds the cursor the server returned.
   */
  private int mCursorId;
  /**
   * mNewList is what the grid should show; mOldList holds its contents before the last successful
   * page and serves as the old side of the diff.
   */
  private List<Stuff> mNewList = new ArrayList<>();
  private List<Stuff> mOldList = new ArrayList<>();
  /**
   * Set by refresh, and cleared when the next diff is applied, after scrolling to the top.
   */
  private boolean isToStart;
  /**
   * Nothing here sets it back to false, so after the first resume a fetch starts only while the
   * list is empty.
   */
  private boolean isLoading;
  private OnFontChangeListener onFontChangeListener;

  public void setOnFontChangeListener(OnFontChangeListener onFontChangeListener) {
    this.onFontChangeListener = onFontChangeListener;
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    mBinding = FragmentStickerTextFamilyBinding.inflate(inflater, container, false);
    return mBinding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mViewModel = getFragmentScopeViewModel(StickerTextFamilyViewModel.class);
    initViews();
    loadCache();
  }

  private void loadCache() {
    // Cached items are bound with a full rebind. The cursor is still 0, so the request from
    // onResume replaces them with a fresh first page.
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
    if (!isLoading || CollectionUtils.isEmpty(mNewList)) {
      isLoading = true;
    } else {
      return;
    }
    // An empty list goes through the refresh indicator so that its listener resets the cursor and
    // the scroll flag. Otherwise the request uses the current cursor.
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
      // Fonts already on disk go straight to the host. Others are downloaded, and the host hears
      // about them only when the download completes.
      if (stuff.isSourceExist()) {
        if (onFontChangeListener != null) {
          onFontChangeListener.change(stuff);
        }
      } else {
        download(stuff);
      }
    });
    // As many 67dp columns as fit in the screen width minus 14dp
    int spanCount = ((ScreenUtils.getScreenWidth()) - SizeUtils.dp2px(14)) / SizeUtils.dp2px(67);
    // Same column count as the shape grid: on a 1080px screen at density 3, (1080 - 42) / 201
    // gives 5 columns, 21px apart.
    int spacing = SizeUtils.dp2px(7);
    mBinding.rv.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
    mBinding.rv.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, true));
    mBinding.rv.setAdapter(mAdapter);
    // Consume clicks so they don't reach the views underneath
    mBinding.layout.setOnClickListener(view -> {
    });
  }

  private void request() {
    mViewModel.requestStuffs(mCursorId).observe(this, result -> {
      mBinding.srl.finishRefresh(result.isSuccess());
      if (result.isSuccess()) {
        // Copies the list before changing it so the diff has both sides. With cursor 0, the old
        // side keeps the previous items and the new side holds only the fresh page.
        mOldList.clear();
        mOldList.addAll(mNewList);
        if (mCursorId == 0) {
          mNewList.clear();
        }
        mNewList.addAll(result.getData().getContent());
        mCursorId = result.getData().getCursorId();
        // The last page stops further load-more; otherwise load-more is finished and stays
        // available.
        if (result.getData().isLast()) {
          mBinding.srl.finishLoadMoreWithNoMoreData();
        } else {
          mBinding.srl.finishLoadMore(true);
        }
        updateAdapter();
        // A success with nothing in the list shows the no-data text. A failure shows the network
        // message only when nothing is loaded, so items already shown stay.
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

  private void updateAdapter() {
    // The diff works on copies, so later changes to the fields during the background work do not
    // affect it.
    final List<Stuff> oldList = new ArrayList<>(mOldList);
    final List<Stuff> newList = new ArrayList<>(mNewList);
    ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<DiffUtil.DiffResult>() {
      @Override
      public DiffUtil.DiffResult doInBackground() throws Throwable {
        return DiffUtil.calculateDiff(new EqualsDiffCallBack(oldList, newList), true);
      }

      @Override
      public void onSuccess(DiffUtil.DiffResult result) {
        // Only the first diff after a refresh scrolls to the top.
        if (isToStart) {
          isToStart = false;
          mBinding.rv.scrollToPosition(0);
        }
        // The list is swapped before the updates are dispatched so the notified positions match
        // newList.
        mAdapter.setStuffList(newList);
        result.dispatchUpdatesTo(mAdapter);
      }
    });
  }

  private void download(Stuff stuff) {
    // setup is called with the activity before each download, and the task saves the file at
    // stuff.getFilePath().
    FileDownloader.setup(mActivity);
    FileDownloader.getImpl().create(stuff.getSource())
        .setPath(stuff.getFilePath())
        .setListener(new FileDownloadListener() {
          @Override
          protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
          }

          @Override
          protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // isAdded keeps the views from being touched once the fragment is detached. Example:
            // 512 of 2048 bytes gives 51200 / 2048.0 = 25.0, which shows as 25.
            if (isAdded()) {
              mBinding.isl.setVisibility(View.VISIBLE);
              mBinding.is.setProgress((int) (soFarBytes * 100L / Float.valueOf(totalBytes)));
            }
          }

          @Override
          protected void completed(BaseDownloadTask task) {
            if (isAdded()) {
              mBinding.isl.setVisibility(View.GONE);
              // The same Stuff object is passed, and the host is told only after the file is
              // saved.
              if (onFontChangeListener != null) {
                onFontChangeListener.change(stuff);
              }
              ToastUtils.showShort(R.string.font_download_complete);
            }
          }

          @Override
          protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
          }

          @Override
          protected void error(BaseDownloadTask task, Throwable e) {
            // Hides the progress; no toast or listener call follows an error.
            mBinding.isl.setVisibility(View.GONE);
          }

          @Override
          protected void warn(BaseDownloadTask task) {
          }
        }).start();
  }

  /**
   * Receives a font whose file was already on disk or has just been downloaded.
   */
  public interface OnFontChangeListener {
    public void change(Stuff stuff);
  }
}
