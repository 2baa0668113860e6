/*
 * Previews the image at the incoming PhotoFrame's result path under one of four GPUImage filters,
 * picked from a horizontal list. The confirm button saves the filtered preview as a WebP file and
 * returns to the image-select screen with that path. Filters and the adapter's Stuff list line up
 * by index: entry 0 is the plain GPUImageFilter, shown as the -1 item, and entries 1 to 3 carry
 * icons.
 */
package c.plus.plan.dresshome.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import c.plus.plan.common.base.BaseActivity;
import c.plus.plan.dresshome.databinding.ActivityImageFilterBinding;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.ui.adapter.PhotoFrameAdapter;
import c.plus.plan.dresshome.ui.entity.PhotoFrame;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.didi.drouter.api.DRouter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;

/**
 * 图片滤镜
 */
public class ImageFilterActivity extends BaseActivity {
    private static final String TAG = "ImageFilterActivity";

    private ActivityImageFilterBinding mBinding;
    private PhotoFrameAdapter mAdapter;
    private List<GPUImageFilter> mFilterList;
    private PhotoFrame photoFrame;


    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityImageFilterBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initParams();

        initViews();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initViews() {
        mFilterList = new ArrayList<>();
        // Index 0 applies no effect; the adapter position is used directly as an index into this
        // list.
        mFilterList.add(new GPUImageFilter());

        mFilterList.add(new GPUImageSketchFilter());
        mFilterList.add(new GPUImageGrayscaleFilter());
        // Multiplies the red, green and blue channels by 1, 0.8 and 0, which keeps red, dims green
        // and removes blue.
        mFilterList.add(new GPUImageRGBFilter(1f, 0.8f, 0f));


        mAdapter = new PhotoFrameAdapter(this);
        mAdapter.setOnItemClickListener((position, data) -> {
            mBinding.preview.setFilter(mFilterList.get(position));
        });
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.rv.setLayoutManager(manager);
        mBinding.rv.setAdapter(mAdapter);

        List<Stuff> list = new ArrayList<>();
        String[] urls = new String[]{
                "https://static.cdn.example/dress/home/filter/ic_img_filter1.webp",
                "https://static.cdn.example/dress/home/filter/ic_img_filter2.webp",
                "https://static.cdn.example/dress/home/filter/ic_img_filter3.webp"
        };
        // Icons are offset by one: filter i uses urls[i - 1], so filters 1, 2 and 3 take the three
        // icons and filter 0 gets only the -1 id. A new filter needs a matching icon entry, or
        // urls[i - 1] runs past the array.
        for (int i = 0; i < mFilterList.size(); i++) {
            Stuff stuff = new Stuff();
            if (i == 0) {
                stuff.setId(-1);
            } else {
                stuff.setIcon(urls[i - 1]);
            }
            list.add(stuff);
        }
        mAdapter.setStuffList(list);


        Glide.with(this).load(photoFrame.getResultPath()).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                ViewUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap1 = ImageUtils.drawable2Bitmap(resource);
                        // The preview is capped at 250dp wide and keeps the aspect ratio; narrower
                        // bitmaps are shown at their own pixel size. For example, where 250dp is
                        // 750 px, a 1000x600 bitmap gets 750 by 750*600/1000 = 450.
                        if (bitmap1.getWidth() < SizeUtils.dp2px(250)) {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.preview.getLayoutParams();
                            layoutParams.width = bitmap1.getWidth();
                            layoutParams.height = bitmap1.getHeight();
                            mBinding.preview.setLayoutParams(layoutParams);
                        } else {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.preview.getLayoutParams();
                            layoutParams.width = SizeUtils.dp2px(250);
                            // Multiplying before the integer division keeps the height from
                            // rounding down early.
                            layoutParams.height = SizeUtils.dp2px(250) * bitmap1.getHeight() / bitmap1.getWidth();
                            mBinding.preview.setLayoutParams(layoutParams);
                        }
                        mBinding.preview.setImage(bitmap1);
                    }
                });
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

        mBinding.btn.setOnClickListener(view -> {
            // Each save gets a new file, named by the current time in milliseconds, under the crop
            // folder of the app's files directory.
            File file = new File(getFilesDir(), "/crop/" + System.currentTimeMillis() + ".webp");
            try {
                // capture() can throw the checked InterruptedException, which is rethrown
                // unchecked here.
                ImageUtils.save(mBinding.preview.capture(), file, Bitmap.CompressFormat.WEBP);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            // The same PhotoFrame is reused with its result path replaced, so the select screen
            // receives the filtered file.
            photoFrame.setResultPath(file.getPath());
            DRouter.build("/activity/image/select")
                    .putExtra("router_start_activity_flags", Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra("extra.data", photoFrame)
                    .start();
        });
        mBinding.back.setOnClickListener(view -> finish());
    }

    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            // Read before initViews, which loads the preview from this object's result path.
            photoFrame = intent.getParcelableExtra("extra.data");
        }
    }
}
