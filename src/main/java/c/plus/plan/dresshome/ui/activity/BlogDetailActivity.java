/*
 * Shows one blog post with its paged comment list, and lets the user praise or collect the post,
 * follow or block authors, report content, share a poster image, and write comments or replies.
 * onCreate runs initParams, which takes either a whole Blog or just ids from the intent, then
 * initViews, which binds the UI and wires every listener, then fetches the details by id when no
 * Blog came in, and finally asks for the first comment page. The comment list lives in two fields:
 * each change copies the current list into mOldList before editing mNewList, and updateAdapter
 * then diffs the two. The soft keyboard listener shows and hides the input bar and clears the
 * reply target, which postComment reads when it sends.
 */
package c.plus.plan.dresshome.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.adapter.diff.EqualsDiffCallBack;
import c.plus.plan.common.base.BaseActivity;
import c.plus.plan.common.constants.Constants;
import c.plus.plan.common.entity.Current;
import c.plus.plan.common.entity.Feedback;
import c.plus.plan.common.entity.User;
import c.plus.plan.common.ui.view.LoadingDialog;
import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.common.ui.viewmodel.UserViewModel;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.ActivityBlogDetailBinding;
import c.plus.plan.dresshome.entity.Blog;
import c.plus.plan.dresshome.entity.BlogComment;
import c.plus.plan.dresshome.entity.request.RequestBlogComment;
import c.plus.plan.dresshome.entity.request.RequestBlogPositive;
import c.plus.plan.dresshome.ui.adapter.BlogCommentAdapter;
import c.plus.plan.dresshome.ui.entity.JournalInfo;
import c.plus.plan.dresshome.ui.view.BottomListDialog;
import c.plus.plan.dresshome.ui.view.LoginDialog;
import c.plus.plan.dresshome.ui.viewmodel.BlogDetailViewModel;
import c.plus.plan.dresshome.utils.ShareUtils;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.didi.drouter.api.DRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the checked-change listener for the praise and collect check boxes, handled in
 * onCheckedChanged.
 */
public class BlogDetailActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    private ActivityBlogDetailBinding mBinding;
    private BlogDetailViewModel mViewModel;
    private UserViewModel mUserViewModel;

    private BlogCommentAdapter mAdapter;

    /**
     * Null until it comes from the intent or from the details request; the click and check
     * handlers return early while it is null.
     */
    private Blog mBlog;


    /**
     * Read from the intent extras with a default of 0, and replaced by the blog's own id when a
     * Blog is passed; used to page through the comments even before the blog details arrive.
     */
    private long mBlogId;
    private long mUid;
    /**
     * Reply target set by showReplyComment and cleared when the keyboard hides, so a comment typed
     * after that is sent as a top-level comment.
     */
    private User mReplyAuthor;
    private BlogComment mReplyComment;
    /**
     * Paging cursor: 0 means the first page, and after each successful page it holds the cursor
     * the server returned for the next one.
     */
    private int mCursorId = 0;

    /**
     * Snapshot of the shown list taken just before each change; updateAdapter diffs it against
     * mNewList, which holds what the adapter should show.
     */
    private List<BlogComment> mOldList = new ArrayList<>();
    private List<BlogComment> mNewList = new ArrayList<>();

    /**
     * Set after a comment is posted so the next diff dispatch scrolls to the top, then reset
     * there.
     */
    private boolean isToStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_blog_detail);
        initParams();
        initViews();
        // The view models are fetched after initViews, so the listeners set up there may only use
        // them when an event fires later, never during setup.
        mViewModel = getActivityScopeViewModel(BlogDetailViewModel.class);
        mUserViewModel = getApplicationScopeViewModel(UserViewModel.class);

        // When the intent carried a Blog, initViews has already bound it and no details request is
        // made.
        if (mBlog == null) {
            mViewModel.requestBlogDetails(mUid, mBlogId).observe(this, result -> {
                if (result.isSuccess()) {
                    mBlog = result.getData();
                    mBinding.setBlog(mBlog);
                    // The current flag is true only when the blog's author is the logged-in user,
                    // e.g. author id 42 and Current.getUid() 42.
                    mBinding.setCurrent(mBlog != null && mBlog.getAuthor().getId() == Current.getUid());
                    // Forces the binding to apply now rather than on the next frame.
                    mBinding.executePendingBindings();
                }
            });

        }
        // Comments are requested by mBlogId regardless of whether the blog itself is loaded yet.
        requestBlogComments();
    }

    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            // A parcelable Blog wins over the id extras: with blogId 5 in the extras and a Blog of
            // id 7, mBlogId ends up 7.
            mBlog = intent.getParcelableExtra("extra.data");
            mBlogId = intent.getLongExtra("blogId", 0);
            mUid = intent.getLongExtra("userId", 0);
            if (mBlog != null) {
                mBlogId = mBlog.getId();
                mUid = mBlog.getAuthor().getId();
            }
        }
    }

    private void initViews() {
        // The callback receives the keyboard height; a value of 0 or less means the keyboard is
        // hidden.
        KeyboardUtils.registerSoftInputChangedListener(this, bottomMargin -> {
            if (bottomMargin <= 0) {
                mBinding.llInput.setVisibility(View.GONE);
                // Clearing the reply target here is what turns the next comment back into a
                // top-level one.
                mReplyAuthor = null;
                mReplyComment = null;
                mBinding.et.clearFocus();
                mBinding.et.setText(null);
                mBinding.et.setHint(getResources().getString(R.string.say_something));
            } else {
                mBinding.et.requestFocus();
                mBinding.llInput.setVisibility(View.VISIBLE);
                // The cast requires llInput to sit inside a FrameLayout; its bottom margin is set
                // to the keyboard height so the bar rests on top of the keyboard.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.llInput.getLayoutParams();
                params.bottomMargin = bottomMargin;
                mBinding.llInput.setLayoutParams(params);
                // Each time a positive height is reported while a reply target is set, the text is
                // reset to the mention and the cursor is placed after it: nickname "Amy" gives
                // "@Amy" with selection 4.
                if (mReplyAuthor != null) {
                    mBinding.et.setText("@" + mReplyAuthor.getNickname());
                    mBinding.et.setSelection(mReplyAuthor.getNickname().length() + 1);
                }
            }
        });

        // Load-more asks for the next page with the current mCursorId.
        mBinding.srl.setOnLoadMoreListener(refreshLayout -> requestBlogComments());

        mBinding.setBlog(mBlog);
        mBinding.setCurrent(mBlog != null && mBlog.getAuthor().getId() == Current.getUid());
        // The adapter gets its items only through setCommentList in updateAdapter.
        mAdapter = new BlogCommentAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.setAdapter(mAdapter);

        // The comment item handlers below read mBlog and assume it was set, either from the
        // intent or from the details request. The click handlers skip actions that need it until then.
        mAdapter.setOnItemClickListener(new BlogCommentAdapter.OnItemClickListener() {
            @Override
            public void reply(BlogComment comment) {
                showReplyComment(comment);
            }

            @Override
            public void menu(BlogComment comment) {
                showCommentMenu(comment);
            }

            @Override
            public void praise(BlogComment comment, boolean praise) {
                // Comment praise sends the blog id, the blog author's id and the comment id; no
                // local count or list update is made here.
                RequestBlogPositive positive = new RequestBlogPositive();
                positive.setBlogId(mBlog.getId());
                positive.setBlogUid(mBlog.getAuthor().getId());
                positive.setCommentId(comment.getId());
                positive.setPositive(praise);
                mViewModel.praiseComment(positive);
            }
        });
        // Both check boxes go to onCheckedChanged, which tells them apart by view id.
        mBinding.cbPraise.setOnCheckedChangeListener(this);
        mBinding.cbCollect.setOnCheckedChangeListener(this);

        // All these views share clickListener, which dispatches on the view id.
        mBinding.ivBack.setOnClickListener(clickListener);
        mBinding.follow.setOnClickListener(clickListener);
        mBinding.ivMore.setOnClickListener(clickListener);
        mBinding.say.setOnClickListener(clickListener);
        mBinding.use.setOnClickListener(clickListener);
        mBinding.ivAvatar.setOnClickListener(clickListener);
        mBinding.publish.setOnClickListener(clickListener);

    }


    private void requestBlogComments() {
        // Nothing is requested once the activity is destroyed, so a late load-more starts no new
        // request.
        if (isDestroyed()) return;
        // Every call observes a newly returned result, so each page is handled by its own
        // observer.
        mViewModel.requestBlogCommentList(mBlogId, mCursorId).observe(this, result -> {
            if (result.isSuccess()) {
                // Snapshot taken before mNewList changes, as updateAdapter requires.
                mOldList.clear();
                mOldList.addAll(mNewList);

                // A cursor of 0 means a fresh first page, so earlier items are dropped; later
                // pages are appended.
                if (mCursorId == 0) mNewList.clear();

                mNewList.addAll(result.getData().getContent());
                mCursorId = result.getData().getCursorId();
                // On the last page, load-more is switched off for good.
                if (result.getData().isLast()) {
                    mBinding.srl.finishLoadMoreWithNoMoreData();
                } else {
                    mBinding.srl.finishLoadMore(true);
                }
                updateAdapter();

                // After a success, the empty view shows the no-comment text only when the combined
                // list is empty.
                if (mNewList.size() == 0) {
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(R.string.no_comment));
                } else {
                    mBinding.empty.getRoot().setVisibility(View.GONE);
                }
            } else {
                // A failed page ends load-more as failed; the network message replaces the list
                // only when nothing has loaded, otherwise the loaded comments stay.
                mBinding.srl.finishLoadMore(false);
                if (mNewList.size() == 0) {
                    mBinding.empty.getRoot().setVisibility(View.VISIBLE);
                    mBinding.empty.tvEmpty.setText(getResources().getText(c.plus.plan.common.R.string.network_not_good));
                }
            }
        });
    }

    /**
     * The diff between copies of mOldList and mNewList is worked out on a single thread, in order,
     * with move detection, then dispatched on the main thread with the new list.
     * Callers must fill mOldList with the previous contents before changing mNewList.
     */
    private void updateAdapter() {
        // Copies are taken so that edits to the fields while the diff runs on the worker thread
        // cannot change its input.
        final List<BlogComment> oldList = new ArrayList<>(mOldList);
        final List<BlogComment> newList = new ArrayList<>(mNewList);
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<DiffUtil.DiffResult>() {

            @Nullable
            @Override
            public DiffUtil.DiffResult doInBackground() throws Throwable {
                return DiffUtil.calculateDiff(new EqualsDiffCallBack(oldList, newList), true);
            }

            @Override
            public void onSuccess(DiffUtil.DiffResult result) {
                // The adapter gets the new list before the diff is dispatched, so the positions in
                // the update match its contents.
                mAdapter.setCommentList(newList);
                result.dispatchUpdatesTo(mAdapter);
                if (isToStart) {
                    isToStart = false;
                    mBinding.rv.scrollToPosition(0);
                }
            }
        });
    }


    private SoundOnClickListener clickListener = new SoundOnClickListener() {
        @Override
        public void doClick(View v) {
            int id = v.getId();
            // Without a blog, only back and the input button still work; every other view is
            // ignored.
            if (mBlog == null && id != R.id.iv_back && id != R.id.say) return;
            if (id == R.id.iv_back) {
                finish();
            } else if (id == R.id.iv_avatar) {
                // Opens the author's profile through the router, keyed by userId.
                DRouter.build("/activity/user/info")
                        .putExtra("userId", mBlog.getAuthor().getId())
                        .start();
            } else if (id == R.id.follow) {
                following();
            } else if (id == R.id.iv_more) {
                showBlogMenu(mBlog);
            } else if (id == R.id.publish) {
                postComment();
            } else if (id == R.id.say) {
                // Showing the keyboard fires the soft input listener, which then shows and focuses
                // the input bar.
                KeyboardUtils.showSoftInput(BlogDetailActivity.this);
            } else if (id == R.id.use) {
                // Journal posts open the journal screen with a JournalInfo built from the
                // production id and author id; other posts open the author's house detail.
                if (mBlog.isJournal()) {
                    DRouter.build("/activity/journal")
                            .putExtra("extra.data", new JournalInfo(mBlog.getProductionId(), 3, mBlog.getAuthor().getId()))
                            .start();
                } else {
                    DRouter.build("/activity/house/detail")
                            .putExtra("userId", mBlog.getAuthor().getId())
                            .start();
                }
            }
        }
    };

    /**
     * 点赞收藏
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        if (mBlog == null) return;
        // Binding the blog's own state also lands here; only a change from that state is sent.
        if (id == R.id.cb_collect && isChecked != mBlog.isCollected()) {
            RequestBlogPositive positive = new RequestBlogPositive();
            positive.setBlogId(mBlog.getId());
            positive.setBlogUid(mBlog.getAuthor().getId());
            positive.setPositive(isChecked);
            mViewModel.collectBlog(positive);
            // The local blog is updated right after the request is sent, without waiting for its
            // result; the count moves by one, e.g. 10 collects become 11 on check. Rebinding then
            // sets the box to the value it already has, so the guard above stops it from sending
            // again.
            mBlog.setCollected(isChecked);
            if (isChecked) {
                mBlog.setCountCollect(mBlog.getCountCollect() + 1);
            } else {
                mBlog.setCountCollect(mBlog.getCountCollect() - 1);
            }
            mBinding.setBlog(mBlog);
        } else if (id == R.id.cb_praise && isChecked != mBlog.isPraised()) {
            RequestBlogPositive positive = new RequestBlogPositive();
            positive.setBlogId(mBlog.getId());
            positive.setBlogUid(mBlog.getAuthor().getId());
            positive.setPositive(isChecked);
            mViewModel.praiseBlog(positive);
            // Same local update for praise: the flag is set and the praise count moves up or down
            // by one before rebinding.
            mBlog.setPraised(isChecked);
            if (isChecked) {
                mBlog.setCountPraise(mBlog.getCountPraise() + 1);
            } else {
                mBlog.setCountPraise(mBlog.getCountPraise() - 1);
            }
            mBinding.setBlog(mBlog);
        }
    }


    /**
     * 弹出作品菜单
     */
    private void showBlogMenu(Blog blog) {
        ArrayList<BottomListDialog.Data> list = new ArrayList<>();
        // The author's own post gets delete and share; anyone else's gets follow or unfollow,
        // complaint, block or unblock, and share.
        if (blog.getAuthor().getId() == Current.getUid()) {
            BottomListDialog.Data delete = new BottomListDialog.Data(getResources().getString(R.string.delete), getResources().getColor(R.color.black_500));
            list.add(delete);
        } else {
            if (blog.getAuthor().isFollowing()) {
                BottomListDialog.Data cancelFollow = new BottomListDialog.Data(getResources().getString(R.string.cancel_follow), getResources().getColor(R.color.black_500));
                list.add(cancelFollow);
            } else {
                BottomListDialog.Data follow = new BottomListDialog.Data(getResources().getString(R.string.follow), getResources().getColor(R.color.black_500));
                list.add(follow);
            }
            BottomListDialog.Data complaint = new BottomListDialog.Data(getResources().getString(R.string.complaint), getResources().getColor(R.color.black_500));
            list.add(complaint);

            if (blog.getAuthor().isBlacking()) {
                BottomListDialog.Data cancelBlack = new BottomListDialog.Data(getResources().getString(R.string.cancel_black), getResources().getColor(R.color.black_500));
                list.add(cancelBlack);
            } else {
                BottomListDialog.Data black = new BottomListDialog.Data(getResources().getString(R.string.black), getResources().getColor(R.color.black_500));
                list.add(black);
            }

        }
        BottomListDialog.Data share = new BottomListDialog.Data(getResources().getString(R.string.share), getResources().getColor(R.color.black_500));
        list.add(share);

        BottomListDialog dialog = new BottomListDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(Constants.EXTRA_DATA, list);
        dialog.setArguments(bundle);
        // The choice is matched by comparing the item's name with the string resources, so these
        // labels must stay distinct from one another.
        dialog.setOnClickListener(data -> {
            if (getResources().getString(R.string.cancel_follow).equals(data.getName())) {
                // The dialog is dismissed only on success; on failure it stays open and a failure
                // toast is shown.
                mUserViewModel.cancelFollow(blog.getAuthor().getId()).observe(this, result -> {
                    if (result.isSuccess()) {
                        blog.getAuthor().setFollowing(false);
                        // The menu is opened with mBlog, so changing blog's author here changes
                        // the object that is rebound.
                        mBinding.setBlog(mBlog);
                        mBinding.executePendingBindings();
                        dialog.dismissAllowingStateLoss();
                        ToastUtils.showShort(R.string.suc);
                    } else {
                        ToastUtils.showShort(R.string.fail);
                    }
                });
            } else if (getResources().getString(R.string.follow).equals(data.getName())) {
                mUserViewModel.follow(blog.getAuthor().getId()).observe(this, result -> {
                    if (result.isSuccess()) {
                        blog.getAuthor().setFollowing(true);
                        mBinding.setBlog(mBlog);
                        mBinding.executePendingBindings();
                        dialog.dismissAllowingStateLoss();
                        ToastUtils.showShort(R.string.suc);
                    } else {
                        ToastUtils.showShort(R.string.fail);
                    }
                });
            } else if (getResources().getString(R.string.delete).equals(data.getName())) {
                // A deleted post closes this screen once the server confirms.
                mViewModel.delete(blog.getId()).observe(this, result -> {
                    if (result.isSuccess()) {
                        dialog.dismissAllowingStateLoss();
                        finish();
                        ToastUtils.showShort(R.string.suc);
                    } else {
                        ToastUtils.showShort(R.string.fail);
                    }
                });
            } else if (getResources().getString(R.string.complaint).equals(data.getName())) {
                dialog.dismissAllowingStateLoss();
                // The complaint carries the post's first image, content, id and author id, with
                // source type 3, and opens the complaint screen.
                Feedback feedback = new Feedback();
                Feedback.Attachment attachment = new Feedback.Attachment();
                attachment.setSourceType(3);
                attachment.setIcon(blog.getFirstImage());
                attachment.setSourceContent(blog.getContent());
                attachment.setSourceId(blog.getId());
                attachment.setTargetUid(blog.getAuthor().getId());
                feedback.setAttachment(attachment);
                DRouter.build("/activity/complaint").putExtra("extra.feedback", feedback).start();
            } else if (getResources().getString(R.string.black).equals(data.getName())) {
                // Blocking the post's author also closes this screen after success.
                mUserViewModel.black(blog.getAuthor().getId()).observe(this, result -> {
                    if (result.isSuccess()) {
                        blog.getAuthor().setBlacking(true);
                        dialog.dismissAllowingStateLoss();
                        ToastUtils.showShort(R.string.suc);
                        finish();
                    } else {
                        ToastUtils.showShort(R.string.fail);
                    }
                });
            } else if (getResources().getString(R.string.cancel_black).equals(data.getName())) {
                mUserViewModel.cancelBlack(blog.getAuthor().getId()).observe(this, result -> {
                    if (result.isSuccess()) {
                        blog.getAuthor().setBlacking(false);
                        dialog.dismissAllowingStateLoss();
                        ToastUtils.showShort(R.string.suc);
                    } else {
                        ToastUtils.showShort(R.string.fail);
                    }
                });
            } else if (getResources().getString(R.string.share).equals(data.getName())) {
                // Sharing needs the storage permissions; the poster view is rendered to a bitmap
                // and shared only once they are granted.
                PermissionUtils.permission("android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE")
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                ShareUtils.shareImage(ImageUtils.view2Bitmap(mBinding.poster), BlogDetailActivity.this);
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                ToastUtils.showShort(R.string.denied_storage);
                            }
                        }).request();
            }
        });
        dialog.show(this);
    }

    /**
     * 跟随
     */
    private void following() {
        // The loading dialog is dismissed on any result, and the author is marked as followed only
        // on success.
        LoadingDialog.showLoading(this);
        mUserViewModel.follow(mBlog.getAuthor().getId()).observe(this, result -> {
            LoadingDialog.dismissLoading();
            if (result.isSuccess()) {
                mBlog.getAuthor().setFollowing(true);
                mBinding.setBlog(mBlog);
                mBinding.executePendingBindings();
                ToastUtils.showShort(R.string.following_suc);
            } else {
                ToastUtils.showShort(c.plus.plan.common.R.string.network_not_good);
            }
        });
    }

    /**
     * 回复评论
     */
    private void showReplyComment(BlogComment comment) {
        // The target is stored before the keyboard is shown, so the soft input listener can
        // prefill the mention.
        mReplyComment = comment;
        mReplyAuthor = comment.getAuthor();
        KeyboardUtils.showSoftInput(BlogDetailActivity.this);
    }


    /**
     * 评论菜单
     */
    private void showCommentMenu(BlogComment comment) {
        ArrayList<BottomListDialog.Data> list = new ArrayList<>();
        // Only other users' comments get entries; on the user's own comment the dialog is shown
        // with an empty list.
        if (comment.getAuthor().getId() != Current.getUid()) {
            if (comment.getAuthor().isFollowing()) {
                BottomListDialog.Data cancelFollow = new BottomListDialog.Data(getResources().getString(R.string.cancel_follow), getResources().getColor(R.color.black_500));
                list.add(cancelFollow);
            } else {
                BottomListDialog.Data follow = new BottomListDialog.Data(getResources().getString(R.string.follow), getResources().getColor(R.color.black_500));
                list.add(follow);
            }
            BottomListDialog.Data complaint = new BottomListDialog.Data(getResources().getString(R.string.complaint), getResources().getColor(R.color.black_500));
            list.add(complaint);

            if (comment.getAuthor().isBlacking()) {
                BottomListDialog.Data cancelBlack = new BottomListDialog.Data(getResources().getString(R.string.cancel_black), getResources().getColor(R.color.black_500));
                list.add(cancelBlack);
            } else {
                BottomListDialog.Data black = new BottomListDialog.Data(getResources().getString(R.string.black), getResources().getColor(R.color.black_500));
                list.add(black);
            }
        }
        BottomListDialog dialog = new BottomListDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(Constants.EXTRA_DATA, list);
        dialog.setArguments(bundle);
        dialog.setOnClickListener(data -> {
            if (getResources().getString(R.string.cancel_follow).equals(data.getName())) {
                // Follow changes here update only the comment's author object; neither the list
                // nor the binding is refreshed.
                mUserViewModel.cancelFollow(comment.getAuthor().getId()).observe(this, result -> {
                    if (result.isSuccess()) {
                        comment.getAuthor().setFollowing(false);
                        dialog.dismissAllowingStateLoss();
                        ToastUtils.showShort(R.string.suc);
                    } else {
                        ToastUtils.showShort(R.string.fail);
                    }
                });
            } else if (getResources().getString(R.string.follow).equals(data.getName())) {
                mUserViewModel.follow(comment.getAuthor().getId()).observe(this, result -> {
                    if (result.isSuccess()) {
                        comment.getAuthor().setFollowing(true);
                        dialog.dismissAllowingStateLoss();
                        ToastUtils.showShort(R.string.suc);
                    } else {
                        ToastUtils.showShort(R.string.fail);
                    }
                });
            } else if (getResources().getString(R.string.complaint).equals(data.getName())) {
                dialog.dismissAllowingStateLoss();

                Feedback feedback = new Feedback();
                Feedback.Attachment attachment = new Feedback.Attachment();
                // The complaint carries the comment's content, id and author id, with source type
                // 4.
                attachment.setSourceType(4);
                attachment.setSourceContent(comment.getContent());
                attachment.setSourceId(comment.getId());
                attachment.setTargetUid(comment.getAuthor().getId());
                feedback.setAttachment(attachment);
                DRouter.build("/activity/complaint").putExtra("extra.feedback", feedback).start();
            } else if (getResources().getString(R.string.black).equals(data.getName())) {
                mUserViewModel.black(comment.getAuthor().getId()).observe(this, result -> {
                    if (result.isSuccess()) {
                        comment.getAuthor().setBlacking(true);
                        dialog.dismissAllowingStateLoss();
                        ToastUtils.showShort(R.string.suc);
                        // Once the block succeeds, that author's comments are removed from the
                        // shown list.
                        hideBlackData(comment.getAuthor().getId());
                    } else {
                        ToastUtils.showShort(R.string.fail);
                    }
                });
            } else if (getResources().getString(R.string.cancel_black).equals(data.getName())) {
                mUserViewModel.cancelBlack(comment.getAuthor().getId()).observe(this, result -> {
                    if (result.isSuccess()) {
                        comment.getAuthor().setBlacking(false);
                        dialog.dismissAllowingStateLoss();
                        ToastUtils.showShort(R.string.suc);
                    } else {
                        ToastUtils.showShort(R.string.fail);
                    }
                });
            }
        });
        dialog.show(this);
    }

    private void hideBlackData(long uid) {
        List<BlogComment> newList = new ArrayList<>();
        // Keeps every comment whose author id differs: authors [1, 2, 1] with uid 1 leave only the
        // comment by 2.
        for (BlogComment item : mNewList) {
            if (item.getAuthor().getId() != uid) newList.add(item);
        }
        // Snapshot before replacing the list, as updateAdapter requires, so the removals are
        // dispatched as a diff.
        mOldList.clear();
        mOldList.addAll(mNewList);
        mNewList.clear();
        mNewList.addAll(newList);
        updateAdapter();
    }

    /**
     * 发送评论
     */
    private void postComment() {
        // A user who is not logged in gets the login dialog and nothing is sent.
        if(!Current.isLogin()) {
            showLogin();
            return;
        }

        // The loading dialog is shown before the blank check, so that path must dismiss it too;
        // whitespace-only text counts as blank.
        LoadingDialog.showLoading(this);
        String content = mBinding.et.getText().toString();
        if (StringUtils.isEmpty(content.trim())) {
            LoadingDialog.dismissLoading();
            ToastUtils.showShort(R.string.write_comment);
            return;
        }

        RequestBlogComment comment;

        // A top-level comment passes 0 as the third argument; a reply passes the id of the replied
        // comment's author.
        if (mReplyComment == null) {
            comment = new RequestBlogComment(mBlog.getId(), mBlog.getAuthor().getId(), 0, content);
        } else {
            String nickName = "@" + mReplyComment.getAuthor().getNickname();
            String replace = content;
            // The prefilled mention is stripped from the start of the text: "@Amy hi" is sent as "
            // hi", keeping the space; text that no longer starts with the mention is sent as is.
            if (content.startsWith(nickName)) {
                replace = content.substring(nickName.length());
            }

            comment = new RequestBlogComment(mBlog.getId(), mBlog.getAuthor().getId(), mReplyComment.getAuthor().getId(), replace);
        }

        mViewModel.postComment(comment).observe(this, result -> {
            LoadingDialog.dismissLoading();
            if (result.isSuccess()) {
                // Hiding the keyboard fires the soft input listener, which clears the input text
                // and the reply target.
                KeyboardUtils.hideSoftInput(BlogDetailActivity.this);
                mOldList.clear();
                mOldList.addAll(mNewList);

                // The new comment goes to the head of the list and the empty view is hidden;
                // isToStart makes the dispatch scroll to it.
                mNewList.add(0, result.getData());
                mBinding.empty.getRoot().setVisibility(View.GONE);
                isToStart = true;
                updateAdapter();
            } else {
                ToastUtils.showShort(R.string.fail);
            }
        });
    }

    /**
     * 显示登录
     */
    private void showLogin() {
        LoginDialog dialog = new LoginDialog();
        // A successful login only shows a toast; the typed comment is not sent automatically, so
        // the user taps publish again.
        dialog.setOnLoginCallback(success -> {
            if(success) {
                ToastUtils.showShort(R.string.login_suc);
            }
        });
        dialog.show(this);
    }
}
