/*
 * Lists house messages for one tab, paged by cursor. The tab arrives as a parcelable argument;
 * messages the view model has stored for that tab are shown first, then a qualifying resume starts
 * a refresh that fetches page one. Each answer replaces the list (cursor 0) or extends it, after
 * copying the previous list into mOldList, and goes through updateAdapter, which diffs the two off
 * the main thread. Tapping a message opens the detail screen for the user who acted.
 */
package c.plus.plan.dresshome.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.adapter.diff.EqualsDiffCallBack;
import c.plus.plan.common.base.BaseFragment;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.FragmentBlogGroupBinding;
import c.plus.plan.dresshome.entity.Message;
import c.plus.plan.dresshome.ui.adapter.HouseMessageAdapter;
import c.plus.plan.dresshome.ui.entity.TabInfo;
import c.plus.plan.dresshome.ui.viewmodel.HouseMessageViewModel;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.didi.drouter.api.DRouter;

import java.util.ArrayList;
import java.util.List;

public class HouseMessageFragment extends BaseFragment {

    private FragmentBlogGroupBinding mBinding;
    /**
     * Set on the first resume and not cleared here, so later resumes refresh only while the list
     * is empty.
     */
    private boolean isLoading;
    /**
     * Set by pull-to-refresh; the next finished diff scrolls to the top and clears it.
     */
    private boolean isToStart;

    private TabInfo tabInfo;

    private List<Message> mNewList;
    private List<Message> mOldList;
    /**
     * 0 asks for the first page and makes its answer replace the list; each successful answer
     * updates it.
     */
    private int mCursorId;
    private HouseMessageAdapter mAdapter;
    private HouseMessageViewModel mViewModel;

    public static HouseMessageFragment newInstance(TabInfo tabInfo) {
        HouseMessageFragment fragment = new HouseMessageFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("extra.data", tabInfo);
        fragment.setArguments(bundle);

        return fragment;
    }

    public HouseMessageFragment() {
        mNewList = new ArrayList<>();
        mOldList = new ArrayList<>();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentBlogGroupBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initParams must run first, because loadCache and request() read tabInfo.
        initParams();
        initViews();

        mViewModel = getFragmentScopeViewModel(HouseMessageViewModel.class);

        // Needs the view model assigned just above and the adapter built by initViews.
        loadCache();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!isLoading || CollectionUtils.isEmpty(mNewList)) {
            // Starts a pull-to-refresh, whose listener set in initViews resets the cursor and
            // requests page one.
            mBinding.srl.autoRefresh();
            isLoading = true;
        }
    }

    private void loadCache(){
        // Stored messages for this tab, if any, are appended and shown by a full rebind, with no
        // diff.
        List<Message> messages = mViewModel.getMessageList(tabInfo.getId());
        if(CollectionUtils.isNotEmpty(messages)){
            mNewList.addAll(messages);
            // The adapter gets its own copy, so later changes to mNewList reach it only through
            // updateAdapter.
            mAdapter.setMessageList(new ArrayList<>(mNewList));
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            tabInfo = bundle.getParcelable("extra.data");
        }
    }

    private void initViews() {

        mBinding.srl.setOnRefreshListener(refreshLayout -> {
            mCursorId = 0;
            isToStart = true;
            mBinding.empty.getRoot().setVisibility(View.GONE);
            request();
        });
        mBinding.srl.setOnLoadMoreListener(refreshLayout -> request());

        mAdapter = new HouseMessageAdapter();
        mAdapter.setOnItemClickListener((position, message) -> {
            // Opens the house detail screen by route, for the user who performed the action in the
            // message.
            DRouter.build("/activity/house/detail").putExtra("userId", message.getActionUser().getId()).start();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.setAdapter(mAdapter);
    }

    private void request() {
        mViewModel.requestMessages(tabInfo.getId(), mCursorId).observe(getViewLifecycleOwner(), result -> {
            // Closes a running refresh with the outcome, whichever kind of request this answer
            // belongs to.
            mBinding.srl.finishRefresh(result.isSuccess());
            if (result.isSuccess()) {
                // The copy is taken first, so the diff compares against the rows as they were
                // shown.
                mOldList.clear();
                mOldList.addAll(mNewList);

                if (mCursorId == 0) {
                    mNewList.clear();
                }
                mNewList.addAll(result.getData().getContent());
                mCursorId = result.getData().getCursorId();

                // The last page turns load-more off; otherwise load-more stays available.
                if (result.getData().isLast()) {
                    mBinding.srl.finishLoadMoreWithNoMoreData();
                } else {
                    mBinding.srl.finishLoadMore(true);
                }
                updateAdapter();

                // When no rows are left, the empty view shows no-data after success and the
                // network text after failure.
                if(mNewList.size() == 0){
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(R.string.no_data));
                }
            } else {
                mBinding.srl.finishLoadMore(false);
                if(mNewList.size() == 0){
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(c.plus.plan.common.R.string.network_not_good));
                }
            }
        });
    }

    private void updateAdapter(){
        final List<Message> oldList = new ArrayList<>(mOldList);
        final List<Message> newList = new ArrayList<>(mNewList);
        // The diff runs on a single thread, in request order, with move detection; onSuccess runs
        // on the main thread, where it scrolls to the top once per refresh and dispatches.
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<DiffUtil.DiffResult>() {
            @Override
            public DiffUtil.DiffResult doInBackground() throws Throwable {
                return DiffUtil.calculateDiff(new EqualsDiffCallBack(oldList, newList), true);
            }

            @Override
            public void onSuccess(DiffUtil.DiffResult result) {
                if(isToStart){
                    isToStart = false;
                    mBinding.rv.scrollToPosition(0);
                }
                // The adapter takes the same copy the diff ended at before the updates are
                // dispatched, so the dispatched positions match its list.
                mAdapter.setMessageList(newList);
                result.dispatchUpdatesTo(mAdapter);
            }
        });
    }
}
