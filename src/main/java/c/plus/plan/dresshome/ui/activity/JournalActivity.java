/*
 * Runs the journal canvas editor. It loads a goods template or a saved journal from
 * JournalViewModel, downloads any missing fonts and images, then turns each stuff into a sticker
 * on the StickerView or into a background, scaling stored template coordinates to the on-screen
 * canvas. Editing comes from the bottom tool fragment, the tab bar and the painting palette;
 * finished strokes are cropped into an image sticker. Saving goes the other way:
 * loadStructureByView reads every sticker's matrix back into a Structure and renders the first
 * page to a webp file. That file and the listed local images are uploaded, their paths are swapped
 * for the upload results, and the journal or draft is saved. The canvas fields (template size,
 * sticker height, page height, added half pages) are shared by every placement and page method, so
 * they must be set before stuffs are placed.
 */
package c.plus.plan.dresshome.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.base.BaseActivity;
import c.plus.plan.common.constants.Constants;
import c.plus.plan.common.entity.Current;
import c.plus.plan.common.ui.view.LoadingDialog;
import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.common.ui.view.TextDialog;
import c.plus.plan.common.ui.view.TextDialogVO;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.ActivityJournalBinding;
import c.plus.plan.dresshome.databinding.SplitLineBinding;
import c.plus.plan.dresshome.entity.Journal;
import c.plus.plan.dresshome.entity.Structure;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.entity.StuffConfig;
import c.plus.plan.dresshome.entity.StuffFont;
import c.plus.plan.dresshome.ui.adapter.JournalTabAdapter;
import c.plus.plan.dresshome.ui.entity.JournalInfo;
import c.plus.plan.dresshome.ui.entity.PaintInfo;
import c.plus.plan.dresshome.ui.entity.TabInfo;
import c.plus.plan.dresshome.ui.fragment.JournalBottomFragment;
import c.plus.plan.dresshome.ui.fragment.JournalSaveFragment;
import c.plus.plan.dresshome.ui.view.PaletteView;
import c.plus.plan.dresshome.ui.viewmodel.JournalViewModel;
import c.plus.plan.sticker.DrawableSticker;
import c.plus.plan.sticker.ShapeSticker;
import c.plus.plan.sticker.Sticker;
import c.plus.plan.sticker.StickerView;
import c.plus.plan.sticker.TextSticker;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Besides the editor, the activity is the checked-change listener for the grid and guide toggles
 * handled in onCheckedChanged.
 */
public class JournalActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * View binding inflated in onCreate; every view access in this class goes through it.
     */
    private ActivityJournalBinding mBinding;
    private JournalTabAdapter mAdapter;
    /**
     * Tabs from TabInfo.getJournalTabList, kept so getTab can look a tab up by its id string.
     */
    private List<TabInfo> mTabList;
    private JournalViewModel mViewModel;
    private JournalBottomFragment mBottomFragment;//底部编辑工具
    private JournalSaveFragment mSaveFragment;//保存工具
    /**
     * Launcher for the image picker, registered in initViews and unregistered in onDestroy.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Its type picks the request in initParams: 1 loads stuffs by goods id, 2 and 3 load journal
     * details, and any other type (or a null value) leaves an empty canvas.
     */
    private JournalInfo mJournalInfo;//从商品或草稿进入的数据
    //记录当前的结构信息
    private Structure mStructure;
    /**
     * Null until a journal detail loads or a save runs; showSaveFragment hands it to the save
     * fragment, and saves keep the returned id on it.
     */
    private Journal mJournal;
    /**
     * Template width and height are divisors in canvasX, canvasY and the scale helpers; initViews
     * starts them at 360 by 640 and loadStuffs replaces them with the structure's canvas size.
     */
    private int mTemplateWidth;
    private int mTemplateHeight;
    /**
     * Canvas height in pixels, derived from the template ratio at the current canvas width, then
     * grown or shrunk by half a page by addPage and removePage.
     */
    private int stickerHeight;
    /**
     * Height of one 360 by 640 page at the canvas width; it stays fixed after initViews even when
     * a loaded template has another ratio.
     */
    private int mPageHeight;
    /**
     * Downloads still outstanding for the loaded structure; the listener removes finished or
     * failed tasks and places the structure once the list is empty.
     */
    private List<BaseDownloadTask> downloadTasks;
    /**
     * The "more" and "layer" popups are tracked separately but the click handler keeps at most one
     * of them open.
     */
    private boolean mShowSecondMenu = false;
    private boolean mShowSecondLayer = false;
    /**
     * Number of half pages beyond the first page; setCanvasHeight derives it from the template and
     * the page buttons step it by one.
     */
    private int mAddPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityJournalBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Activity-scoped, so the bottom fragment and this activity can share the same
        // JournalViewModel, including the background stuff it records.
        mViewModel = getActivityScopeViewModel(JournalViewModel.class);

        // The requests started here finish later through LiveData, so initViews still runs first
        // and sets the default template size.
        initParams();
        initViews();
    }

    /**
     * Reads the entry data and starts the matching request. The loading dialog stays up until a
     * failure branch here or loadStuffs dismisses it.
     */
    private void initParams() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // A missing intent or a missing extra returns early and leaves the editor blank with
        // default sizes.
        mJournalInfo = intent.getParcelableExtra("extra.data");
        if (mJournalInfo == null) {
            return;
        }
        switch (mJournalInfo.getType()) {
            case 1:
                // Goods path: the result is a Structure that goes straight to loadStuffs, which
                // owns dismissing the dialog on success.
                LoadingDialog.showLoading(this, getString(c.plus.plan.common.R.string.loading), false);
                //请求商品的图纸数据
                mViewModel.requestStuffsByGoodsId(mJournalInfo.getId()).observe(this, result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        loadStuffs(result.getData());
                    } else {
                        LoadingDialog.dismissLoading();
                        ToastUtils.showShort(R.string.template_load_fail);
                    }
                });
                break;
            case 2:
            case 3:
                // A non-positive uid falls back to the signed-in user, so a journal opened without
                // an owner id is looked up under the current account.
                long uid = mJournalInfo.getUid();
                if (uid <= 0) {
                    uid = Current.getUid();
                }
                LoadingDialog.showLoading(this, getString(c.plus.plan.common.R.string.loading), false);
                //请求日账详情
                mViewModel.requestJournalDetails(uid, mJournalInfo.getId()).observe(this, result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        // Keeping the loaded journal means later saves and drafts update this
                        // object rather than a new one.
                        mJournal = result.getData();
                        loadStuffs(result.getData().getStructure());
                    } else {
                        LoadingDialog.dismissLoading();
                        ToastUtils.showShort(R.string.data_load_fail);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Only completed and error act, and both do the same bookkeeping, so a failed download still
     * lets placement run. A stuff whose file never arrived then takes the non-local branch in
     * addStuff (Glide from its source for images, a background download and default typeface for
     * text).
     */
    final FileDownloadListener fileDownloadListener = new FileDownloadListener() {
        @Override protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {}
        @Override protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {}
        @Override  protected void blockComplete(BaseDownloadTask task) {}
        @Override protected void completed(BaseDownloadTask task) {
            if(downloadTasks != null) {
                // Removal matches the tag, which is the stuff id compared as a string, so every
                // pending task carrying that id leaves at once; a later task with that id finds none
                // and places nothing, so the structure is placed once.
                if (downloadTasks.removeIf(baseDownloadTask -> TextUtils.equals(baseDownloadTask.getTag().toString(), task.getTag().toString()))
                        && downloadTasks.size() == 0) {
                    LoadingDialog.dismissLoading();
                    addStuffs(mStructure);
                }
            }
        }
        @Override protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {}
        // Mirrors completed: the failed task's tag group leaves the pending list, and the last one
        // out dismisses the dialog and places mStructure.
        @Override protected void error(BaseDownloadTask task, Throwable e) {
            if(downloadTasks != null) {
                if (downloadTasks.removeIf(baseDownloadTask -> TextUtils.equals(baseDownloadTask.getTag().toString(), task.getTag().toString()))
                        && downloadTasks.size() == 0) {
                    LoadingDialog.dismissLoading();
                    addStuffs(mStructure);
                }
            }
        }
        @Override protected void warn(BaseDownloadTask task) {}
        @Override protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {}

        @Override
        protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(activityResultLauncher != null) {
            activityResultLauncher.unregister();
        }
    }

    /**
     * Wires the tab bar, the picker launcher, the bottom fragment, the default canvas size and all
     * touch and click listeners. The template size must be set before setCanvasHeight, since the
     * height derives from it.
     */
    private void initViews() {
        //初始化标签栏
        mAdapter = new JournalTabAdapter();
        mTabList = TabInfo.getJournalTabList();
        mAdapter.setTabInfoList(mTabList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mBinding.tab.setAdapter(mAdapter);
        mBinding.tab.setLayoutManager(layoutManager);

        // The image tab opens the picker and skips the bottom panel. Any other tab clears the
        // sticker selection and shows its panel, and the paint tab also reveals the palette first.
        mAdapter.setOnItemClickListener((position, tabInfo) -> {
            if (TextUtils.equals(tabInfo.getId(), "/journal/tab/img")) {
                Intent intent = new Intent(JournalActivity.this, ImageSelectActivity.class);
                activityResultLauncher.launch(intent);
            } else {
                if (TextUtils.equals(tabInfo.getId(), "/journal/tab/paint")) {
                    showPainting();
                }
                mBinding.sv.clearSelect();
                mBottomFragment.show(tabInfo);
            }
        });

        // A RESULT_OK intent must carry the picked paths under "extra.data". Each path becomes a
        // new stuff added without config, so it is placed by addSticker instead of at stored
        // coordinates.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // There are no request codes
                Intent data = result.getData();
                ArrayList<String> paths = data.getStringArrayListExtra("extra.data");
                for (String path : paths) {
                    Stuff stuff = new Stuff(path, 2, 1, true);
                    addStuff(stuff, false);
                }
            }
        });

        initBottomFragment();

        // Default 360 by 640 template. Example: 1080 px screen at density 3 gives canvas width
        // 1080 - 60 = 1020 and page height (int)(1020 * 640 / 360f) = 1813.
        mTemplateWidth = 360;
        mTemplateHeight = 640;
        //初始化页面高度
        mPageHeight = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20f)) * mTemplateHeight / Float.valueOf(mTemplateWidth));
        setCanvasHeight();

        //子编辑监听
        mBinding.sv.setOnStickerOperationListener(new StickerView.OnStickerOperationListener(){
            @Override
            public void onStickerAdded(@androidx.annotation.NonNull Sticker sticker) {}
            @Override
            public void onStickerClicked(@androidx.annotation.NonNull Sticker sticker) {changeMenu(sticker);}
            @Override
            public void onStickerDeleted(@androidx.annotation.NonNull Sticker sticker) {}
            @Override
            public void onStickerDragFinished(@androidx.annotation.NonNull Sticker sticker) {}
            @Override
            public void onStickerTouchedDown(@androidx.annotation.NonNull Sticker sticker) {
                mBinding.scrollView.setScroll(false);
            }
            @Override
            public void onStickerStateChange() {
                mBinding.ivPre.setAlpha(mBinding.sv.canUndo() ? 1f : 0.5f);
                mBinding.ivNext.setAlpha(mBinding.sv.canRedo() ? 1f : 0.5f);
            }
            @Override
            public void onStickerZoomFinished(@androidx.annotation.NonNull Sticker sticker) {}
            @Override
            public void onStickerFlipped(@androidx.annotation.NonNull Sticker sticker) {}
            @Override
            public void onStickerDoubleTapped(@androidx.annotation.NonNull Sticker sticker) {}

            @Override
            public void touchUp() {
                mBinding.scrollView.setScroll(true);
            }

            @Override
            public void touchMove() {
                mBinding.scrollView.setScroll(false);
            }

            @Override public void onStickerMove(int x, int y, int width, int height) {}
        });

        mBinding.llScroll.setOnClickListener(clickListener);
        mBinding.ivBack.setOnClickListener(clickListener);
        mBinding.ivPre.setOnClickListener(clickListener);
        mBinding.ivNext.setOnClickListener(clickListener);
        mBinding.ivLayer.setOnClickListener(clickListener);
        mBinding.ivMore.setOnClickListener(clickListener);
        mBinding.ivSave.setOnClickListener(clickListener);
        mBinding.btn.setOnClickListener(clickListener);
        mBinding.rbUp.setOnClickListener(clickListener);
        mBinding.rbDown.setOnClickListener(clickListener);
        mBinding.rbTop.setOnClickListener(clickListener);
        mBinding.rbBottom.setOnClickListener(clickListener);
        // Grid and guide are toggles, so they report through onCheckedChanged rather than the
        // click listener.
        mBinding.rbGrid.setOnCheckedChangeListener(this);
        mBinding.rbGuide.setOnCheckedChangeListener(this);

        mBinding.ivPaintPre.setOnClickListener(clickListener);
        mBinding.ivPaintNext.setOnClickListener(clickListener);
        mBinding.ivBackPaint.setOnClickListener(clickListener);

        mBinding.llAddPage.setOnClickListener(clickListener);
        mBinding.llRemovePage.setOnClickListener(clickListener);

        // While drawing, a magnifier shows the 80 dp area under the finger. It moves to the END
        // side when the touch is within 150 dp from the left and 200 dp from the top, so it does
        // not sit under the finger.
        mBinding.pv.setOnTouchPointListener(new PaletteView.OnTouchPointListener() {
            @Override
            public void touch(float x, float y) {
                mBinding.flPreview.setVisibility(View.VISIBLE);
                if(y < SizeUtils.dp2px(200f) && x < SizeUtils.dp2px(150f)) {
                    FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams)mBinding.flPreview.getLayoutParams();
                    layoutparams.gravity = Gravity.END; //也可以用setMargins控制距离
                    mBinding.flPreview.setLayoutParams(layoutparams);
                } else {
                    FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams)mBinding.flPreview.getLayoutParams();
                    layoutparams.gravity = Gravity.START; //也可以用setMargins控制距离
                    mBinding.flPreview.setLayoutParams(layoutparams);
                }

                // Both bitmaps are captured on the UI thread before the task starts, so the
                // background work only crops them.
                Bitmap pvBitmap = mBinding.pv.buildBitmap();
                Bitmap bgBitmap = ImageUtils.view2Bitmap(mBinding.flTop);

                ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {

                    @Nullable
                    @Override
                    public Object doInBackground() throws Throwable {
                        // The 80 dp window is centred on the touch and then slid back inside
                        // flTop, whose right edge is reduced by 10 dp. Example: a touch at x = 10
                        // dp gives start -30 dp, which shifts to start 0 and end 80 dp.
                        float startX = x - SizeUtils.dp2px(40f);
                        float startY = y - SizeUtils.dp2px(40f);
                        float endX = x + SizeUtils.dp2px(40f);
                        float endY = y + SizeUtils.dp2px(40f);
                        if(startX < 0) {
                            endX = endX - startX;
                            startX = 0;
                        }
                        if(endX > mBinding.flTop.getWidth() - SizeUtils.dp2px(10f)) {
                            startX = startX - (endX - (mBinding.flTop.getWidth() - SizeUtils.dp2px(10f)));
                            endX = mBinding.flTop.getWidth() - SizeUtils.dp2px(10f);
                        }
                        if(startY < 0) {
                            endY = endY - startY;
                            startY = 0;
                        }
                        if(endY > mBinding.flTop.getHeight()) {
                            startY = startY - (endY - mBinding.flTop.getHeight());
                            endY = mBinding.flTop.getHeight();
                        }

                        // Any exception from clipping is swallowed, so the preview keeps its
                        // previous images for that touch.
                        try {
                            Bitmap newBgBitmap = ImageUtils.clip(bgBitmap, (int) startX, (int) startY, SizeUtils.dp2px(80f), SizeUtils.dp2px(80f));
                            Bitmap newPvBitmap = ImageUtils.clip(pvBitmap, (int) startX, (int) startY, SizeUtils.dp2px(80f), SizeUtils.dp2px(80f));

                            // The cropped images are set back on the UI thread because image views
                            // may only be changed there.
                            ViewUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mBinding.ivPreviewBg.setImageBitmap(newBgBitmap);
                                    mBinding.ivPreview.setImageBitmap(newPvBitmap);
                                }
                            });

                        } catch (Exception e) {

                        }
                        return null;
                    }

                    @Override
                    public void onSuccess(@Nullable Object o) {

                    }
                });
            }

            @Override
            public void touchUp(float x, float y) {
                // Lifting the finger hides the magnifier and refreshes the palette undo and redo
                // alpha, since the stroke just ended.
                mBinding.flPreview.setVisibility(View.GONE);
                updatePvTools();
            }
        });
    }

    /**
     * Full alpha means the palette can undo or redo; 0.5 shows the button as unavailable.
     */
    private void updatePvTools() {
        mBinding.ivPaintPre.setAlpha(mBinding.pv.canUndo() ? 1f : 0.5f);
        mBinding.ivPaintNext.setAlpha(mBinding.pv.canRedo() ? 1f : 0.5f);
    }

    /**
     * 切换到涂鸦模式
     */
    private void showPainting() {
        mBinding.pv.setVisibility(View.VISIBLE);
        mBinding.llPaintTool.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏涂鸦模式
     */
    private void hidePainting() {
        // Clearing the palette discards unsaved strokes, so savePaintBitmap crops and saves them
        // first and only then calls this.
        mBinding.pv.setVisibility(View.GONE);
        mBinding.llPaintTool.setVisibility(View.GONE);
        mBinding.pv.clear();
    }


    /**
     * 添加素材
     */
    private void addStuff(Stuff stuff, boolean useConfig) {
        if (stuff.getType() == 1) {
            if (stuff.getSourceType() == 1) {
                //添加文字
                addText(stuff, useConfig);
            } else if (stuff.getSourceType() == 2) {
                //添加图片
                addImage(stuff, useConfig);
            }
        } else if (stuff.getType() == 2) {
            //添加背景
            setBgImage(stuff, false);
            mViewModel.setBgStuff(stuff);
            updateLayout();
        } else if (stuff.getType() == 3) {
            //设置平铺背景
            setBgImage(stuff, true);
            mViewModel.setBgStuff(stuff);
            updateLayout();
        } else if (stuff.getType() == 5) {
            //设置背景颜色
            mBinding.ivBg.setImageBitmap(null);
            mBinding.ivBg.setBackgroundColor(Color.parseColor(stuff.getSource()));
            mViewModel.setBgStuff(stuff);
            updateLayout();
        } else if (stuff.getType() == 7) {
            //添加形状
            addShape(stuff, useConfig);
        }
    }

    //设置背景
    private void setBgImage(Stuff stuff, boolean isRepeat) {
        if (stuff.isSourceExist()) {
            BitmapDrawable bitmapDrawable = new BitmapDrawable(stuff.getFilePath());
            if(isRepeat) {
                bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                bitmapDrawable.setDither(true);
            }

            // The drawable is set as the view background rather than its image, which lets the
            // tile mode fill the whole view.
            mBinding.ivBg.setBackgroundDrawable(bitmapDrawable);
        } else {
            Glide.with(this).load(stuff.getSource()).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@androidx.annotation.NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(ImageUtils.drawable2Bitmap(resource));
                            if(isRepeat) {
                                bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                                bitmapDrawable.setDither(true);
                            }
                            mBinding.ivBg.setBackgroundDrawable(bitmapDrawable);
                        }
                    });
                }
                @Override public void onLoadCleared(@Nullable Drawable placeholder) {}
            });
        }
    }

    /**
     * Local files are decoded at once; remote sources go through Glide and build the same sticker
     * when the image arrives. With a config the matrix is rebuilt in a set order: setScale resets
     * it, rotation turns about the origin, and translation moves the result. This is the same
     * order loadStructureByView reads back.
     */
    private void addImage(Stuff stuff, boolean useConfig) {
        if (stuff.isSourceExist()) {
            Drawable drawable = ImageUtils.bitmap2Drawable(ImageUtils.getBitmap(stuff.getFilePath()));
            DrawableSticker sticker = new DrawableSticker(drawable, stuff);
            StuffConfig config = stuff.getStuffConfig();
            if(useConfig && config != null) {
                Matrix setMatrix = sticker.getMatrix();
                // Scales convert from template to canvas units. Example: a stored scale of 1.0 on
                // a 360-wide template with a 1020 px canvas gives 1020 * 1.0 / 360 = 2.83.
                setMatrix.setScale(canvasScaleX(config.getScaleX()), canvasScaleY(config.getScaleY()));
                // Rotation is stored in radians and Matrix expects degrees, so Math.toDegrees
                // converts it.
                setMatrix.postRotate((float) Math.toDegrees(config.getRotate()));
                setMatrix.postTranslate(canvasX(config.getX()), canvasY(config.getY()));
                sticker.setAlpha(config.getOpacity());
                sticker.setFlippedHorizontally(config.isReverse());

                mBinding.sv.addStickerHasData(sticker);
            } else {
                // Without a usable config, only stuffs with a positive id are scaled, by density /
                // 2; at density 3 that is 1.5. Picked local images keep the sticker's own matrix.
                if (stuff.getId() > 0) {
                    //线上素材按屏幕密度缩放
                    float scale = Resources.getSystem().getDisplayMetrics().density / 2;
                    sticker.getMatrix().setScale(scale, scale);
                }
                mBinding.sv.addSticker(sticker, 2);
            }
        } else {
            // Runs when the source is not on disk; the Glide callback then repeats the local
            // branch with the loaded drawable.
            Glide.with(this).load(stuff.getSource()).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@androidx.annotation.NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DrawableSticker sticker = new DrawableSticker(resource, stuff);
                            StuffConfig config = stuff.getStuffConfig();
                            if(useConfig && config != null) {
                                Matrix setMatrix = sticker.getMatrix();
                                setMatrix.setScale(canvasScaleX(config.getScaleX()), canvasScaleY(config.getScaleY()));
                                setMatrix.postRotate((float) Math.toDegrees(config.getRotate()));
                                setMatrix.postTranslate(canvasX(config.getX()), canvasY(config.getY()));
                                sticker.setAlpha(config.getOpacity());
                                sticker.setFlippedHorizontally(config.isReverse());

                                mBinding.sv.addStickerHasData(sticker);
                            } else {
                                if (stuff.getId() > 0) {
                                    //线上素材按屏幕密度缩放
                                    float scale = Resources.getSystem().getDisplayMetrics().density / 2;
                                    sticker.getMatrix().setScale(scale, scale);
                                }
                                mBinding.sv.addSticker(sticker, 2);
                            }
                        }
                    });

                }
                @Override public void onLoadCleared(@Nullable Drawable placeholder) {}
            });
        }
    }

    /**
     * Same flow as addImage, except the scale uses postScale, which keeps what the new sticker's
     * matrix already holds instead of resetting it. A non-empty config colour also tints the
     * shape.
     */
    private void addShape(Stuff stuff, boolean useConfig) {
        if (stuff.isSourceExist()) {
            Drawable drawable = ImageUtils.bitmap2Drawable(ImageUtils.getBitmap(stuff.getFilePath()));
            ShapeSticker sticker = new ShapeSticker(drawable, stuff);
            StuffConfig config = stuff.getStuffConfig();
            if(useConfig && config != null) {
                Matrix setMatrix = sticker.getMatrix();
                setMatrix.postScale(canvasScaleX(config.getScaleX()), canvasScaleY(config.getScaleY()));
                setMatrix.postRotate((float) Math.toDegrees(config.getRotate()));
                setMatrix.postTranslate(canvasX(config.getX()), canvasY(config.getY()));
                sticker.setAlpha(config.getOpacity());
                // The stored colour is the ARGB string written by the shape colour picker; an
                // empty one leaves the drawable untinted.
                if(!TextUtils.isEmpty(config.getColor())) {
                    sticker.setTintColor(Color.parseColor(config.getColor()));
                }
                sticker.setFlippedHorizontally(config.isReverse());

                mBinding.sv.addStickerHasData(sticker);
            } else {
                if (stuff.getId() > 0) {
                    //线上素材按屏幕密度缩放
                    float scale = Resources.getSystem().getDisplayMetrics().density / 2;
                    sticker.getMatrix().setScale(scale, scale);
                }
                mBinding.sv.addSticker(sticker, 2);
            }
        } else {
            // Used when the shape file is not on disk; the Glide result then goes through the same
            // configured or default placement as the local branch.
            Glide.with(this).load(stuff.getSource()).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@androidx.annotation.NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ShapeSticker sticker = new ShapeSticker(resource, stuff);
                            StuffConfig config = stuff.getStuffConfig();
                            if(useConfig && config != null) {
                                Matrix setMatrix = sticker.getMatrix();
                                setMatrix.postScale(canvasScaleX(config.getScaleX()), canvasScaleY(config.getScaleY()));
                                setMatrix.postRotate((float) Math.toDegrees(config.getRotate()));
                                setMatrix.postTranslate(canvasX(config.getX()), canvasY(config.getY()));
                                sticker.setAlpha(config.getOpacity());
                                if(!TextUtils.isEmpty(config.getColor())) {
                                    sticker.setTintColor(Color.parseColor(config.getColor()));
                                }
                                sticker.setFlippedHorizontally(config.isReverse());

                                mBinding.sv.addStickerHasData(sticker);
                            } else {
                                if (stuff.getId() > 0) {
                                    //线上素材按屏幕密度缩放
                                    float scale = Resources.getSystem().getDisplayMetrics().density / 2;
                                    sticker.getMatrix().setScale(scale, scale);
                                }

                                mBinding.sv.addSticker(sticker, 2);
                            }
                        }
                    });

                }
                @Override public void onLoadCleared(@Nullable Drawable placeholder) {}
            });
        }
    }

    /**
     * 添加文字素材
     */
    private void addText(Stuff stuff, boolean useConfig) {
        StuffFont font = stuff.getStuffConfig().getFont();
        if (!font.isExist() && !font.isSystem()) {
            //字体未下载，后台下载，当前先直接展示
            FileDownloader.setup(this);
            FileDownloader.getImpl().create(font.getFamilyUrl()).setPath(font.getFilePath()).start();
        }
        realAddText(stuff, useConfig);
    }

    /**
     * Builds a TextSticker from the font's colour, alignment, size, text, spacing, bold and
     * shadow. When placed from config, only width, rotation and position are applied, with no
     * matrix scale.
     */
    private void realAddText(Stuff stuff, boolean useConfig) {
        StuffFont font = stuff.getStuffConfig().getFont();

        TextSticker sticker = new TextSticker(this, stuff);
        if(!TextUtils.isEmpty(font.getColor())) {
            sticker.setTextColor(Color.parseColor(font.getColor()));
        }

        if(TextUtils.equals(font.getAlign(), "left")) {
            sticker.setTextAlign(Paint.Align.LEFT);
        } else if(TextUtils.equals(font.getAlign(), "right")) {
            sticker.setTextAlign(Paint.Align.RIGHT);
        }else if(TextUtils.equals(font.getAlign(), "center")) {
            sticker.setTextAlign(Paint.Align.CENTER);
        }

        sticker.setMaxTextSize(font.getFontSize());

        sticker.setText(font.getText());
        // Line spacing is fontSize * 2 * lineHeight in template pixels, converted with canvasY.
        // Example: size 16 and line height 1.5 give 48; with canvas height 1813 on a 640 template,
        // 1813 * 48 / 640 is truncated to 135.
        float lineHeight = canvasY((int) (font.getFontSize() * 2 * font.getLineHeight()));
        sticker.setLineSpacing(lineHeight, 0);
        //获取转换后的lineHeight
        font.setLineHeight(lineHeight / (font.getFontSize() * 2));

        sticker.setTextBold(font.isBlock());
        sticker.setTextShadow(font.isShadow());
        // The stored letter spacing is offset by one from what the sticker takes: 1.1 becomes 0.1.
        sticker.setLetterSpacing(font.getLetterSpacing() - 1);

        if(font.isExist() && !font.isSystem()) {
            sticker.setTypeface(Typeface.createFromFile(font.getFilePath()));
        } else {
            //字体不存在直接用系统默认
            sticker.setTypeface(null);
        }

        //重新计算文字尺寸
        sticker.resizeText();

        StuffConfig config = stuff.getStuffConfig();
        if(useConfig && config != null) {
            Matrix matrix = sticker.getMatrix();
            if(config.getWidth() > 0) {
                // Stored width is converted through canvasX; loadStructureByView writes the
                // sticker's width back in canvas pixels.
                sticker.setWidth((int)canvasX(config.getWidth()));
            }

            matrix.postRotate((float)Math.toDegrees(config.getRotate()));
            // The font size in dp is taken off y here, and loadStructureByView adds it back. This
            // keeps the stored y a font size below the sticker's matrix position.
            matrix.postTranslate(canvasX(config.getX()), canvasY(config.getY()) - SizeUtils.dp2px(font.getFontSize()));

            mBinding.sv.addStickerHasData(sticker);
        } else {
            mBinding.sv.addSticker(sticker, 2);
        }
    }

    /**
     * Reuses one fragment instance and refreshes its journal, then adds it into fl_save.
     * removeSaveFragment is the counterpart that takes it out.
     */
    private void showSaveFragment() {
        if (mSaveFragment == null) {
            mSaveFragment = JournalSaveFragment.newInstance(mJournal);
        } else {
            mSaveFragment.setJournal(mJournal);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fl_save, mSaveFragment);
        // Allowing state loss lets the transaction go through even after the activity state has
        // been saved.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Requires showSaveFragment to have created mSaveFragment first; saveJournal calls this after
     * a successful save.
     */
    public void removeSaveFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(mSaveFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Installs the bottom tool fragment and routes its callbacks to the canvas. Stuff picks are
     * added with default placement.
     */
    private void initBottomFragment() {
        mBottomFragment = new JournalBottomFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.bottom, mBottomFragment);
        transaction.commitAllowingStateLoss();

        mBottomFragment.setOnStuffClickListener(stuff -> addStuff(stuff, false));
        // A background colour becomes a type 5 stuff that addStuff applies like any background. A
        // shape colour tints the current ShapeSticker and is stored in its config so saving keeps
        // it. A paint colour goes into the shared PaintInfo and is pushed to the palette.
        mBottomFragment.setOnColorChangeListener((fragmentId, color) -> {
            if (fragmentId == "/journal/bottom/color/pick/bg") {
                Stuff stuff = new Stuff();
                stuff.setSource(ColorUtils.int2ArgbString(color));
                stuff.setSourceType(2);
                stuff.setType(5);

                addStuff(stuff, false);
            } else if (fragmentId == "/journal/bottom/color/pick/font") {

            } else if (fragmentId == "/journal/bottom/color/pick/shape") {
                Sticker currentSticker = mBinding.sv.getCurrentSticker();
                if (currentSticker instanceof ShapeSticker) {
                    ShapeSticker sticker = (ShapeSticker) currentSticker;
                    sticker.setTintColor(color);
                    Stuff stuff = (Stuff) sticker.getExtra();
                    StuffConfig config = stuff.getStuffConfig();
                    // A shape with no config gets a fresh one here, so the colour survives into
                    // the saved structure.
                    if(config == null) {
                        config = new StuffConfig();
                    }
                    config.setColor(ColorUtils.int2ArgbString(color));
                    stuff.setStuffConfig(config);
                    sticker.setExtra(stuff);
                }
                mBinding.sv.invalidate();
            } else if (fragmentId == "/journal/bottom/color/pick/paint") {
                PaintInfo.get().setColor(color);
                mBinding.pv.setPaintInfo(PaintInfo.get());
            }
        });

        // With no text sticker selected, a new empty-text stuff carrying the chosen font is added.
        // Otherwise the selected sticker is restyled in place and the font is written into its
        // existing config, which every text sticker built here has.
        mBottomFragment.setOnTextChangeListener(stuffFont -> {
            Sticker sticker = mBinding.sv.getCurrent();
            if (sticker == null || !(sticker instanceof TextSticker)) {
                //没有编辑文字，直接新增带初始化信息
                Stuff stuff = new Stuff("", 1, 1, true);
                StuffConfig config = new StuffConfig();
                config.setFont(stuffFont);
                stuff.setStuffConfig(config);
                addText(stuff, false);
            } else {
                //修改当前字体
                TextSticker textSticker = (TextSticker) sticker;
                textSticker.setTextColor(Color.parseColor(stuffFont.getColor()));

                if(TextUtils.equals(stuffFont.getAlign(), "left")) {
                    textSticker.setTextAlign(Paint.Align.LEFT);
                } else if(TextUtils.equals(stuffFont.getAlign(), "right")) {
                    textSticker.setTextAlign(Paint.Align.RIGHT);
                }else if(TextUtils.equals(stuffFont.getAlign(), "center")) {
                    textSticker.setTextAlign(Paint.Align.CENTER);
                }
                Stuff stuff = (Stuff)sticker.getExtra();
                StuffConfig config = stuff.getStuffConfig();
                config.setFont(stuffFont);
                sticker.setExtra(stuff);

                textSticker.setMaxTextSize(stuffFont.getFontSize());

                textSticker.setText(stuffFont.getText());
                // The line-height factor is applied without canvasY, so it is taken as already in
                // canvas terms, the form realAddText writes back.
                textSticker.setLineSpacing(stuffFont.getFontSize() * 2 * stuffFont.getLineHeight(), 0);
                textSticker.setTextBold(stuffFont.isBlock());
                textSticker.setTextShadow(stuffFont.isShadow());
                textSticker.setLetterSpacing(stuffFont.getLetterSpacing() - 1);
                textSticker.resizeText();

                if(stuffFont.isExist() && !stuffFont.isSystem()) {
                    textSticker.setTypeface(Typeface.createFromFile(stuffFont.getFilePath()));
                } else {
                    textSticker.setTypeface(null);
                }

                mBinding.sv.invalidate();
            }
        });
        mBottomFragment.setOnPaintCloseListener(() -> {
            // Closing the paint panel turns the strokes into a sticker before the palette is
            // hidden.
            savePaintBitmap();
        });

        mBottomFragment.setOnPaintChangeListener(()->{
            mBinding.pv.setPaintInfo(PaintInfo.get());
        });

        // Alpha arrives as a percentage and is mapped to 0 to 255: 50 gives (int) 127.5 = 127.
        // Only image stickers react.
        mBottomFragment.setOnAlphaChangeListener(alpha-> {
            Sticker currentSticker = mBinding.sv.getCurrent();
            if(currentSticker instanceof DrawableSticker) {
                DrawableSticker drawableSticker = (DrawableSticker)currentSticker;
                drawableSticker.setAlpha((int)(alpha * 255 / 100f));
                mBinding.sv.invalidate();
            }
        });
    }

    /**
     * 整理画面并打开保存面板
     */
    private void save() {
        mBinding.sv.clearSelect();
        mBinding.sv.setShowGrid(false);
        Structure structure = loadStructureByView();

        if (mJournal == null) {
            mJournal = new Journal();
        }
        mJournal.setStructure(structure);

        if (CollectionUtils.isEmpty(structure.getStuffs())) {
            ToastUtils.showShort(R.string.journal_empty);
            return;
        }
        showSaveFragment();
    }

    /**
     * 保存日账
     */
    public void saveJournal(Journal journal) {
        mJournal = journal;
        LoadingDialog.showLoading(this);
        Structure structure = loadStructureByView();
        mJournal.setStructure(structure);

        //上传图片，整理路径后再上传
        List<String> uploadsList = new ArrayList<>();
        for (Stuff stuff : mJournal.getStructure().getStuffs()) {
            if (stuff.needUpload() && !stuff.isSourceExist()) {
                //只需要上传需要更新的图片
                uploadsList.add(stuff.getSource());
            }
        }
        // The rendered first-page image is always uploaded, even when no stuff needs it.
        uploadsList.add(mJournal.getStructure().getOutputImg());

        //更新图片文件地址
        mViewModel.uploadList(uploadsList).observe(this, result -> {
            if (result.isSuccess()) {
                // Keys are the paths sent and values their upload results; a source with no
                // matching key keeps its current value.
                HashMap<String, String> map = result.getData();
                //用上传结果替换本地路径
                for (Stuff stuff : mJournal.getStructure().getStuffs()) {
                    for (Map.Entry<String, String> item : map.entrySet()) {
                        if (TextUtils.equals(item.getKey(), stuff.getSource())) {
                            stuff.setSource(item.getValue());
                        }
                    }
                }

                for (Map.Entry<String, String> item : map.entrySet()) {
                    if (TextUtils.equals(item.getKey(), mJournal.getStructure().getOutputImg())) {
                        mJournal.getStructure().setOutputImg(item.getValue());
                    }
                }

                //保存日账
                mViewModel.save(mJournal).observe(this, res -> {
                    LoadingDialog.dismissLoading();
                    if (res.isSuccess()) {
                        removeSaveFragment();
                        ToastUtils.showShort(R.string.save_journal_suc);
                        mJournal.setId(res.getData().getId());

                        finish();
                    } else {
                        // A server message is shown when present, otherwise the generic failure
                        // text.
                        if (TextUtils.isEmpty(res.getErrorMessage())) {
                            ToastUtils.showShort(R.string.save_journal_fail);
                        } else {
                            ToastUtils.showShort(res.getErrorMessage());
                        }
                    }
                });
            } else {
                LoadingDialog.dismissLoading();
                ToastUtils.showShort(R.string.save_journal_fail);
            }
        });
    }

    /**
     * 保存草稿
     */
    private void saveDraft() {
        mBinding.sv.clearSelect();
        mBinding.sv.setShowGrid(false);
        Structure structure = loadStructureByView();

        if (mJournal == null) {
            mJournal = new Journal();
        }
        mJournal.setStructure(structure);

        if (CollectionUtils.isEmpty(structure.getStuffs())) {
            ToastUtils.showShort(R.string.journal_empty);
            return;
        }
        LoadingDialog.showLoading(this);

        //上传图片，整理路径后再上传
        List<String> uploadsList = new ArrayList<>();
        for (Stuff stuff : structure.getStuffs()) {
            if (stuff.needUpload() && !stuff.isSourceExist()) {
                //只需要上传需要更新的图片
                uploadsList.add(stuff.getSource());
            }
        }
        uploadsList.add(structure.getOutputImg());

        //更新图片文件地址
        mViewModel.uploadList(uploadsList).observe(this, result -> {
            if (result.isSuccess()) {
                HashMap<String, String> map = result.getData();
                //用上传结果替换本地路径
                for (Stuff stuff : mJournal.getStructure().getStuffs()) {
                    for (Map.Entry<String, String> item : map.entrySet()) {
                        if (TextUtils.equals(item.getKey(), stuff.getSource())) {
                            stuff.setSource(item.getValue());
                        }
                    }
                }

                for (Map.Entry<String, String> item : map.entrySet()) {
                    if (TextUtils.equals(item.getKey(), structure.getOutputImg())) {
                        mJournal.getStructure().setOutputImg(item.getValue());
                    }
                }

                //保存草稿
                mViewModel.saveDraft(mJournal).observe(this, res -> {
                    LoadingDialog.dismissLoading();
                    if (res.isSuccess()) {
                        ToastUtils.showShort(R.string.save_journal_draft_suc);
                        mJournal.setId(res.getData().getId());
                    } else {
                        ToastUtils.showShort(R.string.save_journal_draft_fail);
                    }
                });
            } else {
                LoadingDialog.dismissLoading();
                ToastUtils.showShort(R.string.save_journal_draft_fail);
            }
        });
    }

    /**
     * Snapshots the canvas into mStructure. Page lines and tools are hidden and background corners
     * squared only while the first page is rendered, then restored, so the thumbnail has neither.
     * Canvas size is stored as the sticker view's pixel size and positions as canvas pixels, so a
     * reload divides by that size and maps back onto the same screen positions.
     */
    private Structure loadStructureByView() {
        if (mStructure == null) {
            mStructure = new Structure();
        }
        mBinding.flLine.setVisibility(View.GONE);
        mBinding.flPageTool.setVisibility(View.GONE);
        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel().toBuilder().setAllCornerSizes(0).build();
        mBinding.ivBg.setShapeAppearanceModel(shapeAppearanceModel);

        mStructure.setCanvasWidth(mBinding.sv.getWidth());
        mStructure.setCanvasHeight(mBinding.sv.getHeight());

        //生成图片，只截取第一页
        String outputImg = PathUtils.getInternalAppFilesPath() + "/journal/" + System.currentTimeMillis() + ".webp";
        Bitmap stickerBitmap = ImageUtils.view2Bitmap(mBinding.flSticker);
        // Only the first page height is kept. On a 1020 by 2720 canvas with 1813 px pages, the
        // image is clipped to 1020 by 1813.
        if(stickerBitmap.getHeight() > mPageHeight) {
            Bitmap newStickerBitmap = ImageUtils.clip(stickerBitmap, 0, 0, stickerBitmap.getWidth(), mPageHeight);
            ImageUtils.save(newStickerBitmap, outputImg, Bitmap.CompressFormat.WEBP);
            newStickerBitmap.recycle();
            stickerBitmap.recycle();
        } else {
            ImageUtils.save(stickerBitmap, outputImg, Bitmap.CompressFormat.WEBP);
            stickerBitmap.recycle();
        }
        mStructure.setOutputImg(outputImg);
        // Restores the on-screen shape: 8 dp corners on the left and 18 dp on the right.
        shapeAppearanceModel = new ShapeAppearanceModel().toBuilder().setBottomLeftCorner(0, SizeUtils.dp2px(8)).setTopLeftCorner(0, SizeUtils.dp2px(8)).setBottomRightCorner(0, SizeUtils.dp2px(18)).setTopRightCorner(0, SizeUtils.dp2px(18)).build();
        mBinding.ivBg.setShapeAppearanceModel(shapeAppearanceModel);
        mBinding.flLine.setVisibility(View.VISIBLE);
        mBinding.flPageTool.setVisibility(View.VISIBLE);

        //记录各元素信息
        List<Stuff> stuffList = new ArrayList<>();
        //记录背景信息，不要忘了
        stuffList.add(mViewModel.getBgStuff());

        List<Sticker> stickerList = mBinding.sv.getStickers();
        int level = 0;
        // Stickers are written in StickerView order with level counting up from 0. Every sticker
        // made in this class carries its Stuff as extra, which the cast relies on.
        for (Sticker sticker : stickerList) {
            Stuff stuff = (Stuff)sticker.getExtra();
            StuffConfig config = stuff.getStuffConfig();
            if(config == null) {
                config = new StuffConfig();
            }

            float[] matrixValues = new float[9];
            sticker.getMatrix().getValues(matrixValues);
            // Rotation in radians comes from the first matrix column. Example: scale 2 turned 90
            // degrees has scaleX 0 and skewY 2, giving atan2(2, 0) = pi / 2.
            float rotate = (float)Math.atan2(matrixValues[Matrix.MSKEW_Y],matrixValues[Matrix.MSCALE_X]);
            if(sticker.isFlippedHorizontally()) {
                // If the flip shows as a negative x scale, an unrotated flipped sticker gives
                // atan2(0, -s) = pi, and subtracting pi stores 0.
                rotate = (float) (rotate - Math.PI);
                config.setReverse(true);
            } else {
                config.setReverse(false);
            }

            // Translations are truncated to whole pixels when stored.
            config.setX((int)matrixValues[Matrix.MTRANS_X]);
            config.setY((int)matrixValues[Matrix.MTRANS_Y]);
            config.setLevel(level);
            config.setRotate(rotate);
            // Each scale is the length of its axis, so a rotation does not shrink it; a flipped
            // sticker keeps the negative x scale its matrix has.
            config.setScaleX((sticker.isFlippedHorizontally() ? -1 : 1) * (float) Math.hypot(matrixValues[Matrix.MSCALE_X], matrixValues[Matrix.MSKEW_Y]));
            config.setScaleY((float) Math.hypot(matrixValues[Matrix.MSKEW_X], matrixValues[Matrix.MSCALE_Y]));

            // Only image stickers carry an alpha; text and shape stickers are stored fully opaque
            // at 255.
            if (sticker instanceof DrawableSticker) {
                config.setOpacity(((DrawableSticker)sticker).getAlpha());
            } else {
                config.setOpacity(255);
            }

            StuffFont stuffFont = config.getFont();
            if(stuffFont != null) {
                // Text stuffs get the font size in dp added back to y, undoing the offset
                // realAddText subtracts, and store the sticker's width.
                config.setY(config.getY() + SizeUtils.dp2px(stuffFont.getFontSize()));
                config.setWidth(sticker.getWidth());
            }

            stuff.setStuffConfig(config);
            stuffList.add(stuff);
            level++;
        }
        mStructure.setStuffs(stuffList);
        return mStructure;
    }

    /**
     * Does nothing unless the palette has strokes to undo. Otherwise it crops the palette bitmap
     * to the stroke bounds, writes it to files/paint/<time>.webp, and adds it back as a selected
     * image sticker. hidePainting always runs afterwards and clears the palette.
     */
    private void savePaintBitmap() {
        if (mBinding.pv.canUndo()) {
            RectF rect = mBinding.pv.getBoundRect();
            Bitmap bitmap = mBinding.pv.buildBitmap();

            File localFileDir = getFilesDir();
            File localFile = new File(localFileDir, "/paint/" + System.currentTimeMillis() + ".webp");
            Bitmap newBitmap = ImageUtils.clip(bitmap, (int) rect.left, (int) rect.top, (int) rect.width(), (int) rect.height(), false);
            ImageUtils.save(newBitmap, localFile, Bitmap.CompressFormat.WEBP);
            Stuff stuff = new Stuff("", 2, 1, true);
            StuffConfig config = new StuffConfig();
            // The config records the crop in palette coordinates; the sticker itself is positioned
            // by the translation below, not through this config.
            config.setX((int)rect.left);
            config.setY((int)rect.top);
            config.setWidth((int) rect.width());
            config.setHeight((int)rect.height());
            stuff.setStuffConfig(config);
            stuff.setSource(localFile.getPath());
            //涂鸦图片必然是本地图片
            Glide.with(this).load(stuff.getSource()).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@androidx.annotation.NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DrawableSticker sticker = new DrawableSticker(resource, stuff);
                            // Palette coordinates are relative to the visible area, so the scroll
                            // offset is added to place the image at the same spot on the scrolled
                            // canvas.
                            sticker.getMatrix().postTranslate(rect.left, rect.top + mBinding.scrollView.getScrollY());
                            mBinding.sv.addStickerHasData(sticker);
                            mBinding.sv.setCurrent(sticker);
                        }
                    });

                }
                @Override public void onLoadCleared(@Nullable Drawable placeholder) {}
            });
            // The saved file, not this bitmap, is what Glide loads, so recycling right after
            // saving leaves the sticker unaffected.
            newBitmap.recycle();
        }
        hidePainting();
    }


    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * With stickers on the canvas, a dialog offers to leave without saving or to save a draft and
     * stay; an empty canvas just finishes.
     */
    private void back() {
        if (mBinding.sv.getStickerCount() > 0) {
            //弹窗提示是否保存
            TextDialog textDialog = new TextDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable(Constants.EXTRA_DATA, new TextDialogVO(getString(R.string.save_draft), null, getString(R.string.not_save), getString(R.string.save)));
            textDialog.setArguments(bundle);
            textDialog.setOnClickListener(new TextDialog.OnClickListener() {
                @Override
                public void leftClick() {
                    finish();
                }

                @Override
                public void rightClick() {
                    saveDraft();
                    textDialog.dismissAllowingStateLoss();
                }
            });
            textDialog.show(this);
        } else {
            finish();
        }
    }

    /**
     * Central click router for the toolbar, layer, paint and page controls. Tapping the scroll
     * area closes every secondary menu and the bottom panel and restores scrolling.
     */
    private SoundOnClickListener clickListener = new SoundOnClickListener() {
        @Override
        public void doClick(View view) {
            int id = view.getId();
            if (id == R.id.ll_scroll) {
                //有任何滚动事件，都停用子元素的二级菜单
                mShowSecondMenu = false;
                mShowSecondLayer = false;
                mBinding.scrollView.setScroll(true);
                mBottomFragment.hide();
                mBinding.flLayer.setVisibility(View.GONE);
                mBinding.flMore.setVisibility(View.GONE);
            } else if (id == R.id.iv_back) {
                back();
            } else if (id == R.id.iv_pre) {
                //撤回
                mBinding.sv.undo();
            } else if (id == R.id.iv_next) {
                //重做
                mBinding.sv.redo();
            } else if (id == R.id.iv_layer) {
                //显示子层级菜单
                mShowSecondLayer = !mShowSecondLayer;
                // Opening the layer menu closes the "more" menu and its flag, so only one popup
                // shows at a time; the "more" branch does the reverse.
                if(mShowSecondLayer) {
                    mShowSecondMenu = false;
                    mBinding.flMore.setVisibility(View.GONE);
                    mBinding.flLayer.setVisibility(View.VISIBLE);
                } else {
                    mBinding.flLayer.setVisibility(View.GONE);
                }
            } else if (id == R.id.iv_more) {
                //显示参考线等
                mShowSecondMenu = !mShowSecondMenu;
                if(mShowSecondMenu) {
                    mShowSecondLayer = false;
                    mBinding.flLayer.setVisibility(View.GONE);
                    mBinding.flMore.setVisibility(View.VISIBLE);
                } else {
                    mBinding.flMore.setVisibility(View.GONE);
                }
            } else if (id == R.id.rb_top) {
                mBinding.sv.moveCurrentToTop();
            } else if (id == R.id.rb_bottom) {
                mBinding.sv.moveCurrentToBottom();
            } else if (id == R.id.rb_down) {
                mBinding.sv.moveCurrentToDown();
            } else if (id == R.id.rb_up) {
                mBinding.sv.moveCurrentToUp();
            } else if (id == R.id.iv_paint_pre) {
                mBinding.pv.undo();
                updatePvTools();
            } else if (id == R.id.iv_paint_next) {
                mBinding.pv.redo();
                updatePvTools();
            } else if (id == R.id.iv_back_paint) {
                // Leaving paint mode saves the strokes as a sticker and hides the bottom panel.
                savePaintBitmap();
                if(mBottomFragment != null) {
                    mBottomFragment.hide();
                }
            } else if (id == R.id.iv_save) {
                saveDraft();
            } else if (id == R.id.btn) {
                save();
            } else if (id == R.id.ll_remove_page) {
                removePage();
            } else if (id == R.id.ll_add_page) {
                addPage();
            }
        }
    };

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        if (id == R.id.rb_grid) {
            // These toggles only change what the sticker view draws; save and saveDraft switch the
            // grid off before snapshotting.
            mBinding.sv.setShowGrid(isChecked);
        } else if (id == R.id.rb_guide) {
            mBinding.sv.setShowGuide(isChecked);
        }
    }

    /**
     * A null structure or stuff list ends the load with the dialog dismissed and nothing placed.
     * Template size and canvas height are updated before placement, since canvasX and canvasY
     * depend on them. Missing files are then downloaded together and placed by the listener, or
     * placed at once if nothing is missing.
     */
    private void loadStuffs(Structure structure) {
        if (structure == null || structure.getStuffs() == null) {
            LoadingDialog.dismissLoading();
            return;
        }
        //线上日账，需要先下载字体以及图片资源，下载完成后再加载
        mStructure = structure;
        mTemplateWidth = structure.getCanvasWidth();
        mTemplateHeight = structure.getCanvasHeight();
        setCanvasHeight();

        FileDownloader.setup(this);
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(fileDownloadListener);
        downloadTasks = new ArrayList<>();
        // Keys hold URLs already queued, so two stuffs sharing a font or source trigger one
        // download.
        List<String> keys = new ArrayList<>();
        for (Stuff stuff : structure.getStuffs()) {
            // Text stuffs need their font file only when it has a URL and is not on disk; other
            // stuffs need their source when it is non-empty and not local.
            if (stuff.getSourceType() == 1) {
                //字体文件需要下载
                if (stuff.getStuffConfig() != null &&
                        stuff.getStuffConfig().getFont() != null &&
                        !TextUtils.isEmpty(stuff.getStuffConfig().getFont().getFamilyUrl()) &&
                        !stuff.getStuffConfig().getFont().isExist() &&
                        keys.indexOf(stuff.getStuffConfig().getFont().getFamilyUrl()) < 0) {
                    keys.add(stuff.getStuffConfig().getFont().getFamilyUrl());
                    downloadTasks.add(FileDownloader.getImpl().create(stuff.getStuffConfig().getFont().getFamilyUrl())
                            .setPath(stuff.getStuffConfig().getFont().getFilePath()).setTag(stuff.getId()));
                }
            } else {
                if(!TextUtils.isEmpty(stuff.getSource()) &&
                        !stuff.isSourceExist()  &&
                        keys.indexOf(stuff.getSource()) < 0) {
                    keys.add(stuff.getSource());
                    downloadTasks.add(FileDownloader.getImpl().create(stuff.getSource()).setPath(stuff.getFilePath()).setTag(stuff.getId()));
                }
            }
        }
        //存在资源没有下载
        if(downloadTasks.size() > 0) {
            // Progress callbacks are turned off since the listener acts only on completion and
            // error.
            queueSet.disableCallbackProgressTimes();
            queueSet.downloadTogether(downloadTasks);
            queueSet.start();
        } else {
            LoadingDialog.dismissLoading();
            addStuffs(structure);
        }
    }

    /**
     * Places every stuff of the structure in list order, using its stored config.
     */
    private void addStuffs(Structure structure) {
        if (structure == null) {
            return;
        }
        for (Stuff stuff : structure.getStuffs()) {
            addStuff(stuff, true);
        }
    }

    /**
     * Example: a 360 by 960 template on a 1020 px canvas gives stickerHeight 2720. With 1813 px
     * pages, mAddPage = ((2720 - 1813) * 2 + 20) / 1813 = 1, one half page over the first. The +20
     * lets a height a few pixels short of a half-page step still count that step.
     */
    private void setCanvasHeight() {
        stickerHeight = (int)((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20f)) * mTemplateHeight / Float.valueOf(mTemplateWidth));
        updateLayout();
        mAddPage = ((stickerHeight - mPageHeight) * 2 + 20) / mPageHeight;
        setPageTool();
    }

    /**
     * The sticker view always spans the canvas width and current height. A type 2 background fills
     * one page, while colour, tiled or absent backgrounds fill the whole canvas.
     */
    private void updateLayout() {
        FrameLayout.LayoutParams stickerParams = (FrameLayout.LayoutParams) mBinding.sv.getLayoutParams();
        stickerParams.height = stickerHeight;
        stickerParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20f);
        mBinding.sv.setLayoutParams(stickerParams);

        //普通背景只占一页高度，其余背景铺满画布
        if (mViewModel.getBgStuff() != null && mViewModel.getBgStuff().getType() == 2) {
            FrameLayout.LayoutParams bgParams = (FrameLayout.LayoutParams) mBinding.ivBg.getLayoutParams();
            bgParams.height = mPageHeight;
            bgParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20f);
            mBinding.ivBg.setLayoutParams(bgParams);
        } else {
            FrameLayout.LayoutParams bgParams = (FrameLayout.LayoutParams) mBinding.ivBg.getLayoutParams();
            bgParams.height = stickerHeight;
            bgParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20f);
            mBinding.ivBg.setLayoutParams(bgParams);
        }
    }

    /**
     * The remove button is dimmed at zero added pages. A split line is drawn at each full page
     * boundary inside the canvas: (1 + mAddPage) / 2 lines, so 0 added gives none, 1 or 2 give one
     * at 1813 px, and 3 gives two.
     */
    private void setPageTool() {
        if(mAddPage > 0) {
            mBinding.llRemovePage.setAlpha(1f);
        } else {
            mBinding.llRemovePage.setAlpha(0.5f);
        }

        mBinding.flLine.removeAllViews();
        for(int i = 0; i < (1 + mAddPage) / 2; i++) {
            SplitLineBinding lineBinding = SplitLineBinding.inflate(LayoutInflater.from(this), null, false);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
            layoutParams.topMargin = mPageHeight * (i + 1);
            View lineView = lineBinding.getRoot();
            lineView.setLayoutParams(layoutParams);
            mBinding.flLine.addView(lineView);
        }
    }

    /**
     * Grows the canvas by half a page. The scroll is posted so it runs after the new height has
     * been laid out and can reach the bottom.
     */
    private void addPage() {
        mAddPage++;
        setPageTool();
        stickerHeight += mPageHeight / 2;
        updateLayout();
        mBinding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                mBinding.scrollView.smoothScrollTo(0, stickerHeight);
            }
        });
    }

    /**
     * Stops at zero added pages, so a removal can never take the count below zero; each call
     * shrinks the canvas by half a page.
     */
    private void removePage() {
        if(mAddPage <= 0) {
            return;
        }
        mAddPage--;
        setPageTool();
        stickerHeight -= mPageHeight / 2;
        updateLayout();
    }

    /**
     * Integer arithmetic maps a template x to canvas pixels, truncating: x = 180 on a 360 template
     * with a 1020 px canvas gives 510.
     */
    private float canvasX(int x) {
        return ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20f)) * x) / mTemplateWidth;
    }

    /**
     * Example: y = 320 with canvas height 1813 on a 640 template gives 580160 / 640 = 906,
     * truncated.
     */
    private float canvasY(int y) {
        return (stickerHeight * y) / mTemplateHeight;
    }

    /**
     * Float arithmetic, so scales keep their fraction: 1.0 on a 360 template with 1020 px gives
     * 2.83.
     */
    private float canvasScaleX(float scaleX) {
        return ((ScreenUtils.getScreenWidth()  - SizeUtils.dp2px(20f)) * scaleX) / mTemplateWidth;
    }

    private float canvasScaleY(float scaleY) {
        return ((stickerHeight * scaleY) / mTemplateHeight);
    }

    /**
     * 根据当前选中，切换上下文
     */
    private void changeMenu(Sticker sticker) {
        if (mBottomFragment == null) {
            return;
        }
        if (sticker instanceof TextSticker) {
            Stuff stuff = ((Stuff) sticker.getExtra());
            if (stuff != null && stuff.getStuffConfig() != null) {
                mBottomFragment.setCurrentFont(stuff.getStuffConfig().getFont());
            }
            mBottomFragment.show(getTab("/journal/tab/text"), true);
        } else if (sticker instanceof ShapeSticker) {
            mBottomFragment.show(getTab("/journal/tab/shape"), true);
        } else if (sticker instanceof DrawableSticker) {
            mBottomFragment.showAlpha(((DrawableSticker)sticker).getAlpha() / 255f);
        } else {
            mBottomFragment.hide();
        }
    }

    /**
     * Linear search of the tab list by id; returns null when no tab matches.
     */
    public TabInfo getTab(String id) {
        for (TabInfo tabInfo : mTabList) {
            if (TextUtils.equals(id, tabInfo.getId())) {
                return tabInfo;
            }
        }
        return null;
    }
}
