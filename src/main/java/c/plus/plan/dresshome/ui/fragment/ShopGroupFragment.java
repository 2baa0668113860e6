/*
 * Shows one goods group as a paged, pull-to-refresh list, filled first from the view model's cache
 * and then from network pages fetched by cursor. The group arrives in the argument bundle, and its
 * layout type picks one of two layouts: a single-column list of big cards whose taps open a detail
 * screen, or a grid whose taps try to buy the item. Each successful page is merged into mNewList,
 * and the list as it stood before is copied into mOldList. updateAdapter then diffs snapshots of
 * the two lists on a background thread and hands the new list to the adapter. initParams must run
 * before initViews and loadCache, because both read mGroup.
 */
package c.plus.plan.dresshome.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.adapter.diff.EqualsDiffCallBack;
import c.plus.plan.common.base.BaseFragment;
import c.plus.plan.common.ui.view.LoadingDialog;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.FragmentShopGroupBinding;
import c.plus.plan.dresshome.entity.Goods;
import c.plus.plan.dresshome.entity.Group;
import c.plus.plan.dresshome.ui.adapter.GoodsAdapter;
import c.plus.plan.dresshome.ui.adapter.GoodsBigAdapter;
import c.plus.plan.dresshome.ui.view.GridSpacingItemDecoration;
import c.plus.plan.dresshome.ui.viewmodel.ShopGroupViewModel;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.didi.drouter.api.DRouter;

import java.util.ArrayList;
import java.util.List;

public class ShopGroupFragment extends BaseFragment {
    private FragmentShopGroupBinding mBinding;
    /**
     * mOldList serves only as the old side of the next diff; mNewList holds the full current list,
     * and buy indexes into it by adapter position.
     */
    private List<Goods> mOldList = new ArrayList<>();
    private List<Goods> mNewList = new ArrayList<>();
    /**
     * Set by a pull-to-refresh so the next applied diff scrolls back to the top, then cleared
     * there.
     */
    private boolean isToStart;

    private Group mGroup;
    private ShopGroupViewModel mViewModel;
    /**
     * A value of 0 makes the next successful response replace the list; any other value makes it
     * append the page the previous response pointed to.
     */
    private int mCursorId;
    /**
     * Becomes true on the first resume and is never reset here, so later resumes refresh again
     * only while the list is still empty.
     */
    private boolean isLoading = false;

    /**
     * Holds a GoodsBigAdapter or a GoodsAdapter depending on the group's layout type, which is why
     * list updates branch with instanceof.
     */
    private RecyclerView.Adapter mAdapter;

    /**
     * initParams reads the group back under the same "extra.group" key.
     */
    public static ShopGroupFragment newInstance(Group group) {
        ShopGroupFragment fragment = new ShopGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra.group", group);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentShopGroupBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initViews reads the group's layout type and loadCache reads its id, so the arguments
        // must be parsed before either runs.
        initParams();
        initViews();

        mViewModel = getFragmentScopeViewModel(ShopGroupViewModel.class);

        loadCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh fires the refresh listener set in initViews, which resets the cursor and
        // calls request.
        if (!isLoading || CollectionUtils.isEmpty(mNewList)) {
            isLoading = true;
            mBinding.srl.autoRefresh();
        }
    }

    @SuppressWarnings("unchecked")
    private void loadCache() {
        // Cached goods are copied into mNewList and a separate copy is bound in full, so the list
        // appears at once while the refresh runs; an empty cache changes nothing.
        List<Goods> cacheGoods = mViewModel.getGoods(mGroup.getId());
        if (CollectionUtils.isNotEmpty(cacheGoods)) {
            mNewList.addAll(cacheGoods);
            if (mAdapter instanceof GoodsBigAdapter) {
                ((GoodsBigAdapter)mAdapter).setGoodsList(new ArrayList<>(mNewList));
                mAdapter.notifyDataSetChanged();
            }else if (mAdapter instanceof GoodsAdapter) {
                ((GoodsAdapter)mAdapter).setGoodsList(new ArrayList<>(mNewList));
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initViews() {
        // Resetting the cursor to 0 makes the response replace the list rather than append to it,
        // and isToStart returns the view to the top once that diff is applied.
        mBinding.srl.setOnRefreshListener(refreshLayout -> {
            mCursorId = 0;
            isToStart = true;
            mBinding.empty.getRoot().setVisibility(View.GONE);
            request();
        });

        // Load-more reuses the cursor left by the last successful response.
        mBinding.srl.setOnLoadMoreListener(refreshLayout -> request());

        LinearLayoutManager layoutManager;
        // Layout type 3 gives a vertical single-column list of big cards with 15dp spacing; every
        // other type gives a grid.
        if (mGroup.getLayoutType() == 3) {
            GoodsBigAdapter adapter = new GoodsBigAdapter();
            mAdapter = adapter;
            adapter.setOnItemClickListener((position, goods) -> {
                DRouter.build("/activity/goods/detail")
                        .putExtra("extra.goods", goods)
                        .start();
            });

            layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

            int spacing = SizeUtils.dp2px(15);
            int spanCount = 1;
            mBinding.rv.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, true));
            mBinding.rv.setLayoutManager(layoutManager);

        }else {
            GoodsAdapter adapter = new GoodsAdapter();
            mAdapter = adapter;
            adapter.setOnItemClickListener((position, goods) -> {
                buy(position, goods);
            });

            // The column count is how many 114dp cells fit the screen width, rounded down; for
            // example, a 1080px screen at 3px per dp gives 1080 / 342 = 3 columns.
            int spanCount = ScreenUtils.getScreenWidth() / SizeUtils.dp2px(114);
            int spacing = SizeUtils.dp2px(12);

            layoutManager = new GridLayoutManager(getContext(), spanCount);
            mBinding.rv.setLayoutManager(layoutManager);
            mBinding.rv.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, true));
        }
        mBinding.rv.setAdapter(mAdapter);
    }

    /**
     * If the item is already owned, only a toast is shown. The adapter's list is a shallow copy,
     * so marking the Goods in mNewList also updates the object the adapter shows, and only that
     * row is rebound. On failure, the server's message is shown, or a generic text when the
     * message is empty.
     */
    private void buy(int position, Goods goods) {
        if (goods.isGot()) {
            ToastUtils.showShort(R.string.had_goods);
            return;
        }
        LoadingDialog.showLoading(getContext());
        mViewModel.buyGoods(goods).observe(getViewLifecycleOwner(), result -> {
            LoadingDialog.dismissLoading();
            if (result.isSuccess()) {
                mNewList.get(position).setGot(true);
                mAdapter.notifyItemChanged(position);
            }else {
                if (TextUtils.isEmpty(result.getErrorMessage())) {
                    ToastUtils.showShort(R.string.fail);
                }else {
                    ToastUtils.showShort(result.getErrorMessage());
                }
            }
        });
    }

    private void request() {
        mViewModel.requestGoods(mGroup.getId(), mCursorId).observe(getViewLifecycleOwner(), result -> {
            mBinding.srl.finishRefresh(result.isSuccess());
            if (result.isSuccess()) {
                // The list as it was before this page becomes the diff's old side. For example,
                // with 20 items shown, a refresh returning 18 leaves 18, while a load-more
                // returning 10 gives 30.
                mOldList.clear();
                mOldList.addAll(mNewList);
                if (mCursorId == 0) {
                    mNewList.clear();
                }
                mNewList.addAll(result.getData().getContent());
                mCursorId = result.getData().getCursorId();
                // The last page switches load-more off until the next refresh resets the footer
                // state.
                if (result.getData().isLast()) {
                    mBinding.srl.finishLoadMoreWithNoMoreData();
                }else {
                    mBinding.srl.finishLoadMore(true);
                }
                updateAdapter();

                // This check reads mNewList directly, so it runs before the queued diff has been
                // applied.
                if (mNewList.size() == 0) {
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(R.string.no_data));
                }
            }else {
                // On failure the shown items stay, and the error text appears only when there is
                // nothing to show.
                mBinding.srl.finishLoadMore(false);
                if (mNewList.size() == 0) {
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(R.string.error_request));
                }
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    @SuppressWarnings("unchecked")
    private void updateAdapter() {
        // Hides the empty view as soon as there is data; request shows it again for an empty
        // result.
        if (mNewList.size() > 0) {
            mBinding.empty.getRoot().setVisibility(View.GONE);
        }

        // The copies let the background diff read lists that a later response cannot change while
        // it runs.
        final List<Goods> oldList = new ArrayList<>(mOldList);
        final List<Goods> newList = new ArrayList<>(mNewList);

        // The diff runs on a single background thread, so results arrive in order. Its result is
        // applied in onSuccess, which runs on the main thread. Passing true also detects moved items.
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<DiffUtil.DiffResult>() {
            @Override
            public DiffUtil.DiffResult doInBackground() throws Throwable {
                // EqualsDiffCallBack compares the two snapshots, and passing true also detects
                // moved items.
                return DiffUtil.calculateDiff(new EqualsDiffCallBack(oldList, newList), true);
            }

            @Override
            public void onSuccess(DiffUtil.DiffResult result) {
                if (isToStart) {
                    isToStart = false;
                    mBinding.rv.scrollToPosition(0);
                }
                // The adapter gets the new list just before the updates are dispatched, so its
                // data matches the notified changes.
                if (mAdapter instanceof GoodsBigAdapter) {
                    ((GoodsBigAdapter)mAdapter).setGoodsList(newList);
                }else if (mAdapter instanceof GoodsAdapter){
                    ((GoodsAdapter)mAdapter).setGoodsList(newList);
                }
                result.dispatchUpdatesTo(mAdapter);
            }
        });

    }

    /**
     * If there are no arguments, mGroup stays null.
     */
    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mGroup = bundle.getParcelable("extra.group");
        }
    }
}
