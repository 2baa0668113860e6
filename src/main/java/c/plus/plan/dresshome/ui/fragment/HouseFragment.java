/*
 * Shows a user's house as a horizontally scrolling scene: a background image, image stickers
 * placed from saved layout coordinates, and the user's avatar. loadData shows the view model's
 * cached structures, then requests fresh ones. loadHouseLayout sizes the house to the screen
 * height and queues downloads for stuff files missing locally. Once every queued task has
 * completed or failed, addStuffs places the stickers. showEdit and hideEdit switch edit mode,
 * which unlocks the sticker view and shows a child HouseEditFragment. Saving turns each sticker's
 * matrix back into stuff config and uploads a snapshot before saving the structure; cut builds
 * share images and posts one as a blog.
 */
package c.plus.plan.dresshome.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import c.plus.plan.common.base.BaseFragment;
import c.plus.plan.common.entity.Current;
import c.plus.plan.common.ui.view.LoadingDialog;
import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.FragmentHouseBinding;
import c.plus.plan.dresshome.databinding.ShareHouseBinding;
import c.plus.plan.dresshome.entity.Blog;
import c.plus.plan.dresshome.entity.Structure;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.entity.StuffConfig;
import c.plus.plan.dresshome.entity.StuffFont;
import c.plus.plan.dresshome.ui.activity.AvatarActivity;
import c.plus.plan.dresshome.ui.activity.MainActivity;
import c.plus.plan.dresshome.ui.view.HouseShareDialog;
import c.plus.plan.dresshome.ui.view.LoginDialog;
import c.plus.plan.dresshome.ui.viewmodel.HouseViewModel;
import c.plus.plan.sticker.BitmapStickerIcon;
import c.plus.plan.sticker.DeleteIconEvent;
import c.plus.plan.sticker.DrawableSticker;
import c.plus.plan.sticker.FlipHorizontallyEvent;
import c.plus.plan.sticker.Sticker;
import c.plus.plan.sticker.StickerView;
import c.plus.plan.sticker.ZoomIconEvent;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.didi.drouter.api.DRouter;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.ArrayList;
import java.util.List;

/**
 * realWidth, realHeight and the view model's house info are shared by loading, the canvas
 * conversions and saving, so all three must describe the same layout.
 */
public class HouseFragment extends BaseFragment {

    private FragmentHouseBinding mBinding;
    private HouseViewModel mViewModel;
    private HouseEditFragment mEditFragment;
    /**
     * True while edit mode is shown; onBackPress uses it to decide whether back is consumed.
     */
    private boolean needBack;
    /**
     * Last stuff of type 2 seen by addStuff; saveHouse writes it back as the first stuff.
     */
    private Stuff mBgStuff;
    /**
     * Pixel size of the house view, set by loadHouseLayout and used by the canvas conversion
     * helpers.
     */
    private int realWidth;
    private int realHeight;
    private ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Tasks still awaited for the current layout; each loadHouseLayout replaces the list, and the
     * listener removes entries as they finish.
     */
    private ArrayList<BaseDownloadTask> downloadTasks;
    /**
     * One listener serves every queue set; only completed and error act, and both place the stuffs
     * once the awaited list empties.
     */
    final FileDownloadListener fileDownloadListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void blockComplete(BaseDownloadTask task) {
        }

        @Override
        protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
        }

        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void completed(BaseDownloadTask task) {
            if (downloadTasks != null) {
                // Tasks are matched by tag, which is the stuff id set in loadHouseLayout. A task whose
                // stuff is no longer awaited places nothing, so overlapping loads place stuffs once.
                if (downloadTasks.removeIf(task1 -> TextUtils.equals(task1.getTag().toString(), task.getTag().toString()))
                        && downloadTasks.size() == 0) {
                    addStuffs(mViewModel.getHouseInfo());
                }
            }
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            if (downloadTasks != null) {
                // A failed download counts as finished, so the layout is still drawn; addImage
                // then falls back to loading that stuff straight from its source URL, since its
                // file is missing.
                if (downloadTasks.removeIf(task1 -> TextUtils.equals(task1.getTag().toString(), task.getTag().toString()))
                        && downloadTasks.size() == 0) {
                    LoadingDialog.dismissLoading();
                    addStuffs(mViewModel.getHouseInfo());
                }
            }
        }

        @Override
        protected void warn(BaseDownloadTask task) {
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentHouseBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is fragment scoped, so cached house and avatar info survive view
        // recreation while the fragment lives.
        mViewModel = getFragmentScopeViewModel(HouseViewModel.class);
        // initViews runs first so the sticker icons, listener and edit fragment exist before
        // loadData starts placing stickers.
        initViews();
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so a diamond count changed elsewhere is shown on return.
        mBinding.star.setStarCount(Current.getDiamond());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Persists the horizontal scroll so a later first layout can restore it in
        // loadHouseLayout.
        KVUtils.encode("house.scroll.x", mBinding.scroll.getScrollX());
    }

    /**
     * Cached structures are drawn immediately; a successful request then stores and redraws both,
     * while a failed one leaves the cached view as is.
     */
    private void loadData() {
        Structure houseInfo = mViewModel.getHouseInfo();
        if (houseInfo != null) {
            loadHouseLayout(houseInfo);
        }

        Structure avatarInfo = mViewModel.getAvatarInfo();
        if (avatarInfo != null) {
            showAvatar(avatarInfo);
        }
        mViewModel.requestStructure().observe(getViewLifecycleOwner(), result -> {
            if (result.isSuccess()) {
                mViewModel.setHouseInfo(result.getData().getHouseInfo());
                loadHouseLayout(result.getData().getHouseInfo());

                mViewModel.setAvatarInfo(result.getData().getAvatarInfo());
                showAvatar(result.getData().getAvatarInfo());
            }
        });
    }

    private void showAvatar(Structure avatarInfo) {
        // Disk caching of all sizes lets the avatar reappear from cache when loadData redraws it
        // after leaving edit mode.
        Glide.with(this).load(avatarInfo.getOutputImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(mBinding.avatar);
    }

    /**
     * Sizing keeps the canvas aspect ratio at full screen height: a 3000 by 1500 canvas on a 2000
     * px tall screen gives realWidth 3000 * 2000 / 1500 = 4000.
     */
    private void loadHouseLayout(Structure houseInfo) {
        if (houseInfo == null) {
            return;
        }
        // Stored first because the canvas helpers and the download callbacks read the house info
        // from the view model, not from this argument.
        mViewModel.setHouseInfo(houseInfo);
        realHeight = ScreenUtils.getScreenHeight();
        realWidth = (int) (houseInfo.getCanvasWidth() * realHeight / Float.valueOf(houseInfo.getCanvasHeight()));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(realWidth, realHeight);
        mBinding.house.setLayoutParams(layoutParams);
        mBinding.scroll.setScroll(true);
        // Removes stickers from any earlier layout so reloading does not duplicate them.
        mBinding.sv.clear();
        // The saved position is restored only while the scroll is at zero, so reloads after the
        // user has scrolled keep the current position.
        if (mBinding.scroll.getScrollX() == 0) {
            int decodeInt = KVUtils.decodeInt("house.scroll.x", 0);
            mBinding.scroll.setScrollX(decodeInt);
        }
        FileDownloader.setup(mActivity);
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(fileDownloadListener);
        // A fresh list per load; tasks from a previous queue whose tags are no longer in it place
        // nothing when they finish.
        downloadTasks = new ArrayList<>();
        List<String> source = new ArrayList<>();
        for (Stuff stuff : houseInfo.getStuffs()) {
            // Only stuffs with a non-empty source and no local file are fetched, and each source
            // URL is queued once, tagged with the first stuff that uses it.
            if (!TextUtils.isEmpty(stuff.getSource()) && !stuff.isSourceExist() && source.indexOf(stuff.getSource()) < 0) {
                source.add(stuff.getSource());
                downloadTasks.add(FileDownloader.getImpl()
                        .create(stuff.getSource())
                        .setPath(stuff.getFilePath()).setTag(stuff.getId()));
            }
        }
        if (downloadTasks.size() > 0) {
            LoadingDialog.showLoading(mActivity, false);
            // Progress callbacks are turned off because the listener ignores progress.
            queueSet.disableCallbackProgressTimes();
            queueSet.downloadTogether(downloadTasks);
            queueSet.start();
        } else {
            // Nothing to fetch, so stickers are placed at once and no loading dialog is shown.
            addStuffs(houseInfo);
        }
    }

    /**
     * Every stuff is placed with its saved transform, then the loading dialog shown for downloads
     * is dismissed.
     */
    private void addStuffs(Structure houseInfo) {
        if (houseInfo == null) {
            return;
        }
        for (Stuff stuff : houseInfo.getStuffs()) {
            addStuff(stuff, true);
        }
        LoadingDialog.dismissLoading();
    }

    /**
     * Type 1 with source type 2 becomes an image sticker and type 2 becomes the background; any
     * other combination is ignored here.
     */
    private void addStuff(Stuff stuff, boolean transform) {
        if (stuff.getType() == 1) {
            if (stuff.getSourceType() == 2) {
                addImage(stuff, transform);
            }
        } else if (stuff.getType() == 2) {
            mBgStuff = stuff;
            Glide.with(this).load(stuff.getSource()).diskCacheStrategy(DiskCacheStrategy.ALL).into(mBinding.ivBg);
        }
    }

    /**
     * A local file is decoded directly; otherwise Glide fetches the source and the sticker is
     * added later on the UI thread. With a config and transform set, the matrix is scale, then
     * rotate about the origin, then translate, so the rotation does not move the saved position.
     * Without them, a stuff with id above 0 is placed at density/2 scale, 100 dp from the visible
     * left edge: density 3, scroll 500 and 100 dp = 300 px give scale 1.5 at x 800, y 300.
     */
    private void addImage(Stuff stuff, boolean transform) {
        if (stuff.isSourceExist()) {
            Bitmap bitmap = ImageUtils.getBitmap(stuff.getFilePath());
            Drawable drawable = ImageUtils.bitmap2Drawable(bitmap);
            DrawableSticker drawableSticker = new DrawableSticker(drawable, stuff);
            StuffConfig stuffConfig = stuff.getStuffConfig();
            if (transform && stuffConfig != null) {
                Matrix matrix = drawableSticker.getMatrix();
                matrix.setScale(canvasScaleX(stuffConfig.getScaleX()),
                        canvasScaleY(stuffConfig.getScaleY()));
                // Rotation is stored in radians, while Matrix rotates in degrees.
                matrix.postRotate((float) Math.toDegrees(stuffConfig.getRotate()));
                matrix.postTranslate(canvasX(stuffConfig.getX()), canvasY(stuffConfig.getY()));
                // Opacity uses the same 0 to 255 alpha that saveHouse reads back from the sticker.
                drawableSticker.setAlpha(stuffConfig.getOpacity());
                drawableSticker.setFlippedHorizontally(stuffConfig.isReverse());
                mBinding.sv.addStickerHasData(drawableSticker);
            } else {
                // Stuffs with id 0 or below keep the sticker's default matrix.
                if (stuff.getId() > 0) {
                    float density = Resources.getSystem().getDisplayMetrics().density;
                    Matrix matrix = drawableSticker.getMatrix();
                    matrix.setScale(density / 2, density / 2);
                    matrix.postTranslate(mBinding.scroll.getScrollX() + SizeUtils.dp2px(100), SizeUtils.dp2px(100));
                }
                mBinding.sv.addStickerHasData(drawableSticker);
            }
        } else {
            // The stuff is captured by the callback, so the sticker still carries its Stuff as
            // extra data when it is added after the load finishes.
            Glide.with(this).load(stuff.getSource()).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource,
                        @Nullable Transition<? super Drawable> transition) {
                    // Posting to the UI thread keeps sticker view changes off Glide's callback
                    // thread.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DrawableSticker drawableSticker = new DrawableSticker(resource, stuff);
                            StuffConfig stuffConfig = stuff.getStuffConfig();
                            if (transform && stuffConfig != null) {
                                Matrix matrix = drawableSticker.getMatrix();
                                matrix.setScale(canvasScaleX(stuffConfig.getScaleX()), canvasScaleY(stuffConfig.getScaleY()));
                                matrix.postRotate((float) Math.toDegrees(stuffConfig.getRotate()));
                                matrix.postTranslate(canvasX(stuffConfig.getX()), canvasY(stuffConfig.getY()));
                                drawableSticker.setAlpha(stuffConfig.getOpacity());
                                drawableSticker.setFlippedHorizontally(stuffConfig.isReverse());
                                mBinding.sv.addStickerHasData(drawableSticker);
                            } else {
                                if (stuff.getId() > 0) {
                                    float density = Resources.getSystem().getDisplayMetrics().density;
                                    Matrix matrix = drawableSticker.getMatrix();
                                    matrix.setScale(density / 2, density / 2);
                                    matrix.postTranslate(mBinding.scroll.getScrollX() + SizeUtils.dp2px(100), SizeUtils.dp2px(100));
                                }
                                mBinding.sv.addStickerHasData(drawableSticker);
                            }
                        }
                    });
                }

                // The sticker keeps its own drawable, so nothing is released when Glide clears the
                // target.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }

            });
        }
    }

    /**
     * Computed in int arithmetic, so the quotient is truncated before widening to float: realWidth
     * 4000, x 150, canvas width 3000 give 600000 / 3000 = 200.
     */
    private float canvasX(int x) {
        return realWidth * x / mViewModel.getHouseInfo().getCanvasWidth();
    }

    /**
     * Same int arithmetic as canvasX, against the canvas height.
     */
    private float canvasY(int y) {
        return realHeight * y / mViewModel.getHouseInfo().getCanvasHeight();
    }

    /**
     * Float arithmetic because scale is a float: realWidth 4000, canvas width 3000 and scale 1.2
     * give 1.6. saveHouse stores the house view's pixel size as canvas size, so on the same screen
     * the ratio is 1.
     */
    private float canvasScaleX(float scale) {
        return realWidth * scale / mViewModel.getHouseInfo().getCanvasWidth();
    }

    private float canvasScaleY(float scale) {
        return realHeight * scale / mViewModel.getHouseInfo().getCanvasHeight();
    }

    private void initViews() {
        // Drag deltas from this view scroll the house horizontally only.
        mBinding.dl.setOnScrollListener((dx) -> mBinding.scroll.scrollTo((int) (mBinding.scroll.getScrollX() + dx), 0));
        List<BitmapStickerIcon> icons = new ArrayList<>();
        // Delete sits top left, zoom and rotate bottom right, horizontal flip top right of a
        // selected sticker.
        BitmapStickerIcon close = new BitmapStickerIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_house_drag_close), BitmapStickerIcon.LEFT_TOP);
        close.setIconEvent(new DeleteIconEvent());
        BitmapStickerIcon zoom = new BitmapStickerIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_house_drag_rotate), BitmapStickerIcon.RIGHT_BOTTOM);
        zoom.setIconEvent(new ZoomIconEvent());
        BitmapStickerIcon flip = new BitmapStickerIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_house_drag_reset), BitmapStickerIcon.RIGHT_TOP);
        flip.setIconEvent(new FlipHorizontallyEvent());
        icons.add(close);
        icons.add(zoom);
        icons.add(flip);
        mBinding.sv.setIcons(icons);
        // Locked outside edit mode so the house can be viewed without moving stickers; showEdit
        // unlocks it.
        mBinding.sv.setLocked(true);
        mBinding.sv.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {

            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
                // Scrolling is re-enabled when a drag ends, having been turned off when the
                // sticker was touched.
                mBinding.scroll.setScroll(true);
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                // Stops the scroll view from taking the gesture while a sticker is being dragged.
                mBinding.scroll.setScroll(false);
            }

            // Scrolls to keep a dragged sticker in view: with screen width 1080 and scroll 0, a
            // sticker at left 1000 and width 200 reaches 1200 >= 1080, so scroll becomes 120.
            @Override
            public void onStickerMove(int left, int top, int width, int height) {
                if (mBinding.scroll.getScrollX() >= left) {
                    mBinding.scroll.setScrollX(left);
                } else if (left + width >= mBinding.scroll.getScrollX() + ScreenUtils.getScreenWidth()) {
                    mBinding.scroll.setScrollX(left + width - ScreenUtils.getScreenWidth());
                }
            }

            @Override
            public void touchMove() {
                mBinding.scroll.setScroll(false);
            }

            @Override
            public void touchUp() {
                mBinding.scroll.setScroll(true);
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerStateChange() {

            }
        });
        // The edit panel is created once and kept in the child container; show and hide toggle it.
        mEditFragment = new HouseEditFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.edit, mEditFragment);
        transaction.commitAllowingStateLoss();
        // Leaving the panel goes through hideEdit, which reloads the saved layout and drops
        // unsaved sticker changes.
        mEditFragment.setOnBackListener(() -> hideEdit());
        mEditFragment.setOnClickListener(new HouseEditFragment.OnClickListener() {
            @Override
            public void save() {
                saveHouse();
            }

            @Override
            public void group() {
                clearSelect();
            }
        });
        // A type 4 stuff loads a whole group structure, replacing the current layout because
        // loadHouseLayout clears the stickers; any other stuff is added as one sticker at the
        // default placement.
        mEditFragment.setOnStuffClickListener(stuff -> {
            if (stuff.getType() == 4) {
                mViewModel.requestStructureByGroupId(stuff.getId()).observe(getViewLifecycleOwner(), result -> {
                    if (result.isSuccess()) {
                        loadHouseLayout(result.getData());
                    } else {
                        ToastUtils.showShort(R.string.house_failed);
                    }
                });
            } else {
                LogUtils.eTag("FWFW", GsonUtils.toJson(stuff));
                addImage(stuff, false);
            }
        });
        // Registered in onViewCreated, before the fragment is started, as the result API requires.
        // RESULT_OK from the avatar screen drops the cached avatar info and shows it again.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                mViewModel.setAvatarInfo(null);
                showAvatar(mViewModel.getAvatarInfo());
            }
        });
        // One listener handles every button and dispatches on the view id.
        mBinding.ivDragClose.setOnClickListener(clickListener);
        mBinding.llHouse.setOnClickListener(clickListener);
        mBinding.house.setOnClickListener(clickListener);
        mBinding.llDress.setOnClickListener(clickListener);
        mBinding.cut.setOnClickListener(clickListener);
        mBinding.walk.setOnClickListener(clickListener);
        mBinding.llMood.setOnClickListener(clickListener);
    }

    /**
     * Deselects first, so the snapshot taken below shows the scene without the selection frame and
     * icons.
     */
    private void saveHouse() {
        clearSelect();
        Structure houseInfo = mViewModel.getHouseInfo();
        // Canvas size becomes the house view's pixels, so the saved coordinates are in this
        // screen's pixels and the canvas helpers rescale them on load.
        houseInfo.setCanvasWidth(mBinding.house.getWidth());
        houseInfo.setCanvasHeight(mBinding.house.getHeight());
        List<Stuff> stuffs = new ArrayList<>();
        // The background is the first stuff; stickers follow in the sticker view's order.
        stuffs.add(mBgStuff);
        int level = 0;
        for (Sticker sticker : mBinding.sv.getStickers()) {
            // The extra is the Stuff that was passed into the DrawableSticker when it was created.
            Stuff stuff = (Stuff) sticker.getExtra();
            StuffConfig stuffConfig = stuff.getStuffConfig();
            if (stuffConfig == null) {
                stuffConfig = new StuffConfig();
            }
            // Worked example: a sticker scaled by 2 and turned 30 degrees has MSCALE_X 1.732 and
            // MSKEW_Y 1, so atan2 gives 0.5236 rad and hypot gives scale 2.
            float[] m = new float[9];
            sticker.getMatrix().getValues(m);
            // rotation angle derived from the matrix; a horizontal flip adds half a turn
            float radian = (float) Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X]);
            if (sticker.isFlippedHorizontally()) {
                stuffConfig.setReverse(true);
                radian = (float) (radian - Math.PI);
            } else {
                stuffConfig.setReverse(false);
            }
            // The translation is where the transformed origin sits, which loading restores with
            // postTranslate; the int cast drops the fraction.
            stuffConfig.setX((int) m[Matrix.MTRANS_X]);
            stuffConfig.setY((int) m[Matrix.MTRANS_Y]);
            // Level counts up from 0 in sticker order, recording the stacking order.
            stuffConfig.setLevel(level++);
            stuffConfig.setRotate(radian);
            // The scale without the rotation, which loading applies on top; negative when flipped.
            stuffConfig.setScaleX((sticker.isFlippedHorizontally() ? -1 : 1) * (float) Math.hypot(m[Matrix.MSCALE_X], m[Matrix.MSKEW_Y]));
            // Scale Y is the length of the matrix's second column, so it excludes the rotation.
            stuffConfig.setScaleY((float) Math.hypot(m[Matrix.MSKEW_X], m[Matrix.MSCALE_Y]));
            if (sticker instanceof DrawableSticker) {
                stuffConfig.setOpacity(((DrawableSticker) sticker).getAlpha());
            } else {
                stuffConfig.setOpacity(255);
            }
            // Stuffs with a font are saved with y moved down by the font size in pixels, and their
            // sticker width is kept.
            StuffFont stuffFont = stuffConfig.getFont();
            if (stuffFont != null) {
                stuffConfig.setY(stuffConfig.getY() + SizeUtils.dp2px(stuffFont.getFontSize()));
                stuffConfig.setWidth(sticker.getWidth());
            }
            stuff.setStuffConfig(stuffConfig);
            stuffs.add(stuff);
        }
        houseInfo.setStuffs(stuffs);

        // The same bitmap is saved locally at quality 75 and also uploaded below; the two names
        // use separate timestamps.
        String outputPath = PathUtils.getCachePathExternalFirst() + "/poster/" + System.currentTimeMillis() + ".webp";
        Bitmap outputBitmap = ImageUtils.view2Bitmap(mBinding.flContent);
        ImageUtils.save(outputBitmap, outputPath, Bitmap.CompressFormat.WEBP, 75);
        LoadingDialog.showLoading(mActivity);
        String outputPathUrl = "house/poster/" + System.currentTimeMillis() + ".webp";
        // The upload must succeed first because its result becomes the output image saved with the
        // house. On save success the view model takes the server's structure and hideEdit reloads
        // it; the loading dialog is dismissed on every branch.
        mViewModel.upload(outputPathUrl, ImageUtils.bitmap2Bytes(outputBitmap)).observe(getViewLifecycleOwner(), result -> {
            if (result.isSuccess()) {
                houseInfo.setOutputImg(result.getData());
                mViewModel.saveHouse(houseInfo).observe(getViewLifecycleOwner(), res -> {
                    if (res.isSuccess()) {
                        mViewModel.setHouseInfo(res.getData());
                        hideEdit();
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

    /**
     * Re-enables scrolling too, since a deselected sticker no longer holds the gesture.
     */
    private void clearSelect() {
        mBinding.scroll.setScroll(true);
        mBinding.sv.clearSelect();
    }

    /**
     * Builds two images on a background thread and returns their paths in order: the whole content
     * view, then the house framed in the share layout with the avatar. The share dialog's position
     * indexes this list.
     */
    private void showCutView() {
        LoadingDialog.showLoading(mActivity, true);
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<ArrayList<String>>() {
            @Override
            public ArrayList<String> doInBackground() throws Throwable {
                String rectPath = PathUtils.getCachePathExternalFirst() + "/cut/" + System.currentTimeMillis() + ".webp";
                Bitmap rectBitmap = ImageUtils.view2Bitmap(mBinding.flContent);
                ImageUtils.save(rectBitmap, rectPath, Bitmap.CompressFormat.WEBP, 75);
                String panPath = PathUtils.getCachePathExternalFirst() + "/cut/pan/" + System.currentTimeMillis() + ".webp";
                Bitmap houseBitmap = ImageUtils.view2Bitmap(mBinding.house);
                // Trims 3 dp from every side: at density 3 that is 9 px each side, 18 px off the
                // width and height.
                Bitmap clipBitmap = ImageUtils.clip(houseBitmap, SizeUtils.dp2px(3), SizeUtils.dp2px(3), houseBitmap.getWidth() - SizeUtils.dp2px(6.0f), houseBitmap.getHeight() - SizeUtils.dp2px(6.0f));
                ShareHouseBinding clipBinding = ShareHouseBinding.inflate(LayoutInflater.from(mActivity), null, false);
                clipBinding.poster.setImageBitmap(clipBitmap);
                clipBinding.avatar.setImageBitmap(ImageUtils.view2Bitmap(mBinding.avatar));
                Bitmap panBitmap = ImageUtils.view2Bitmap(clipBinding.getRoot());
                ImageUtils.save(panBitmap, panPath, Bitmap.CompressFormat.WEBP, 100);

                // The intermediate bitmaps are recycled once their files are written.
                rectBitmap.recycle();
                houseBitmap.recycle();
                clipBitmap.recycle();
                ArrayList<String> localBitmap = new ArrayList<>();
                localBitmap.add(rectPath);
                localBitmap.add(panPath);
                return localBitmap;
            }

            @Override
            public void onSuccess(ArrayList<String> localBitmap) {
                LoadingDialog.dismissLoading();
                HouseShareDialog shareDialog = new HouseShareDialog();
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("extra.data", localBitmap);
                shareDialog.setArguments(bundle);
                // The chosen file is read back from disk and uploaded; the result is posted at
                // once when logged in, or after a successful login.
                shareDialog.setOnClickListener(position -> {
                    shareDialog.dismissAllowingStateLoss();
                    LoadingDialog.showLoading(mActivity);
                    String file = localBitmap.get(position);
                    String outputPathUrl = "house/cut/" + System.currentTimeMillis() + ".webp";
                    mViewModel.upload(outputPathUrl, ImageUtils.bitmap2Bytes(ImageUtils.getBitmap(file))).observe(getViewLifecycleOwner(), result -> {
                        if (result.isSuccess()) {
                            if (Current.isLogin()) {
                                postBlog(result.getData());
                            } else {
                                showLogin(result.getData());
                            }
                        } else {
                            LoadingDialog.dismissLoading();
                            ToastUtils.showShort(R.string.fail);
                        }
                    });
                });
                shareDialog.show(mActivity);
            }
        });
    }

    /**
     * Posts a blog of type 11 with the uploaded image as its only image, dismissing the loading
     * dialog from the upload on either result.
     */
    private void postBlog(String data) {
        Blog blog = new Blog();
        List<String> images = new ArrayList<>();
        images.add(data);
        blog.setImages(images);
        blog.setType(11);
        mViewModel.save(blog).observe(getViewLifecycleOwner(), resource -> {
            if (resource.isSuccess()) {
                ToastUtils.showShort(R.string.house_blog_suc);
            } else {
                ToastUtils.showShort(R.string.fail);
            }
            LoadingDialog.dismissLoading();
        });
    }

    /**
     * The blog is posted only when the login callback reports success.
     */
    private void showLogin(String data) {
        LoginDialog loginDialog = new LoginDialog();
        loginDialog.setOnLoginCallback((isSuccess) -> {
            if (isSuccess) {
                postBlog(data);
            }
        });
        loginDialog.show(mActivity);
    }

    private SoundOnClickListener clickListener = new SoundOnClickListener() {
        @Override
        public void doClick(View view) {
            if (view.getId() == R.id.ll_house) {
                showEdit();
            } else if (view.getId() == R.id.house) {
                clearSelect();
                if (needBack) {
                    mEditFragment.hideStuffList();
                }
            } else if (view.getId() == R.id.ll_dress) {
                Intent intent = new Intent(getContext(), AvatarActivity.class);
                activityResultLauncher.launch(intent);
            } else if (view.getId() == R.id.cut) {
                showCutView();
            } else if (view.getId() == R.id.ll_mood) {
                // Opens the house detail screen for the current user's id.
                DRouter.build("/activity/house/detail").putExtra("userId", Current.getUid()).start();
            } else if (view.getId() == R.id.walk) {
                DRouter.build("/activity/house/message").start();
            }
        }
    };

    /**
     * Requires a MainActivity host because of the cast that hides its tab bar.
     */
    private void showEdit() {
        needBack = true;
        mBinding.flTools.setVisibility(View.GONE);
        mBinding.sv.setLocked(false);
        mEditFragment.show();
        mBinding.avatar.setVisibility(View.GONE);
        ((MainActivity) mActivity).hideTabBar();
    }

    /**
     * Reverses showEdit, then clears the stickers and calls loadData, so the view is redrawn from
     * the view model rather than from the edited stickers.
     */
    private void hideEdit() {
        needBack = false;
        mBinding.flTools.setVisibility(View.VISIBLE);
        mBinding.avatar.setVisibility(View.VISIBLE);
        mBinding.sv.setLocked(true);
        clearSelect();
        mEditFragment.hide();
        ((MainActivity) mActivity).showTabBar();
        mBinding.sv.clear();
        mBinding.dl.setVisibility(View.GONE);
        loadData();
    }

    /**
     * Returns whether back was consumed; the flag is copied first because hideEdit resets it.
     */
    public boolean onBackPress() {
        boolean needBack = this.needBack;
        if (needBack) {
            hideEdit();
        }
        return needBack;
    }

}
