/*
 * Shows the books of the user whose uid is passed in, in a spaced grid paged through
 * UserBookViewModel with pull-to-refresh and load-more. The flow matches the template list:
 * onViewCreated sets up the grid and cache, onResume starts a refresh, and request() merges each
 * page into mNewList before a background diff updates the adapter. Only when the uid is the
 * current user's are cached books shown and a placeholder book with id -1 put first on each first
 * page. For that user, taps open the book edit route; for anyone else, taps do nothing.
 */
package c.plus.plan.dresshome.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import c.plus.plan.common.adapter.diff.EqualsDiffCallBack;
import c.plus.plan.common.base.BaseFragment;
import c.plus.plan.common.entity.Current;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.FragmentUserBookBinding;
import c.plus.plan.dresshome.entity.Book;
import c.plus.plan.dresshome.ui.adapter.UserBookAdapter;
import c.plus.plan.dresshome.ui.view.GridSpacingItemDecoration;
import c.plus.plan.dresshome.ui.viewmodel.UserBookViewModel;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.didi.drouter.api.DRouter;

import java.util.ArrayList;
import java.util.List;

public class UserBookFragment extends BaseFragment {

    private FragmentUserBookBinding mBinding;
    private UserBookAdapter mAdapter;
    private UserBookViewModel mViewModel;
    private List<Book> mNewList = new ArrayList<>();
    private List<Book> mOldList = new ArrayList<>();
    /**
     * Owner uid from the arguments, compared with Current.getUid() to decide on cache, placeholder
     * and editing.
     */
    private long mUid;
    private boolean isToStart;
    private boolean isLoading;
    private int mCursorId;

    public static UserBookFragment newInstance(long uid) {
        UserBookFragment fragment = new UserBookFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("extra.data", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentUserBookBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initParams();
        initViews();
        mViewModel = getFragmentScopeViewModel(UserBookViewModel.class);
        // Both are reset when the view is rebuilt, so onResume refreshes again and the cache is
        // not appended a second time.
        isLoading = false;
        mNewList.clear();
        loadCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // As in the template list, a refresh runs on first resume and afterwards only while the
        // list is empty.
        if (!isLoading || CollectionUtils.isEmpty(mNewList)) {
            mBinding.srl.autoRefresh();
            isLoading = true;
        }
    }

    private void loadCache() {
        // Cached books belong to the current user, so another user's list starts empty until the
        // first request returns.
        if (mUid != Current.getUid()) {
            return;
        }

        List<Book> books = mViewModel.getBooks();

        if (CollectionUtils.isNotEmpty(books)) {
            mNewList.addAll(books);
            mAdapter.setBookList(new ArrayList<>(mNewList));
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initParams() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mUid = arguments.getLong("extra.data");
        }
    }

    private void initViews() {
        mBinding.srl.setOnRefreshListener(refresh -> {
            mCursorId = 0;
            isToStart = true;
            mBinding.empty.getRoot().setVisibility(View.GONE);
            request();
        });

        mBinding.srl.setOnLoadMoreListener(load -> {
            request();
        });

        mAdapter = new UserBookAdapter();
        mAdapter.setOnItemClickListener((index, item) -> {
            // Taps on another user's books are ignored.
            if (mUid != Current.getUid()) {
                return;
            }
            // The placeholder opens the editor without a book; a real book is passed as the extra
            // so it can be edited.
            if (item.getId() == -1L) {
                // 模板集创建
                DRouter.build("/activity/book/edit").start();
            } else {
                // 模板集编辑
                DRouter.build("/activity/book/edit")
                        .putExtra("extra.data", item)
                        .start();
            }
        });

        // Columns are as many 172dp cells as fit across the screen. For example, a 1080px screen
        // at density 3 gives 1080 / 516 = 2 columns.
        int count = ScreenUtils.getScreenWidth() / SizeUtils.dp2px(172);
        int space = SizeUtils.dp2px(14);

        mBinding.rv.setLayoutManager(new GridLayoutManager(getContext(), count));
        // The spacing decoration is given the same column count, so gaps line up with the grid.
        mBinding.rv.addItemDecoration(new GridSpacingItemDecoration(count, space, true));
        mBinding.rv.setAdapter(mAdapter);
    }

    private void request() {
        mViewModel.requestBooks(mUid, mCursorId).observe(getViewLifecycleOwner(), result -> {
            mBinding.srl.finishRefresh(result.isSuccess());
            if (result.isSuccess()) {
                mOldList.clear();
                mOldList.addAll(mNewList);
                // A first page rebuilds the list, and for the current user puts the placeholder
                // book with id -1 ahead of the server's books.
                if (mCursorId == 0) {
                    mNewList.clear();
                    if (mUid == Current.getUid()) {
                        // 是用户自己
                        Book book = new Book();
                        book.setId(-1L);
                        mNewList.add(book);
                    }
                }
                mNewList.addAll(result.getData().getContent());
                mCursorId = result.getData().getCursorId();
                if (result.getData().isLast()) {
                    mBinding.srl.finishLoadMoreWithNoMoreData();
                } else {
                    mBinding.srl.finishLoadMore(true);
                }

                updateAdapter();

                // For the current user a first page always starts with the placeholder, so this
                // no-data text then only shows for other users.
                if (mNewList.size() == 0) {
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(R.string.no_data));
                }
            } else {
                // A failed page keeps what is shown and only shows the network message when the
                // list is empty.
                mBinding.srl.finishLoadMore(false);
                if (mNewList.size() == 0) {
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(c.plus.plan.common.R.string.network_not_good));
                }
            }
        });
    }

    private void updateAdapter() {
        // Snapshots taken on the main thread keep the background diff independent of later edits
        // to the member lists.
        List<Book> oldList = new ArrayList<>(mOldList);
        List<Book> newList = new ArrayList<>(mNewList);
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
                mAdapter.setBookList(newList);
                result.dispatchUpdatesTo(mAdapter);
            }
        });
    }
}
