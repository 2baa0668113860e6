/*
 * Lets the user crop the photo carried by a PhotoFrame extra using a chosen frame shape, then
 * passes the result to the filter screen. Shapes come from a paged list of Stuff loaded by group
 * name. Cached items show first, and onResume requests pages by cursor, with old and new lists
 * diffed off the main thread before the adapter updates. Picking an item sets the crop overlay:
 * the -1 entry gives the full-image shape, and other entries are parsed from a downloaded SVG
 * file. The "pictureFrame" group also draws a frame bitmap.
 */
package c.plus.plan.dresshome.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import c.plus.plan.common.adapter.diff.EqualsDiffCallBack;
import c.plus.plan.common.base.BaseActivity;
import c.plus.plan.crop.shape.CropIwaBitmapShape;
import c.plus.plan.crop.shape.CropIwaFullShape;
import c.plus.plan.crop.shape.CropIwaPathShape;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.ActivityImageCutBinding;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.ui.adapter.PhotoFrameAdapter;
import c.plus.plan.dresshome.ui.entity.PhotoFrame;
import c.plus.plan.dresshome.ui.viewmodel.ImageCutViewModel;
import c.plus.plan.dresshome.utils.SvgUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.didi.drouter.api.DRouter;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.ArrayList;
import java.util.List;

public class ImageCutActivity extends BaseActivity {

    private ActivityImageCutBinding mBinding;
    private PhotoFrameAdapter mAdapter;
    /**
     * Read from the Intent in initParams before initViews and loadCache run, both of which use it;
     * its group name selects the shape list and its path is the image being cut.
     */
    private PhotoFrame photoFrame;

    /**
     * Last tapped item; null or id -1 means no crop, and the original path is forwarded.
     */
    private Stuff mStuff;

    private ImageCutViewModel mViewModel;
    /**
     * Paging cursor from the server; 0 marks the first page, whose arrival resets the list to just
     * the default entry.
     */
    private int mCursorId = 0;
    private boolean isToStart;
    /**
     * Copy of mNewList taken before the latest page is appended; it serves as the "before" side of
     * the diff.
     */
    private List<Stuff> mOldList = new ArrayList<>();
    private List<Stuff> mNewList = new ArrayList<>();

    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityImageCutBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initParams();

        initViews();

        mViewModel = getActivityScopeViewModel(ImageCutViewModel.class);

        loadCache();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // initParams has already put the default entry into mNewList, so the list is not empty
        // here. Once isLoading is set on the first resume, later resumes do not request again.
        if (!isLoading || CollectionUtils.isEmpty(mNewList)) {
            isLoading = true;
            request();
        }
    }

    /**
     * 加载缓存的素材列表数据
     */
    private void loadCache() {
        // Cached items follow the default entry. The adapter gets a copy, so later changes to
        // mNewList do not alter the list it holds.
        List<Stuff> list = mViewModel.getStuffs(photoFrame.getGroupName());
        if (CollectionUtils.isNotEmpty(list)) {
            mNewList.addAll(list);
            mAdapter.setStuffList(new ArrayList<>(mNewList));
        }
    }

    private void initViews() {
        // Starts with the full-image shape, so the whole photo is selected before any frame is
        // picked.
        mBinding.cropView.configureOverlay()
                .setCropShape(new CropIwaFullShape(mBinding.cropView.configureOverlay()))
                .apply();
        mBinding.title.setText(photoFrame.getTitle());
        Glide.with(this).load(photoFrame.getPath()).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The decoded bitmap is handed to the crop view on the UI thread after a 50 ms
                // delay rather than inside the callback.
                ViewUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.cropView.setImage(ImageUtils.drawable2Bitmap(resource));
                    }
                }, 50);

            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

        mAdapter = new PhotoFrameAdapter(this);
        mAdapter.setOnItemClickListener((position, data) -> {
            this.mStuff = data;
            // The -1 entry puts the full-image shape back.
            if (data.getId() == -1) {
                mBinding.cropView.configureOverlay()
                        .setCropShape(new CropIwaFullShape(mBinding.cropView.configureOverlay()))
                        .apply();
            } else {
                changeShape(data);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.rv.setLayoutManager(manager);
        mBinding.rv.setAdapter(mAdapter);
        mBinding.back.setOnClickListener(view -> finish());
        mBinding.btn.setOnClickListener(view -> {
            String path;
            // With no frame chosen, the original photo path goes forward unchanged and no crop is
            // produced.
            if (this.mStuff == null || mStuff.getId() == -1) {
                path = photoFrame.getPath();
            } else {
                path = mBinding.cropView.cropPath();
            }
            // 打开滤镜界面
            DRouter.build("/activity/image/filter")
                    .putExtra("extra.data", new PhotoFrame(null, getResources().getString(R.string.image_filter), photoFrame.getPath(), path))
                    .start();
        });
    }

    /**
     * If the SVG is not on disk, a download starts, and its completed callback calls this method
     * again. This call still goes on to parse the file, and it returns without touching the
     * overlay when no paths come back. Only the first path in the SVG is used.
     */
    private void changeShape(Stuff data) {
        if (!data.isSourceExist()) {
            downloadSource(data);
        }
        List<Path> pathList = SvgUtils.parseSvgPathList(data.getFilePath());
        if (CollectionUtils.isEmpty(pathList)) {
            return;
        }
        Path path = pathList.get(0);
        // Picture frames also load the frame image from getTemp and scale it by density / 2 on
        // both axes; for example, density 3.0 gives a factor of 1.5. Other groups use a path-only
        // shape.
        if (TextUtils.equals(photoFrame.getGroupName(), "pictureFrame")) { // 画框
            Glide.with(this).load(data.getTemp()).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    ViewUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bitmap = ImageUtils.drawable2Bitmap(resource);
                            bitmap = ImageUtils.scale(bitmap, Resources.getSystem().getDisplayMetrics().density / 2f, Resources.getSystem().getDisplayMetrics().density / 2f);
                            mBinding.cropView.configureOverlay()
                                    .setCropShape(new CropIwaBitmapShape(mBinding.cropView.configureOverlay(), path, bitmap))
                                    .apply();
                        }
                    });
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else {
            mBinding.cropView.configureOverlay()
                    .setCropShape(new CropIwaPathShape(mBinding.cropView.configureOverlay(), path))
                    .apply();
        }
    }

    /**
     * 下载素材
     *
     * @param data 素材数据
     */
    private void downloadSource(Stuff data) {
        // Sets up FileDownloader on each call, then downloads the stuff's source to its file path.
        FileDownloader.setup(this);
        BaseDownloadTask task = FileDownloader.getImpl().create(data.getSource()).setPath(data.getFilePath()).setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                // Runs changeShape again so the shape is applied from the newly written file.
                changeShape(data);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                ViewUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed download only shows a toast on the UI thread, and the overlay
                        // keeps its current shape.
                        ToastUtils.showShort(R.string.photo_frame_fail);
                    }
                });
            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        });
        task.addHeader("http.lenient", "true");
        task.addHeader("Accept-Encoding", "identity");
        task.start();
    }

    private void request() {
        // On each success the current list is copied into mOldList, the page is appended, and the
        // next cursor is stored. On the first page the list is first reset to the default entry
        // alone, which drops cached items. For example, 1 default plus 5 cached items, followed by
        // a first page of 10, leaves 11 items, and the diff removes the 5 cached ones.
        mViewModel.requestStuffsByName(photoFrame.getGroupName(), mCursorId).observe(this, result -> {
            if (result.isSuccess()) {
                mOldList.clear();
                mOldList.addAll(mNewList);
                if (mCursorId == 0) {
                    setDefaultStuff();
                }
                mNewList.addAll(result.getData().getContent());
                mCursorId = result.getData().getCursorId();
                updateAdapter();
            }
        });
    }

    private void updateAdapter() {
        // The copies freeze both sides of the diff against later pages, and the single-thread
        // executor runs diffs in the order they were submitted.
        final List<Stuff> oldList = new ArrayList<>(mOldList);
        final List<Stuff> newList = new ArrayList<>(mNewList);
        // The diff is computed in order off the main thread. Updates are dispatched in onSuccess.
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
                // The adapter's list is replaced before dispatch, so the notified positions match
                // the new data.
                mAdapter.setStuffList(newList);
                result.dispatchUpdatesTo(mAdapter);
            }
        });
    }

    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            photoFrame = intent.getParcelableExtra("extra.data");
        }
        setDefaultStuff();
    }

    private void setDefaultStuff() {
        // The id -1 entry always sits first; picking it restores the full shape and means no frame
        // at confirm.
        mNewList.clear();
        // 清除
        Stuff stuff = new Stuff();
        stuff.setId(-1);
        mNewList.add(stuff);
    }
}
