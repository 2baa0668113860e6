/*
 * Shows a paged list of users with pull-to-refresh and load-more, and each row can follow or
 * unfollow its user. A refresh resets the cursor to 0 and a load-more keeps it. Both call
 * requestFollowings, which asks the activity-scoped view model for the page at mCursorId. It
 * merges that page into mNewList and stores the returned cursor for the next request.
 * updateAdapter then diffs a snapshot of the previous list against the new one on a single
 * background thread. When the diff completes, it hands both the new list and the diff to the
 * adapter. Row clicks call follow or cancelFollow on the application-scoped user view model and
 * redraw only that row on success.
 */
package c.plus.plan.dresshome.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import c.plus.plan.common.adapter.diff.EqualsDiffCallBack;
import c.plus.plan.common.base.BaseActivity;
import c.plus.plan.common.entity.User;
import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.common.ui.viewmodel.UserViewModel;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.ActivityUserFollowedBinding;
import c.plus.plan.dresshome.ui.adapter.UserAdapter;
import c.plus.plan.dresshome.ui.viewmodel.UserFollowedViewModel;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class UserFollowedActivity extends BaseActivity {

    private ActivityUserFollowedBinding mBinding;

    private UserFollowedViewModel mViewModel;

    private UserViewModel mUserViewModel;

    private UserAdapter mAdapter;

    /**
     * Cursor sent with the next page request; 0 marks the first page and makes the response
     * handler replace the list instead of appending.
     */
    private int mCursorId;
    /**
     * Set by a refresh so the next finished diff scrolls back to the top, then cleared there.
     */
    private boolean isToStart = false;

    /**
     * The list as it was before the latest page was merged; paired with mNewList as the two sides
     * of the diff.
     */
    private List<User> mOldList = new ArrayList<>();
    private List<User> mNewList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_followed);
        mViewModel = getActivityScopeViewModel(UserFollowedViewModel.class);
        mUserViewModel = getApplicationScopeViewModel(UserViewModel.class);

        initViews();
    }

    private void initViews() {

        mBinding.srl.setOnRefreshListener(layout -> {
            mCursorId = 0;
            isToStart = true;
            mBinding.empty.getRoot().setVisibility(View.GONE);
            requestFollowings();
        });
        // Fires the refresh listener above after a 50 ms delay, so the first page loads without a
        // pull gesture.
        mBinding.srl.autoRefresh(50);
        mBinding.srl.setOnLoadMoreListener(layout -> requestFollowings());

        mAdapter = new UserAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.rv.setLayoutManager(manager);
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(i -> {
            // The adapter's rows are swapped only when a diff finishes, so the index is checked
            // against mNewList before use.
            if (i < mNewList.size()) {
                User user = mNewList.get(i);

                if (user.isFollowing()) { //取关
                    mUserViewModel.cancelFollow(user.getId()).observe(this, result -> {
                        if (result.isSuccess()) {
                            user.setFollowing(false);
                            mAdapter.notifyItemChanged(i);
                        } else {
                            ToastUtils.showShort(R.string.fail);
                        }
                    });
                } else { //添加关注
                    mUserViewModel.follow(user.getId()).observe(this, result -> {
                        if (result.isSuccess()) {
                            user.setFollowing(true);
                            mAdapter.notifyItemChanged(i);
                        } else {
                            ToastUtils.showShort(R.string.fail);
                        }
                    });
                }
            }
        });

        mBinding.ivBack.setOnClickListener(clickListener);

    }

    private void requestFollowings() {
        // A destroyed lifecycle owner would never receive the result, so the request is skipped.
        if (isDestroyed()) return;

        mViewModel.requestFollowedList(mCursorId).observe(this, result -> {
            mBinding.srl.finishRefresh(result.isSuccess());
            if (result.isSuccess()) {
                // Example: 20 rows shown, load-more returns 20; mOldList keeps the 20, mNewList
                // grows to 40, and the diff yields 20 inserts.
                mOldList.clear();
                mOldList.addAll(mNewList);

                if (mCursorId == 0) {
                    mNewList.clear();
                }
                mNewList.addAll(result.getData().getContent());
                mCursorId = result.getData().getCursorId();

                // The last page disables load-more with a no-more-data footer; otherwise load-more
                // is re-armed for the next page.
                if (result.getData().isLast()) {
                    mBinding.srl.finishLoadMoreWithNoMoreData();
                } else {
                    mBinding.srl.finishLoadMore(true);
                }

                updateAdapter();

                if (mNewList.size() == 0) {
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(R.string.no_data));
                }

            } else {
                mBinding.srl.finishLoadMore(false);
                // On failure the shown rows stay; the network message appears only when the list
                // is empty.
                if (mNewList.size() == 0) {
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(c.plus.plan.common.R.string.network_not_good));
                }
            }
        });
    }

    private void updateAdapter() {
        //使用DiffUtil实现局部刷新
        // The diff runs on a single thread, in order; the adapter takes the new list with it in
        // onSuccess.
        final List<User> oldList = new ArrayList<>(mOldList);
        // Copies give the background diff fixed snapshots, even if the fields change while it
        // runs.
        final List<User> newList = new ArrayList<>(mNewList);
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
                // The adapter must hold the new list before the diff is dispatched, so the
                // reported positions match what it binds.
                mAdapter.setUserList(newList);
                result.dispatchUpdatesTo(mAdapter);
            }
        });
    }

    private SoundOnClickListener clickListener = new SoundOnClickListener() {
        @Override
        public void doClick(View v) {
            if (v.getId() == R.id.iv_back) {
                finish();
            }
        }
    };
}
