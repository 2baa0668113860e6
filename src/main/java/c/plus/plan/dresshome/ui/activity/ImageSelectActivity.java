/*
 * Lets the user pick up to five gallery images, preview one of them at a time, send the previewed
 * image to the cut screen for a frame or a shape, and return the final list of paths. pathList is
 * the shared state: the picker appends to it, the adapter's remove callback shrinks it, and
 * onNewIntent swaps an entry for its edited result. currentPath tracks which entry the large
 * preview shows. The picker opens once at start-up and again when the user taps a row past the
 * last path; the confirm button hands pathList back through setResult.
 */
package c.plus.plan.dresshome.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.base.BaseActivity;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.ActivityImageSelectBinding;
import c.plus.plan.dresshome.ui.adapter.ImageEditAdapter;
import c.plus.plan.dresshome.ui.entity.PhotoFrame;
import c.plus.plan.dresshome.utils.GlideEngine;

import com.blankj.utilcode.util.ViewUtils;
import com.bumptech.glide.Glide;
import com.didi.drouter.api.DRouter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;

import java.util.ArrayList;

/**
 * 选择图片
 */
public class ImageSelectActivity extends BaseActivity {


    /**
     * Upper bound on pathList; the picker is only offered the free slots, e.g. with 3 paths held
     * it allows 2 more.
     */
    private static final int MAX_SIZE = 5;
    /**
     * Picked paths in display order; the adapter renders this list and the confirm button returns
     * it.
     */
    private ArrayList<String> pathList = new ArrayList<>();
    private ActivityImageSelectBinding mBinding;
    private ImageEditAdapter mAdapter;
    private PictureSelectorStyle selectorStyle;
    /**
     * Path shown in the preview and sent to the cut screen; null while nothing is selected.
     */
    private String currentPath;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityImageSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initViews();
    }

    /**
     * Handles an intent delivered to this running instance carrying a PhotoFrame: the first entry
     * equal to its getPath() is replaced by getResultPath() and becomes current in both the
     * preview and the adapter. If no entry matches, nothing changes.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            PhotoFrame photoFrame = intent.getParcelableExtra("extra.data");
            // The enhanced for loop gives no index, so i counts along with it; returning at the
            // first match leaves any later duplicate path untouched.
            int i = 0;
            for (String path : pathList) {
                if (TextUtils.equals(path, photoFrame.getPath())) {
                    pathList.set(i, photoFrame.getResultPath());
                    currentPath = photoFrame.getResultPath();
                    mAdapter.setCurrent(i);
                    showCurrent();
                    return;
                }
                i++;
            }
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // 设置图片编辑列表
        mAdapter = new ImageEditAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.setAdapter(mAdapter);
        // Positions below pathList.size() are images and switch the preview; any other position
        // opens the picker, which itself does nothing once five paths are held.
        mAdapter.setOnItemClickListener(position -> {
            if (position < pathList.size()) {
                currentPath = pathList.get(position);
                showCurrent();
            } else {
                showPickImage();
            }
        });
        // After a removal the adapter rebinds the whole list; the preview only moves when the
        // removed row was current, or is cleared when the list becomes empty.
        mAdapter.setOnItemRemoveListener((position, isCurrent) -> {
            pathList.remove(position);
            // The adapter gets the shortened list and rebinds every row, so the rows after the
            // removed one report their new positions.
            mAdapter.setPathList(pathList);
            mAdapter.notifyDataSetChanged();
            // E.g. with [a, b, c] and b current, removing b leaves [a, c]; a is shown and marked
            // current at position 0.
            if (isCurrent) {
                if (pathList.size() > 0) {
                    currentPath = pathList.get(0);
                    showCurrent();
                    mAdapter.setCurrent(0);
                }
            }
            // With no paths left currentPath becomes null, and showCurrent then asks Glide to load
            // null into the preview.
            if (pathList.size() == 0) {
                currentPath = null;
                showCurrent();
            }
        });

        mBinding.back.setOnClickListener(v -> {
            finish();
        });
        // Both buttons open the same cut route with a PhotoFrame holding a type key, a title and
        // currentPath; onNewIntent later matches the frame's path against pathList to swap in the
        // edited file.
        mBinding.frame.setOnClickListener(v -> DRouter.build("/activity/image/cut")
                .putExtra("extra.data", new PhotoFrame("pictureFrame", getResources().getString(R.string.image_border), currentPath))
                .start());
        mBinding.cut.setOnClickListener(v -> DRouter.build("/activity/image/cut")
                .putExtra("extra.data", new PhotoFrame("pictureShape", getResources().getString(R.string.image_cut), currentPath))
                .start());
        // Returns every path, edited ones included, as a string list under "extra.data" with
        // RESULT_OK.
        mBinding.btn.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("extra.data", pathList);
            setResult(RESULT_OK, intent);
            finish();
        });

        // 拉取手机图片
        showPickImage();
    }

    /**
     * Opens the image-only gallery without preview, capped at MAX_SIZE minus the paths held, and
     * returns at once when the list is full. Each picked path is appended in order; cancelling
     * leaves the list as it was.
     */
    private void showPickImage() {
        if (pathList.size() >= MAX_SIZE) {
            return;
        }
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(MAX_SIZE - pathList.size())
                .isPreviewImage(false)
                .setSelectorUIStyle(getSelectorStyle(ImageSelectActivity.this))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (LocalMedia localMedia : result) {
                            pathList.add(localMedia.getAvailablePath());
                        }
                        // Only the first pick into an empty selection sets the preview; later
                        // picks keep the image already shown.
                        if (currentPath == null) {
                            if (pathList.size() > 0) {
                                currentPath = pathList.get(0);
                                showCurrent();
                            }
                        }
                        // The adapter refresh is posted to the UI thread, after the paths have
                        // already been appended above.
                        ViewUtils.runOnUiThread(() -> {
                            mAdapter.setPathList(pathList);
                            mAdapter.notifyDataSetChanged();
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Loads currentPath into the preview through Glide, tied to this activity's lifecycle.
     */
    private void showCurrent() {
        Glide.with(this)
                .load(currentPath)
                .into(mBinding.preview);

    }

    /**
     * 获取弹框UI
     */
    private PictureSelectorStyle getSelectorStyle(Context context) {
        // Built once and kept in selectorStyle, so later picker launches reuse the same style
        // object.
        if (selectorStyle == null) {
            selectorStyle = new PictureSelectorStyle();
            TitleBarStyle titleBarStyle = new TitleBarStyle();
            titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(context, R.color.red_300));
            titleBarStyle.setTitleDrawableRightResource(R.drawable.ic_pink_arrow_down);
            titleBarStyle.setTitleLeftBackResource(R.drawable.ps_ic_close);
            titleBarStyle.setTitleTextColor(ContextCompat.getColor(context, R.color.red_500));
            titleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(context, R.color.red_300));
            titleBarStyle.setDisplayTitleBarLine(true);

            BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
            bottomNavBarStyle.setBottomNarBarBackgroundColor(ContextCompat.getColor(context, R.color.red_300));
            bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.red_300));
            bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.red_300));
            bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.red_500));
            bottomNavBarStyle.setCompleteCountTips(false);
            bottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(context, R.color.red_300));
            bottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(context, R.color.red_500));
            SelectMainStyle numberSelectMainStyle = new SelectMainStyle();
            numberSelectMainStyle.setStatusBarColor(ContextCompat.getColor(context, R.color.red_300));
            numberSelectMainStyle.setDarkStatusBarBlack(true);
            numberSelectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(context, R.color.red_500));
            numberSelectMainStyle.setSelectTextColor(ContextCompat.getColor(context, R.color.white));
            numberSelectMainStyle.setPreviewSelectBackground(R.drawable.ps_ic_img_select);
            numberSelectMainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
            numberSelectMainStyle.setSelectBackground(R.drawable.ps_ic_img_select);
            numberSelectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(context, R.color.red_300));
            numberSelectMainStyle.setNavigationBarColor(ContextCompat.getColor(context, R.color.red_300));

            selectorStyle.setTitleBarStyle(titleBarStyle);
            selectorStyle.setBottomBarStyle(bottomNavBarStyle);
            selectorStyle.setSelectMainStyle(numberSelectMainStyle);
            // Enter and exit animations for the picker window, applied with the colours set above.
            PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
            windowAnimationStyle.setActivityEnterAnimation(R.anim.ps_anim_up_in);
            windowAnimationStyle.setActivityExitAnimation(R.anim.ps_anim_down_out);
            selectorStyle.setWindowAnimationStyle(windowAnimationStyle);
        }
        return selectorStyle;
    }
}
