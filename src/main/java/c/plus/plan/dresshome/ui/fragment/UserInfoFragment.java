/*
 * Shows one user's profile header and three tabbed child pages (journal, book, like) for the uid
 * passed in the arguments, and handles follow, block, complaint and navigation actions.
 * onViewCreated reads the uid, builds the pager and tab strip, then loads the user through a view
 * model and keeps the result in mUser, which the follow and menu handlers change and re-bind.
 * Whether the uid equals Current.getUid() decides which clicks open own-profile screens and
 * whether onResume re-binds from Current.user. Tab clicks drive the pager through pageBeanMap
 * positions, and page changes feed back into the adapter's highlighted tab.
 */
package c.plus.plan.dresshome.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.base.BaseFragment;
import c.plus.plan.common.constants.Constants;
import c.plus.plan.common.entity.Current;
import c.plus.plan.common.entity.Feedback;
import c.plus.plan.common.entity.User;
import c.plus.plan.common.ui.view.LoadingDialog;
import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.common.ui.viewmodel.UserViewModel;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.FragmentUserInfoBinding;
import c.plus.plan.dresshome.ui.adapter.UserTabAdapter;
import c.plus.plan.dresshome.ui.entity.TabInfo;
import c.plus.plan.dresshome.ui.view.BottomListDialog;
import c.plus.plan.dresshome.ui.view.LoginDialog;
import c.plus.plan.dresshome.ui.viewmodel.UserInfoViewModel;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.didi.drouter.api.DRouter;
import com.didi.drouter.page.IPageBean;
import com.didi.drouter.page.IPageRouter;
import com.didi.drouter.page.RouterPageViewPager;
import com.didi.drouter.store.ServiceKey;
import com.didi.drouter.utils.RouterLogger;

import java.util.ArrayList;
import java.util.List;

public class UserInfoFragment extends BaseFragment {
    /**
     * Stays null until initViews creates it, after the page observer is registered, so
     * onPageChange checks for null.
     */
    private UserTabAdapter mAdapter;
    private FragmentUserInfoBinding mBinding;
    private UserInfoViewModel mViewModel;
    private UserViewModel mUserViewModel;
    /**
     * Read from the arguments, and replaced with Current.getUid() after a successful login or on
     * resume for the user's own profile.
     */
    private long mUid;
    private User mUser;
    /**
     * Computed once in initViews; showLogin changes the bindings but never updates this flag.
     */
    private boolean mIsCurrentUser;
    private RouterPageViewPager pageRouter;
    /**
     * Beans are kept in tab order: tab clicks index into this list by position, and onPageChange
     * maps a page uri back to the same index.
     */
    private List<IPageBean.DefPageBean> pageBeanMap = new ArrayList<>();

    /**
     * Avatar, user row and the followed and following lists act only when mUid is the logged-in
     * uid; follow, house, message and login act for any profile.
     */
    private SoundOnClickListener clickListener = new SoundOnClickListener() {
        @Override
        public void doClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_avatar) {
                if (mUid == Current.getUid()) {
                    DRouter.build("/activity/profile").start();
                }
            } else if (id == R.id.ll_user) {
                if (mUid == Current.getUid()) {
                    DRouter.build("/activity/profile").start();
                }
            } else if (id == R.id.follow) {
                follow();
            } else if (id == R.id.house) {
                DRouter.build("/activity/house/detail").putExtra("userId", mUid).start();
            } else if (id == R.id.ll_followed) {
                if (mUid == Current.getUid()) {
                    DRouter.build("/activity/user/followed").start();
                }
            } else if (id == R.id.ll_following) {
                if (mUid == Current.getUid()) {
                    DRouter.build("/activity/user/following").start();
                }
            } else if (id == R.id.iv_menu) {
                if (mUid == Current.getUid()) {
                    DRouter.build("/activity/setting").start();
                } else {
                    showMenu();
                }
            } else if (id == R.id.fl_msg) {
                DRouter.build("/activity/message").start();
            } else if (id == R.id.login) {
                showLogin();
            }
        }
    };

    public static UserInfoFragment newInstance(long uid) {
        UserInfoFragment fragment = new UserInfoFragment();
        Bundle args = new Bundle();
        // Stored under "extra.data", the same key initParams reads back.
        args.putLong("extra.data", uid);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentUserInfoBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initParams must run first, because initViews uses mUid for mIsCurrentUser and for the
        // child page bundles.
        initParams();
        initViews();
        mViewModel = getActivityScopeViewModel(UserInfoViewModel.class);

        mViewModel.requestUserInfo(mUid).observe(getViewLifecycleOwner(), result -> {
            if (result.isSuccess()) {
                // mUser is assigned only on success; a failed load leaves it unchanged. follow()
                // and showMenu() read it, so they do nothing until a load has succeeded.
                mUser = result.getData();

                mBinding.setUser(result.getData());
                mBinding.executePendingBindings();
            } else {
                ToastUtils.showShort(R.string.network_error);
            }
        });

        // Used by the follow, unfollow and block handlers, which run only from clicks after this
        // point.
        mUserViewModel = getApplicationScopeViewModel(UserViewModel.class);
    }

    /**
     * Without arguments mUid keeps its default of 0.
     */
    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mUid = bundle.getLong("extra.data");
        }
    }

    /**
     * Takes dp and converts it to pixels, e.g. 56 dp on a 3x-density screen gives 168 px. Needs
     * mBinding, so it is valid only after onCreateView.
     */
    public void setPaddingBottom (int padding) {
        mBinding.getRoot().setPadding(0, 0, 0, SizeUtils.dp2px(padding));
    }

    @Override
    public void onResume() {
        super.onResume();

        // On the user's own profile, each resume re-reads Current, picking up any change to
        // Current.user made while this fragment was not in the foreground.
        if (mIsCurrentUser) {
            mUser = Current.user;
            mUid = Current.getUid();

            mBinding.setUser(Current.user);
            mBinding.setLogin(Current.isLogin());
            mBinding.setCurrent(true);
            mBinding.executePendingBindings();
        }
    }

    private void initViews() {
        mIsCurrentUser = mUid == Current.getUid();
        // Binds the same comparison as mIsCurrentUser.
        mBinding.setCurrent(mUid == Current.getUid());

        pageRouter = new RouterPageViewPager(getChildFragmentManager(), mBinding.pager, 1);
        // Registered under the alias "user_info_viewpager" and tied to this fragment's lifecycle.
        DRouter.register(ServiceKey.build(IPageRouter.class).setAlias("user_info_viewpager").setLifecycle(getLifecycle()), pageRouter);

        // One bundle is shared by all three pages, each receiving mUid under "extra.data".
        Bundle bundle = new Bundle();
        bundle.putLong("extra.data", mUid);

        pageBeanMap.add(new IPageBean.DefPageBean("/fragment/user/journal", bundle));
        pageBeanMap.add(new IPageBean.DefPageBean("/fragment/user/book", bundle));
        pageBeanMap.add(new IPageBean.DefPageBean("/fragment/user/like", bundle));
        pageRouter.update(pageBeanMap.get(0), pageBeanMap.get(1), pageBeanMap.get(2));

        // Maps the target page uri to a tab index; an unknown uri falls back to 0.
        pageRouter.addPageObserver(new IPageRouter.IPageObserver() {
            @Override
            public void onPageChange(IPageBean from, IPageBean to, int type) {
                RouterLogger.getAppLogger().d(from.getPageUri() + " -> " + to.getPageUri() + "  type:" + type);
                if (mAdapter != null) {
                    int current = 0;

                    if (to.getPageUri().equals("/fragment/user/journal")) {
                        current = 0;
                    } else if (to.getPageUri().equals("/fragment/user/book")){
                        current = 1;
                    } else if (to.getPageUri().equals("/fragment/user/like")){
                        current = 2;
                    }

                    mAdapter.setCurrent(current);
                }
            }
        }, false, this);

        mAdapter = new UserTabAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mBinding.rvTab.setLayoutManager(manager);
        mBinding.rvTab.setAdapter(mAdapter);

        mAdapter.setTabInfoList(TabInfo.getUserTabList());
        // The position indexes pageBeanMap directly, so it must stay within the three pages added
        // above.
        mAdapter.setOnItemClickListener((position, tabInfo) -> {
            pageRouter.showPage(pageBeanMap.get(position));
        });

        mBinding.ivMenu.setOnClickListener(clickListener);
        mBinding.ivAvatar.setOnClickListener(clickListener);
        mBinding.llUser.setOnClickListener(clickListener);
        mBinding.llFollowed.setOnClickListener(clickListener);
        mBinding.llFollowing.setOnClickListener(clickListener);
        mBinding.follow.setOnClickListener(clickListener);
        mBinding.house.setOnClickListener(clickListener);
        mBinding.flMsg.setOnClickListener(clickListener);
        mBinding.login.setOnClickListener(clickListener);
    }

    /**
     * On success the view switches to the logged-in user's own state, but mUser and mIsCurrentUser
     * are not reloaded here; onResume handles the Current-based state only when mIsCurrentUser was
     * already true.
     */
    private void showLogin() {
        LoginDialog dialog = new LoginDialog();
        dialog.setOnLoginCallback(isSuc -> {
            if (isSuc) {
                mUid = Current.getUid();
                mBinding.setLogin(Current.isLogin());
                mBinding.setUser(Current.user);
                mBinding.setCurrent(true);
                mBinding.executePendingBindings();
            }
        });
        dialog.show(mActivity);
    }

    /**
     * Does nothing when the user has not loaded or is already followed. The loading dialog is
     * dismissed on both outcomes; on success only the local flag changes before re-binding, with
     * no reload.
     */
    private void follow() {
        if (mUser == null || mUser.isFollowing()) return;

        LoadingDialog.showLoading(mActivity);
        mUserViewModel.follow(mUid).observe(this, result -> {
            LoadingDialog.dismissLoading();

            if (result.isSuccess()) {
                mUser.setFollowing(true);
                mBinding.setUser(mUser);
                mBinding.executePendingBindings();

                ToastUtils.showShort(R.string.following_suc);
            } else {
                ToastUtils.showShort(R.string.network_error);
            }
        });
    }

    /**
     * Builds three entries: follow or unfollow depending on isFollowing, complaint, then block or
     * unblock depending on isBlacking. The chosen entry is identified by comparing its name with
     * the same string resources, so those labels must stay distinct.
     */
    private void showMenu() {
        if (mUser == null) return;
        ArrayList<BottomListDialog.Data> list = new ArrayList<>();
        if (mUser.isFollowing()) {
            list.add(new BottomListDialog.Data(getResources().getString(R.string.cancel_follow), getResources().getColor(R.color.black_500)));
        } else {
            list.add(new BottomListDialog.Data(getResources().getString(R.string.follow), getResources().getColor(R.color.black_500)));
        }

        list.add(new BottomListDialog.Data(getResources().getString(R.string.complaint), getResources().getColor(R.color.black_500)));

        if (mUser.isBlacking()) {
            list.add(new BottomListDialog.Data(getResources().getString(R.string.cancel_black), getResources().getColor(R.color.black_500)));
        } else {
            list.add(new BottomListDialog.Data(getResources().getString(R.string.black), getResources().getColor(R.color.black_500)));
        }

        BottomListDialog dialog = new BottomListDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList(Constants.EXTRA_DATA, list);
        dialog.setArguments(args);

        dialog.setOnClickListener(data -> {
            if (getResources().getString(R.string.cancel_follow).equals(data.getName())) {
                // The sheet is dismissed only on success; a failure leaves it open and shows a
                // toast.
                mUserViewModel.cancelFollow(mUser.getId()).observe(this, result -> {
                    if (result.isSuccess()) {
                        mUser.setFollowing(false);
                        mBinding.setUser(mUser);
                        mBinding.executePendingBindings();
                        dialog.dismissAllowingStateLoss();
                        ToastUtils.showShort(R.string.suc);
                    } else {
                        ToastUtils.showShort(R.string.fail);
                    }
                });
            } else if (getResources().getString(R.string.follow).equals(data.getName())) {
                mUserViewModel.follow(mUser.getId()).observe(this, result -> {
                    if (result.isSuccess()) {
                        mUser.setFollowing(true);
                        mBinding.setUser(mUser);
                        mBinding.executePendingBindings();
                        dialog.dismissAllowingStateLoss();
                        ToastUtils.showShort(R.string.suc);
                    } else {
                        ToastUtils.showShort(R.string.fail);
                    }
                });
            } else if (getResources().getString(R.string.complaint).equals(data.getName())) {
                // The sheet closes before the complaint screen opens. The user's id is used for
                // both the attachment's source id and its target uid.
                dialog.dismissAllowingStateLoss();
                Feedback feedback = new Feedback();

                Feedback.Attachment attachment = new Feedback.Attachment();
                attachment.setSourceType(1L);
                attachment.setSourceId(mUser.getId());
                attachment.setTargetUid(mUser.getId());
                feedback.setAttachment(attachment);

                DRouter.build("/activity/complaint").putExtra("extra.feedback", feedback).start();
            } else if (getResources().getString(R.string.black).equals(data.getName())) {
                // Observed with the activity as lifecycle owner. Only the local blocking flag
                // changes; the binding is not re-set, and the next showMenu reads the new flag to
                // choose its label.
                mUserViewModel.black(mUser.getId()).observe(mActivity, result -> {
                    if (result.isSuccess()) {
                        mUser.setBlacking(true);
                        dialog.dismissAllowingStateLoss();
                        ToastUtils.showShort(R.string.suc);
                    } else {
                        ToastUtils.showShort(R.string.fail);
                    }
                });
            } else if (getResources().getString(R.string.cancel_black).equals(data.getName())) {
                mUserViewModel.cancelBlack(mUser.getId()).observe(mActivity, result -> {
                    if (result.isSuccess()) {
                        mUser.setBlacking(false);
                        dialog.dismissAllowingStateLoss();
                        ToastUtils.showShort(R.string.suc);
                    } else {
                        ToastUtils.showShort(R.string.fail);
                    }
                });
            }
        });

        dialog.show(mActivity);
    }
}
