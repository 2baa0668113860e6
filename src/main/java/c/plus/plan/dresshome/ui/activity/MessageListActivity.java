/*
 * Shows one group of messages, named by the "extra.data" intent extra, in a vertical list that
 * supports pull-to-refresh and load-more. Cached messages from MessageViewModel are shown at once,
 * then pages are fetched by cursor, and each page is merged into mNewList while mOldList keeps the
 * previous contents. The difference between the two is computed on a background thread and sent to
 * the adapter. The "system" group uses SystemMessageAdapter and every other group uses
 * MessageAdapter; in both, tapping an item opens its schema as a VIEW intent.
 */
package c.plus.plan.dresshome.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.adapter.diff.EqualsDiffCallBack;
import c.plus.plan.common.base.BaseActivity;
import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.ActivityMessageListBinding;
import c.plus.plan.dresshome.entity.Message;
import c.plus.plan.dresshome.ui.adapter.MessageAdapter;
import c.plus.plan.dresshome.ui.adapter.SystemMessageAdapter;
import c.plus.plan.dresshome.ui.viewmodel.MessageViewModel;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity {

    private ActivityMessageListBinding mBinding;
    private String mGroup;
    private RecyclerView.Adapter mAdapter;
    /**
     * Holds the items currently shown; the adapter always gets copies of it, never this list
     * itself.
     */
    private List<Message> mNewList = new ArrayList<>();
    /**
     * Snapshot of mNewList taken just before a response is merged, used as the old side of the
     * diff.
     */
    private List<Message> mOldList = new ArrayList<>();
    private MessageViewModel mViewModel;
    /**
     * Paging cursor; 0 means the next response replaces the list instead of being appended.
     */
    private int mCursorId;
    /**
     * Set by pull-to-refresh so the list scrolls to the top once the refreshed data is applied.
     */
    private boolean isToStart;
    /**
     * Set on the first resume and not cleared in this class, so later resumes refresh only while
     * the list is empty.
     */
    private boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMessageListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Must run before initViews, because mGroup decides which adapter and title are used.
        initParams();
        initViews();

        mViewModel = getActivityScopeViewModel(MessageViewModel.class);
        // Runs after initViews and after mViewModel is set, because it reads the view model and
        // fills mAdapter.
        loadCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the first resume refreshes because isLoading is false; a later resume with 5
        // items shown does nothing, and one with 0 items refreshes again.
        if (!isLoading || CollectionUtils.isEmpty(mNewList)) {
            mBinding.srl.autoRefresh();
            isLoading = true;
        }
    }

    private void loadCache() {
        List<Message> msgList = mViewModel.getMessageList(mGroup);
        if (CollectionUtils.isNotEmpty(msgList)) {
            mNewList.addAll(msgList);
            // Cached items are applied with a full rebind rather than a diff, so mOldList stays
            // empty until the first response.
            if (mAdapter instanceof MessageAdapter) {
                ((MessageAdapter) mAdapter).setMessageList(new ArrayList<>(mNewList));
            } else if (mAdapter instanceof SystemMessageAdapter) {
                ((SystemMessageAdapter) mAdapter).setMessageList(new ArrayList<>(mNewList));
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            mGroup = intent.getStringExtra("extra.data");
        }
    }

    private void initViews() {
        mBinding.srl.setOnRefreshListener(refreshLayout -> {
            // Resetting the cursor makes the response replace the list, and the empty view is
            // hidden until that response decides it again.
            mCursorId = 0;
            isToStart = true;
            mBinding.empty.getRoot().setVisibility(View.GONE);
            request();
        });
        // Load-more reuses the cursor stored from the last successful response.
        mBinding.srl.setOnLoadMoreListener(refreshLayout -> request());
        if (TextUtils.equals(mGroup, "system")) {
            mAdapter = new SystemMessageAdapter();
            ((SystemMessageAdapter) mAdapter).setOnItemClickListener((position, message) -> {
                // A schema that cannot be parsed or opened is ignored, so the tap does nothing.
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(message.getSchema()));
                    startActivity(intent);
                } catch (Exception ignored) {
                }
            });
            mBinding.tvTitle.setText(getResources().getString(R.string.msg_system));
        } else {
            mAdapter = new MessageAdapter();
            ((MessageAdapter) mAdapter).setOnItemClickListener((position, message) -> {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(message.getSchema()));
                    startActivity(intent);
                } catch (Exception ignored) {
                }
            });
        }
        LinearLayoutManager lm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mBinding.rv.setLayoutManager(lm);
        mBinding.rv.setAdapter(mAdapter);
        // The "system" title is set earlier; any group not named here keeps the layout's default
        // title.
        if (TextUtils.equals(mGroup, "my_followed")) {
            mBinding.tvTitle.setText(getResources().getString(R.string.new_fans));
        } else if (TextUtils.equals(mGroup, "my_blog")) {
            mBinding.tvTitle.setText(getResources().getString(R.string.msg_like));
        } else if (TextUtils.equals(mGroup, "my_comment")) {
            mBinding.tvTitle.setText(getResources().getString(R.string.comment));
        }
        mBinding.ivBack.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                finish();
            }
        });
    }

    private void request() {
        // Each call observes a new LiveData returned by requestMessages, so every refresh or
        // load-more adds its own observer.
        mViewModel.requestMessages(mGroup, mCursorId).observe(this, result -> {
            mBinding.srl.finishRefresh(result.isSuccess());
            if (result.isSuccess()) {
                // The old contents are copied before merging so the diff can compare before and
                // after.
                mOldList.clear();
                mOldList.addAll(mNewList);
                // Example: with 3 cached items and cursor 0, a 10-item response leaves 10 items; a
                // later page of 10 with a nonzero cursor makes 20.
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
                if (mNewList.size() == 0) {
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(R.string.no_data));
                }
            } else {
                mBinding.srl.finishLoadMore(false);
                // On failure, items already shown stay in place; the network error view appears
                // only when there is nothing to show.
                if (mNewList.size() == 0) {
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(c.plus.plan.common.R.string.net_error));
                }
            }
        });
    }

    private void updateAdapter() {
        // Copies keep the background diff stable even if mNewList changes before the task ends.
        final List<Message> oldList = new ArrayList<>(mOldList);
        final List<Message> newList = new ArrayList<>(mNewList);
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
                // The adapter receives newList right before dispatchUpdatesTo, so its contents
                // match the new side of the diff.
                if (mAdapter instanceof MessageAdapter) {
                    ((MessageAdapter) mAdapter).setMessageList(newList);
                } else if (mAdapter instanceof SystemMessageAdapter) {
                    ((SystemMessageAdapter) mAdapter).setMessageList(newList);
                }
                result.dispatchUpdatesTo(mAdapter);
            }
        });

    }
}
