/*
 * Picks one image from the gallery, lets the user crop it to a ratio chosen by the caller, and
 * returns the path of the cropped file. The gallery opens as soon as the screen is created. When
 * the picked image loads, a WEBP copy is written to app storage as srcFile and the bitmap is shown
 * in the crop view. Pressing the button points the crop view at that copy and saves the crop to a
 * new timestamped file, mFile. The save-complete listener returns mFile's path to the caller. If
 * the picker is cancelled or returns nothing before any image has loaded, the screen closes.
 */
package c.plus.plan.dresshome.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import c.plus.plan.common.base.BaseActivity;
import c.plus.plan.crop.AspectRatio;
import c.plus.plan.crop.CropIwaView;
import c.plus.plan.crop.config.CropIwaSaveConfig;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.ActivityBackgroundCutBinding;
import c.plus.plan.dresshome.utils.GlideEngine;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;

import java.io.File;
import java.util.ArrayList;

public class CutActivity extends BaseActivity {
    /**
     * 9:16
     */
    public static final int AR_9_16 = 0;
    /**
     * 4:4
     */
    public static final int AR_4_4 = 1;
    private ActivityBackgroundCutBinding mBinding;
    private PictureSelectorStyle selectorStyle;
    /**
     * Crop ratio chosen by the caller through extra.data. A missing extra gives 0, which is
     * AR_9_16.
     */
    private int mAspectRatio;
    /**
     * Copy of the picked image in app storage. It stays null until a picture has loaded, and the
     * crop button and the picker's empty and cancel paths all check for that.
     */
    private File srcFile;
    /**
     * Where the crop is saved. It is named when the button is pressed and returned to the caller
     * once saving completes.
     */
    private File mFile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityBackgroundCutBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        if (this.getIntent() != null) {
            mAspectRatio = this.getIntent().getIntExtra("extra.data", 0);
        }
        initViews();
    }

    private void initViews() {
        // The picker opens before the overlay ratio is set. The image only arrives later, through
        // the picker callback.
        showPickImage();
        // Only the two constants set a ratio. Any other value leaves the overlay's own default.
        if (mAspectRatio == AR_9_16) {
            mBinding.cropView.configureOverlay().setAspectRatio(new AspectRatio(9, 16)).apply();
        } else if (mAspectRatio == AR_4_4) {
            mBinding.cropView.configureOverlay().setAspectRatio(new AspectRatio(4, 4)).apply();
        }
        mBinding.btn.setOnClickListener(v -> {
            // Pressing the button before a picture has loaded does nothing.
            if (srcFile == null) {
                return;
            }
            // The view gets the file URI of the saved copy just before cropping, so the crop reads
            // from srcFile and not only from the bitmap shown earlier.
            mBinding.cropView.setImageUri(Uri.fromFile(srcFile));
            File dir = this.getFilesDir();
            // The output goes to the crop folder under getFilesDir(), named with the current
            // milliseconds plus .webp. The timestamp is taken at press time, so the name differs
            // from srcFile's.
            mFile = new File(dir, "/crop/" + System.currentTimeMillis() + ".webp");
            mBinding.cropView.crop(new CropIwaSaveConfig.Builder(Uri.fromFile(mFile)).build());
        });
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.cropView.setCropSaveCompleteListener(new CropIwaView.CropSaveCompleteListener() {
            @Override
            public void onCroppedRegionSaved(Uri bitmapUri) {
                Intent intent = new Intent();
                intent.putExtra("extra.data", mFile.getPath());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        mBinding.cropView.setErrorListener(new CropIwaView.ErrorListener() {
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    private void showPickImage() {
        // A single image is picked with preview turned off, loaded through the Glide image engine
        // and shown with the cached selector style.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .isPreviewImage(false)
                .setSelectorUIStyle(getSelectorStyle(this))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(final ArrayList<LocalMedia> result) {
                        // Only the first selected item is loaded, through Glide with disk caching
                        // for all data.
                        if (CollectionUtils.isNotEmpty(result)) {
                            Glide.with(CutActivity.this)
                                    .load(result.get(0).getAvailablePath())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(new CustomTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull final Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                            // The drawable is turned into a bitmap and saved as
                                            // WEBP in the crop folder, and srcFile is set to that
                                            // file. A second conversion of the same drawable is
                                            // shown in the crop view on the UI thread.
                                            File dir = CutActivity.this.getFilesDir();
                                            srcFile = new File(dir, "/crop/" + System.currentTimeMillis() + ".webp");
                                            ImageUtils.save(ImageUtils.drawable2Bitmap(resource), srcFile, Bitmap.CompressFormat.WEBP);
                                            ViewUtils.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mBinding.cropView.setImage(ImageUtils.drawable2Bitmap(resource));
                                                }
                                            });
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }
                                    });
                        } else {
                            // If nothing was selected and no source file exists, there is nothing
                            // to crop, so the screen closes.
                            if (srcFile == null) {
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the picker likewise closes the screen when no source image
                        // exists.
                        if (srcFile == null) {
                            finish();
                        }
                    }
                });
    }

    /**
     * Builds the picker theme on the first call, caches it in selectorStyle and returns that same
     * instance on later calls. The theme combines title bar, bottom bar, main list and window
     * animation styles, coloured mostly with red_300 and red_500.
     */
    private PictureSelectorStyle getSelectorStyle(Context context) {
        if (selectorStyle == null) {
            // 相册主题
            selectorStyle = new PictureSelectorStyle();
            // 标题栏样式
            TitleBarStyle titleBarStyle = new TitleBarStyle();
            titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(context, R.color.red_300));
            titleBarStyle.setTitleDrawableRightResource(R.drawable.ic_pink_arrow_down);
            titleBarStyle.setTitleLeftBackResource(R.drawable.ps_ic_close);
            titleBarStyle.setTitleTextColor(ContextCompat.getColor(context, R.color.red_500));
            titleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(context, R.color.red_300));
            titleBarStyle.setDisplayTitleBarLine(true);

            // 底部导航栏样式
            BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
            bottomNavBarStyle.setBottomNarBarBackgroundColor(ContextCompat.getColor(context, R.color.red_300));
            bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.red_300));
            //底部预览文字色值
            bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.red_300));
            bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.red_500));
            bottomNavBarStyle.setCompleteCountTips(false);
            bottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(context, R.color.red_300));
            bottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(context, R.color.red_500));

            // 选择相册主题
            SelectMainStyle selectMainStyle = new SelectMainStyle();
            selectMainStyle.setStatusBarColor(ContextCompat.getColor(context, R.color.red_300));
            selectMainStyle.setDarkStatusBarBlack(true);
            selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(context, R.color.red_500));
            selectMainStyle.setSelectTextColor(ContextCompat.getColor(context, R.color.white));
            selectMainStyle.setPreviewSelectBackground(R.drawable.ps_ic_img_select);
            selectMainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
            selectMainStyle.setSelectBackground(R.drawable.ps_ic_img_select);
            selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(context, R.color.red_300));
            selectMainStyle.setNavigationBarColor(ContextCompat.getColor(context, R.color.red_300));

            selectorStyle.setTitleBarStyle(titleBarStyle);
            selectorStyle.setBottomBarStyle(bottomNavBarStyle);
            selectorStyle.setSelectMainStyle(selectMainStyle);
            // The picker's enter and exit animations come from ps_anim_up_in and ps_anim_down_out.
            PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
            windowAnimationStyle.setActivityEnterAnimation(R.anim.ps_anim_up_in);
            windowAnimationStyle.setActivityExitAnimation(R.anim.ps_anim_down_out);
            selectorStyle.setWindowAnimationStyle(windowAnimationStyle);
        }
        return selectorStyle;
    }

}
