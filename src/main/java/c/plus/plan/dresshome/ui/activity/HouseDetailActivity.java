/*
 * Shows a user's house and dressed avatar, looked up by the user id passed in the launching
 * Intent. onCreate reads the id, hosts a bottom fragment chosen by whether the id is the current
 * user's, and then observes the view model's structure request. A successful result fills the
 * house canvas, then the avatar, then applies the mood. Clicks from the hosted fragment swap
 * avatar pieces or load a comment image. A failed request only shows a toast.
 */
package c.plus.plan.dresshome.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import c.plus.plan.common.base.BaseActivity;
import c.plus.plan.common.entity.Current;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.ActivityHouseDetailBinding;
import c.plus.plan.dresshome.entity.Mood;
import c.plus.plan.dresshome.entity.Structure;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.ui.fragment.MoodFragment;
import c.plus.plan.dresshome.ui.fragment.MoodMessageFragment;
import c.plus.plan.dresshome.ui.viewmodel.HouseDetailViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

public class HouseDetailActivity extends BaseActivity {

    private ActivityHouseDetailBinding mBinding;
    private HouseDetailViewModel mViewModel;
    /**
     * Set by loadAvatarLayout and scanned by showMood and the stuff-click listener to find the
     * avatar piece whose config level matches a mood's level.
     */
    private Structure mAvatarInfo; // 仅用于心情表情包
    /**
     * The avatar piece at the mood's level, remembered so that picking the default mood (id -1)
     * can put it back on the avatar.
     */
    private Stuff mFaceStuff;
    /**
     * Created only when the house belongs to someone else; for the current user it stays null, so
     * the view-count update below has to check it.
     */
    private MoodMessageFragment mMoodMessageFragment;

    /**
     * 进入时传入的用户id
     */
    private long mUserId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityHouseDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initParams();

        initViews();

        mViewModel = getActivityScopeViewModel(HouseDetailViewModel.class);
        // 加载数据
        mViewModel.requestStructureByUid(mUserId).observe(this, result -> {
            if (result.isSuccess()) {
                // The avatar must load before showMood runs, because showMood reads mAvatarInfo to
                // find mFaceStuff.
                loadHouseLayout(result.getData().getHouseInfo());
                loadAvatarLayout(result.getData().getAvatarInfo());
                showMood(result.getData().getMoodInfo());
                if (mMoodMessageFragment != null) {
                    mMoodMessageFragment.setCountView(result.getData().getCountView());
                }
            } else {
                ToastUtils.showShort(c.plus.plan.common.R.string.network_not_good);
            }
        });
    }

    /**
     * Keeps the first avatar piece whose config level equals the mood stuff's level as mFaceStuff,
     * then lays the mood stuff over the avatar and binds the mood to the layout. With no avatar
     * data the scan is skipped and mFaceStuff keeps its earlier value.
     */
    private void showMood(Mood mood) {
        if (mood == null) {
            return;
        }
        if (mAvatarInfo != null) {
            for (Stuff stuff : mAvatarInfo.getStuffs()) {
                // Pieces without a config, or a mood with no stuff or no config, cannot be
                // compared by level, so they are skipped.
                if (stuff.getStuffConfig() == null  || mood.getStuff() == null || mood.getStuff().getStuffConfig() == null) {
                    continue;
                }
                if (stuff.getStuffConfig().getLevel() == mood.getStuff().getStuffConfig().getLevel()) {
                    mFaceStuff = stuff;
                    break;
                }
            }
        }
        mBinding.avatar.addStuff(mood.getStuff());
        mBinding.setMood(mood);
        mBinding.executePendingBindings();
    }

    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives 0, and mUserId also stays 0 when there is no Intent.
            mUserId = intent.getLongExtra("userId", 0);
        }
    }

    private void initViews() {
        // 判断该谁显示
        if (mUserId == Current.getUid()) {
            MoodFragment moodFragment = new MoodFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, moodFragment);
            // Commits without throwing even if the activity state is already saved, but the
            // transaction can be lost on restore.
            transaction.commitAllowingStateLoss();
            moodFragment.setOnMessageClickListener(mood -> {
                if (mood == null) {
                    return;
                }
                if (mood.getStuff() == null) {
                    return;
                }
                Glide.with(this).load(mood.getStuff().getSource()).into(mBinding.ivComment);
            });

            moodFragment.setOnStuffClickListener(stuff -> {
                // If showMood has not found the face piece yet, it is looked up here by the
                // clicked stuff's level, once the avatar data has arrived.
                if (mFaceStuff == null && mAvatarInfo != null) {
                    for (Stuff sfs : mAvatarInfo.getStuffs()) {
                        if (sfs.getStuffConfig() == null) {
                            continue;
                        }
                        if (stuff.getStuffConfig() == null) {
                            continue;
                        }
                        if (stuff.getStuffConfig().getLevel() == sfs.getStuffConfig().getLevel()) {
                            mFaceStuff = sfs;
                            break;
                        }
                    }
                }
                // Id -1 marks the default-mood entry and restores mFaceStuff, which is still null
                // if no level matched.
                if (stuff.getId() == -1) { // 默认心情
                    mBinding.avatar.addStuff(mFaceStuff);
                } else {
                    mBinding.avatar.addStuff(stuff);
                }
            });
        } else {
            mMoodMessageFragment = MoodMessageFragment.newInstance(mUserId);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, mMoodMessageFragment);
            transaction.commitAllowingStateLoss();

            mMoodMessageFragment.setOnStuffClickListener(stuff -> {
                Glide.with(this).load(stuff.getSource()).into(mBinding.ivComment);
            });
        }
    }

    /**
     * Clears the house canvas, sizes it to the structure's canvas width and height, and then adds
     * each piece along with the scroll view's current horizontal offset.
     */
    private void loadHouseLayout(Structure data) {
        if (data == null) {
            return;
        }
        mBinding.house.clear();
        mBinding.house.setCanvasLayout(data.getCanvasWidth(), data.getCanvasHeight());
        for (Stuff stuff : data.getStuffs()) {
            mBinding.house.addStuff(stuff, false, mBinding.scroll.getScrollX());
        }
    }


    /**
     * 加载形象装扮数据
     */
    private void loadAvatarLayout(Structure data) {
        if (data == null) {
            return;
        }
        // Stored for the level matching; pieces are added on top of whatever the avatar already
        // holds, since the avatar is not cleared here.
        mAvatarInfo = data;
        for (Stuff stuff : data.getStuffs()) {
            mBinding.avatar.addStuff(stuff);
        }
    }

}
