/*
 * Shows the stuffs of one group in a paged grid and lets the user buy or pick them. The group
 * arrives as a parcelable argument; onViewCreated reads it, builds the grid, and observes a
 * per-group cache that fills the list only while it is still empty. Network pages are fetched by
 * cursor and either replace the list (cursor 0) or are appended to it. Each change copies the
 * shown list into mOldList and calls updateAdapter, which diffs the two off the main thread. Item
 * clicks pass owned stuffs to the listener and send the rest through buy().
 */
package c.plus.plan.dresshome.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.adapter.diff.EqualsDiffCallBack;
import c.plus.plan.common.base.BaseFragment;
import c.plus.plan.common.ui.view.LoadingDialog;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.FragmentGroupBinding;
import c.plus.plan.dresshome.entity.Group;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.ui.adapter.StuffAdapter;
import c.plus.plan.dresshome.ui.adapter.StuffBigAdapter;
import c.plus.plan.dresshome.ui.view.GridSpacingItemDecoration;
import c.plus.plan.dresshome.ui.viewmodel.HouseGroupViewModel;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupFragment extends BaseFragment {

    private FragmentGroupBinding mBinding;
    /**
     * Set on the first resume and not cleared anywhere here, so later resumes fetch again only
     * while the list is empty.
     */
    private boolean isLoading;
    /**
     * Set by pull-to-refresh and cleared by the next finished diff, which then scrolls the grid
     * back to the top.
     */
    private boolean isToStart;

    private Group mGroup;

    /**
     * Copy of mNewList taken just before each change; it is the "before" side of the next diff.
     */
    private List<Stuff> mOldList;
    /**
     * The list as it should be shown; buy() indexes into it with adapter positions, so its order
     * must match the rows the adapter holds.
     */
    private List<Stuff> mNewList;
    /**
     * Paging cursor: 0 asks for the first page and makes the answer replace the list; each
     * successful answer stores the cursor for the next load-more.
     */
    private int mCursorId;
    /**
     * Either a StuffBigAdapter or a StuffAdapter, chosen in initViews from the group's layout
     * type.
     */
    private RecyclerView.Adapter mAdapter;
    private HouseGroupViewModel mViewModel;

    private OnStuffClickListener onStuffClickListener;

    /**
     * Raised with a stuff the user owns or has just bought.
     */
    public interface OnStuffClickListener {
        void click(Stuff stuff);
    }

    public void setOnStuffClickListener(OnStuffClickListener onStuffClickListener) {
        this.onStuffClickListener = onStuffClickListener;
    }

    public GroupFragment() {
        mOldList = new ArrayList<>();
        mNewList = new ArrayList<>();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentGroupBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initParams must run first, because initViews and the cache query both read mGroup.
        initParams();
        initViews();

        mViewModel = getFragmentScopeViewModel(HouseGroupViewModel.class);
        // The cache observer acts only while mNewList is empty, so it can fill the first screen
        // but never overwrites network data.
        mViewModel.findStuffsByGroupId(mGroup.getId()).observe(getViewLifecycleOwner(), this::loadCache);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetches on the first resume, and on later ones only while nothing is shown.
        if (CollectionUtils.isEmpty(mNewList) || !isLoading) {
            isLoading = true;
            request();
        }
    }

    private void loadCache(List<Stuff> stuffs){
        if(CollectionUtils.isNotEmpty(mNewList)){
            return;
        }
        // mOldList takes the current, empty list, so the diff inserts every cached row.
        mOldList.clear();
        mOldList.addAll(mNewList);
        mNewList.clear();
        mNewList.addAll(stuffs);
        updateAdapter();
    }

    private void initViews() {

        mBinding.srl.setOnRefreshListener(refreshLayout -> {
            // Cursor 0 makes request() replace the list instead of appending to it; the empty view
            // stays hidden until the answer shows it again.
            mCursorId = 0;
            isToStart = true;
            mBinding.empty.getRoot().setVisibility(View.GONE);
            request();
        });
        // Load-more keeps the stored cursor, so its answer is appended.
        mBinding.srl.setOnLoadMoreListener(refreshLayout -> request());

        if (mGroup.getLayoutType() == 1) {        //大图
            mAdapter = new StuffBigAdapter(getContext());
            int spacing = SizeUtils.dp2px(12);
            mBinding.rv.setLayoutManager(new GridLayoutManager(getContext(), 1));
            mBinding.rv.addItemDecoration(new GridSpacingItemDecoration(1, spacing, false));
            mBinding.rv.setAdapter(mAdapter);
            ((StuffBigAdapter) mAdapter).setOnItemClickListener((position, stuff) -> {
                if(stuff.isGot()){
                    if(onStuffClickListener != null){
                        onStuffClickListener.click(stuff);
                    }
                }else{
                    buy(position, stuff);
                }

            });
        } else {
            mAdapter = new StuffAdapter(getContext());
            // Columns of roughly 86dp across the screen width less 10dp, floored by integer
            // division; e.g. 1080px at density 3 gives (1080 - 30) / 258 = 4 columns.
            int spanCount = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(10)) / SizeUtils.dp2px(86);
            int spacing = SizeUtils.dp2px(5);
            mBinding.rv.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            mBinding.rv.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, false));
            mBinding.rv.setAdapter(mAdapter);
            ((StuffAdapter) mAdapter).setOnItemClickListener((position, stuff) -> {
                if(stuff.isGot()){
                    if(onStuffClickListener != null){
                        onStuffClickListener.click(stuff);
                    }
                }else{
                    buy(position, stuff);
                }
            });
        }
    }

    private void buy(int position, Stuff stuff){

        // A stuff without goods info can't be bought; the user only gets a toast.
        if(stuff.getGoodsInfo() == null){
            ToastUtils.showShort(R.string.not_support_buy);
            return;
        }

        LoadingDialog.showLoading(getContext());

        // The loading dialog stays up until this answer arrives, whether it succeeds or fails.
        mViewModel.buyGoods(stuff.getGoodsInfo()).observe(getViewLifecycleOwner(), result -> {
            LoadingDialog.dismissLoading();

            if(result.isSuccess()){
                // Marks the row at the clicked position as owned and redraws only that row, then
                // hands the stuff on as if it had already been owned.
                mNewList.get(position).setGot(true);
                mAdapter.notifyItemChanged(position);
                if(onStuffClickListener != null){
                    onStuffClickListener.click(stuff);
                }
            }else{
                // Falls back to a generic failure text when the answer carries no message.
                if(TextUtils.isEmpty(result.getErrorMessage())){
                    ToastUtils.showShort(R.string.fail);
                }else{
                    ToastUtils.showShort(result.getErrorMessage());
                }
            }


        });
    }

    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Arguments holding the group under "extra.group" are required, since initViews and
            // every request read mGroup; newInstance sets them.
            mGroup = bundle.getParcelable("extra.group");
        }
    }

    public static GroupFragment newInstance(Group group) {
        GroupFragment fragment = new GroupFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra.group", group);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void request() {
        mViewModel.requestStuffs(mGroup.getId(), mCursorId).observe(getViewLifecycleOwner(), result -> {
            // Ends any pull-to-refresh in progress with the outcome, whether this answer was for a
            // refresh or a load-more.
            mBinding.srl.finishRefresh(result.isSuccess());
            if (result.isSuccess()) {
                // The copy is taken before mNewList changes, so the diff sees the list as it was
                // shown.
                mOldList.clear();
                mOldList.addAll(mNewList);

                // Page one replaces the list and later pages append; e.g. 20 shown rows plus a
                // page of 20 give 40 rows.
                if (mCursorId == 0) {
                    mNewList.clear();
                }
                mNewList.addAll(result.getData().getContent());
                mCursorId = result.getData().getCursorId();

                // The last page switches load-more off; otherwise load-more is ended as successful
                // and stays available.
                if (result.getData().isLast()) {
                    mBinding.srl.finishLoadMoreWithNoMoreData();
                } else {
                    mBinding.srl.finishLoadMore(true);
                }
                updateAdapter();
                // An empty successful answer shows the no-data text; updateAdapter only ever hides
                // the empty view, so showing it is done here.
                if (mNewList.size() == 0) {
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(R.string.no_data));
                }
            } else {
                // On failure the rows already shown stay, and the network text appears only when
                // there are none.
                mBinding.srl.finishLoadMore(false);
                if (mNewList.size() == 0) {
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(c.plus.plan.common.R.string.network_not_good));
                }
            }
        });
    }

    private void updateAdapter() {

        // The empty view is only hidden here; request() decides when to show it.
        if(mNewList.size() > 0){
            mBinding.empty.getRoot().setVisibility(View.GONE);
        }

        // The diff compares copies of both lists as they are now, with move detection, on one
        // thread, so diffs are applied in the order of the answers; onSuccess runs on the main
        // thread, where the adapter takes the new copy with its diff. A later answer thus changes
        // neither what an earlier diff compares nor the rows before its own diff is applied.
        List<Stuff> oldList = new ArrayList<>(mOldList);
        List<Stuff> newList = new ArrayList<>(mNewList);
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<DiffUtil.DiffResult>() {
            @Override
            public DiffUtil.DiffResult doInBackground() throws Throwable {
                return DiffUtil.calculateDiff(new EqualsDiffCallBack(oldList, newList), true);
            }

            @Override
            public void onSuccess(DiffUtil.DiffResult result) {
                if(mAdapter instanceof StuffAdapter){
                    ((StuffAdapter) mAdapter).setStuffList(newList);
                }else if(mAdapter instanceof StuffBigAdapter){
                    ((StuffBigAdapter) mAdapter).setStuffList(newList);
                }
                if (isToStart) {
                    isToStart = false;
                    mBinding.rv.scrollToPosition(0);
                }
                result.dispatchUpdatesTo(mAdapter);
            }
        });
    }
}
