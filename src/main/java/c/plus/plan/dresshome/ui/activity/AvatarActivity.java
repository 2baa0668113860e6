/*
 * Screen for editing an avatar. Stuff picked from grouped pager pages is layered onto an avatar
 * view. Saving renders that view to a bitmap, uploads the bytes, and then stores the updated
 * Structure through the view model. Avatar info and groups cached in the view model are shown
 * first, then requested again from the network. Each pick sets needSave, which makes back
 * navigation offer a save dialog, and finishPage reports RESULT_OK.
 */
package c.plus.plan.dresshome.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import c.plus.plan.common.base.BaseActivity;
import c.plus.plan.common.constants.Constants;
import c.plus.plan.common.entity.Current;
import c.plus.plan.common.ui.view.LoadingDialog;
import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.common.ui.view.TextDialog;
import c.plus.plan.common.ui.view.TextDialogVO;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.ActivityAvatarBinding;
import c.plus.plan.dresshome.entity.Group;
import c.plus.plan.dresshome.entity.Structure;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.ui.adapter.AvatarGroupAdapter;
import c.plus.plan.dresshome.ui.adapter.GroupViewPagerAdapter;
import c.plus.plan.dresshome.ui.viewmodel.AvatarViewModel;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class AvatarActivity extends BaseActivity {

    private ActivityAvatarBinding mBinding;

    private AvatarViewModel mViewModel;

    private GroupViewPagerAdapter mViewPager;

    private AvatarGroupAdapter mGroupAdapter;

    /**
     * Set whenever stuff is added. It is cleared when the back dialog opens or when a saveAvatar
     * reply arrives.
     */
    private boolean needSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAvatarBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mViewModel = getActivityScopeViewModel(AvatarViewModel.class);

        initViews();
        loadData();
    }

    private void loadData() {
        // Cached avatar info is drawn right away, so the view isn't empty while requestStructure
        // is pending.
        Structure avatarInfo = mViewModel.getAvatarInfo();
        if (avatarInfo != null) {
            loadAvatarLayout(avatarInfo);
        }

        mViewModel.requestStructure().observe(this, result -> {
            if (result.isSuccess()) {
                // The fresh info replaces the cached copy, and save() later reads and changes that
                // copy.
                mViewModel.setAvatarInfo(result.getData().getAvatarInfo());
                loadAvatarLayout(result.getData().getAvatarInfo());
            }
        });

        List<Group> groupList = mViewModel.getGroupList();
        if (CollectionUtils.isEmpty(groupList)) {
            // Group type 4 is requested. Only when nothing is cached do the pager and the group
            // strip wait on this reply.
            mViewModel.requestGroups(4).observe(this, result -> {
                if (result.isSuccess()) {
                    mViewModel.setGroupList(result.getData());
                    mViewPager.setGroupList(result.getData());
                    mViewPager.notifyDataSetChanged();

                    mGroupAdapter.setGroupList(result.getData());
                    mGroupAdapter.notifyDataSetChanged();
                }
            });
            return;
        }
        mViewPager.setGroupList(groupList);
        mViewPager.notifyDataSetChanged();

        mGroupAdapter.setGroupList(groupList);
        mGroupAdapter.notifyDataSetChanged();

        // With cached groups already shown, the request is still sent, but its result is not
        // observed here, so the lists on screen don't update from it.
        mViewModel.requestGroups(4);
    }

    private void loadAvatarLayout(Structure avatarInfo) {
        if (avatarInfo == null) return;
        for (Stuff stuff : avatarInfo.getStuffs()) {
            mBinding.avatar.addStuff(stuff);
        }
    }

    private void initParams() {
        getIntent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Current.getDiamond() is read again on each resume, so a value that changed while the
        // screen was hidden shows when the user returns.
        mBinding.star.setStarCount(Current.getDiamond());
    }

    private void initViews() {
        mViewPager = new GroupViewPagerAdapter(this);
        mBinding.pager.setAdapter(mViewPager);
        // Pager and strip drive each other: a page change highlights the matching group, and a
        // group click moves the pager to that index.
        mBinding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mGroupAdapter.setCurrent(position);
            }
        });
        // Each picked stuff goes straight onto the avatar view and marks the edit as unsaved.
        mViewPager.setOnStuffClickListener(stuff -> {
            needSave = true;
            mBinding.avatar.addStuff(stuff);
        });

        mGroupAdapter = new AvatarGroupAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mBinding.rvGroups.setLayoutManager(manager);
        mBinding.rvGroups.setAdapter(mGroupAdapter);
        mGroupAdapter.setOnItemClickListener((i, group) -> {
            mBinding.pager.setCurrentItem(i);
        });

        mBinding.ivBack.setOnClickListener(clickListener);
        mBinding.save.setOnClickListener(clickListener);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        if (needSave) {
            // Cleared before the dialog shows, so a second back press, for example after
            // dismissing the dialog, finishes without asking again.
            needSave = false;
            final TextDialog textDialog = new TextDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable(Constants.EXTRA_DATA, new TextDialogVO(
                    getString(R.string.save_avatar_tip),
                    null,
                    getString(R.string.back),
                    getString(R.string.save)));
            textDialog.setArguments(bundle);
            textDialog.setOnClickListener(new TextDialog.OnClickListener() {
                @Override
                public void leftClick() {
                    // The left button, labelled back, leaves without saving.
                    finishPage();
                }

                @Override
                public void rightClick() {
                    // The save runs asynchronously. The dialog closes at once but the activity
                    // stays open, so the user must go back again after the save reports.
                    save();
                    textDialog.dismissAllowingStateLoss();
                }
            });
            textDialog.show(this);
        } else {
            finishPage();
        }
    }

    private void finishPage() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    private SoundOnClickListener clickListener = new SoundOnClickListener() {
        @Override
        public void doClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_back) {
                back();
            } else if (id == R.id.save) {
                save();
            }
        }
    };

    private void save() {
        // Avatar info must already have come from the cache or from requestStructure; without it
        // there is no Structure to save.
        Structure avatarInfo = mViewModel.getAvatarInfo();
        if (avatarInfo == null) {
            ToastUtils.showShort(R.string.fail);
            return;
        }
        // The stuff now on the view replaces the structure's list, changing the object the view
        // model holds.
        avatarInfo.setStuffs(mBinding.avatar.getStuffList());
        // A local WebP copy at quality 75 is written under the cache path's avatar folder,
        // separate from the upload.
        String path = PathUtils.getCachePathExternalFirst() + "/avatar/" +
                System.currentTimeMillis() + ".webp";
        Bitmap bitmap = ImageUtils.view2Bitmap(mBinding.avatar);
        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.WEBP, 75);
        LoadingDialog.showLoading(this);

        String key = "avatar/" + System.currentTimeMillis() + ".webp";
        // The upload must succeed first. Its data becomes the output image, and only then is
        // saveAvatar called. A failure at either step dismisses the loading dialog and shows a
        // fail toast.
        mViewModel.upload(key, ImageUtils.bitmap2Bytes(bitmap)).observe(this, result -> {
            if (result.isSuccess()) {
                avatarInfo.setOutputImg(result.getData());
                mViewModel.saveAvatar(avatarInfo).observe(this, result1 -> {
                    // Cleared whether the save succeeded or not.
                    needSave = false;
                    if (result1.isSuccess()) {
                        mViewModel.setAvatarInfo(result1.getData());
                        ToastUtils.showShort(R.string.suc);
                    } else {
                        ToastUtils.showShort(R.string.fail);
                    }
                    LoadingDialog.dismissLoading();
                });
            } else {
                LoadingDialog.dismissLoading();
                ToastUtils.showShort(R.string.fail);
            }
        });
    }
}
