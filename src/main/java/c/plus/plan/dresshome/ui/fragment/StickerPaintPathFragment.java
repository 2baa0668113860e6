/*
 * Lets the user choose a brush shape. A horizontal list of group tabs and a ViewPager2 of
 * per-group pages are kept in step with each other. Groups come from the view model's stored list
 * when it has any, and otherwise from a request. When a brush's SVG file already exists, tapping
 * it parses the file's paths into PaintInfo and notifies the listener. Otherwise the file is first
 * downloaded with OkHttp to the stuff's file path, and the same change is then applied on the UI
 * thread, with a loading dialog meanwhile and a toast on failure.
 */
package c.plus.plan.dresshome.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import c.plus.plan.common.base.BaseFragment;
import c.plus.plan.common.ui.view.LoadingDialog;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.FragmentStickerPaintPathBinding;
import c.plus.plan.dresshome.entity.Group;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.manage.OkHttpClientHelper;
import c.plus.plan.dresshome.ui.adapter.StickerGroupViewPagerAdapter;
import c.plus.plan.dresshome.ui.adapter.StickerPaintGroupAdapter;
import c.plus.plan.dresshome.ui.entity.PaintInfo;
import c.plus.plan.dresshome.ui.viewmodel.StickerPaintPathViewModel;
import c.plus.plan.dresshome.utils.SvgUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 贴纸 - 涂鸦路径
 */
public class StickerPaintPathFragment extends BaseFragment {

    private FragmentStickerPaintPathBinding mBinding;

    private StickerPaintPathViewModel mViewModel;

    private StickerGroupViewPagerAdapter mViewPager;
    private StickerPaintGroupAdapter mGroupAdapter;

    public void setOnStuffClickListener(OnStuffClickListener onStuffClickListener) {
        this.onStuffClickListener = onStuffClickListener;
    }

    private OnStuffClickListener onStuffClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentStickerPaintPathBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = getFragmentScopeViewModel(StickerPaintPathViewModel.class);
        initViews();
        initData();
    }

    private void initData() {
        List<Group> groupList = mViewModel.getGroupList();
        if (CollectionUtils.isEmpty(groupList)) {
            // The first load waits for the request; a successful result is stored in the view
            // model and given to both the pager and the tab adapter, and a failure leaves both
            // empty.
            mViewModel.requestGroups().observe(getViewLifecycleOwner(), result -> {
                if (result.isSuccess()) {
                    mViewModel.setGroupList(result.getData().getContent());
                    mViewPager.setGroupList(result.getData().getContent());
                    mViewPager.notifyDataSetChanged();
                    mGroupAdapter.setGroupList(result.getData().getContent());
                    mGroupAdapter.notifyDataSetChanged();
                }
            });
        } else {
            // Stored groups are shown at once. The request below is still issued, but the LiveData
            // it returns is not observed here, so this view does not update from it.
            mViewPager.setGroupList(groupList);
            mViewPager.notifyDataSetChanged();
            mGroupAdapter.setGroupList(groupList);
            mGroupAdapter.notifyDataSetChanged();

            mViewModel.requestGroups();
        }
    }

    private void initViews() {
        mViewPager = new StickerGroupViewPagerAdapter(this);
        mViewPager.setGroupTypeName("brush");
        mBinding.pager.setAdapter(mViewPager);
        // Swiping the pager moves the tab highlight, and tapping a tab moves the pager, which
        // keeps the two in sync in both directions.
        mBinding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mGroupAdapter.setCurrent(position);
            }
        });
        mViewPager.setOnStuffClickListener(stuff -> {
            // The choice is made per tap: a file that is already present is used directly, and
            // otherwise it is downloaded first.
            if (stuff.isSourceExist()) {
                changePaint(stuff);
            } else {
                downloadSource(stuff);
            }
        });
        mGroupAdapter = new StickerPaintGroupAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.rv.setLayoutManager(linearLayoutManager);
        mBinding.rv.setAdapter(mGroupAdapter);
        mGroupAdapter.setOnItemClickListener((position, group) -> mBinding.pager.setCurrentItem(position));
        mBinding.layout.setOnClickListener(v -> {
        });
    }

    private void changePaint(Stuff stuff) {
        // Paths are parsed from the local SVG at the stuff's file path. Spacing is changed only
        // when the stuff has both a config and a brush entry; otherwise the previous spacing
        // stays.
        PaintInfo.get().setPathList(SvgUtils.parseSvgPathList(stuff.getFilePath()));
        if (null != stuff.getStuffConfig() && null != stuff.getStuffConfig().getBrush()) {
            PaintInfo.get().setPathSpace(stuff.getStuffConfig().getBrush().getSpacing());
        }
        if (onStuffClickListener != null) {
            onStuffClickListener.click(stuff);
        }
    }

    private void downloadSource(final Stuff stuff) {
        LoadingDialog.showLoading(getContext(), getString(R.string.loading_paint), true);
        // OkHttp runs these callbacks off the main thread, so every dialog and toast change is
        // posted with runOnUiThread.
        OkHttpClientHelper.getInstance().getDownLoadOkHttpClient().newCall(new Request.Builder().url(stuff.getSource()).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // saveInputStreamToFile reads this stream to the end and closes it.
                    InputStream inputStream = response.body().byteStream();
                    saveInputStreamToFile(inputStream, stuff);
                } else {
                    // A non-success response is closed without reading its body, and the user sees
                    // the load-failure toast.
                    response.close();
                    ViewUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.dismissLoading();
                            ToastUtils.showShort(R.string.load_paint_fail);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ViewUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialog.dismissLoading();
                        ToastUtils.showShort(R.string.load_paint_fail);
                    }
                });
            }
        });
    }

    private void saveInputStreamToFile(InputStream inputStream, Stuff stuff) {
        // Opening a FileOutputStream creates the file or truncates an existing one at that path.
        File file = new File(stuff.getFilePath());
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            int bytesRead;
            // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            // Both streams are closed before changePaint is posted, so the file is fully written
            // before it is parsed.
            inputStream.close();
            outputStream.close();

            ViewUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LoadingDialog.dismissLoading();
                    changePaint(stuff);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // On a read or write error the partly written file is deleted and changePaint is not
            // called; the dialog is still dismissed.
            CloseUtils.closeIOQuietly(outputStream);
            file.delete();
            ViewUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LoadingDialog.dismissLoading();
                    ToastUtils.showShort(R.string.load_paint_fail);
                }
            });
        } finally {
            // Closes both streams on every exit path; closeIOQuietly skips null streams and
            // ignores errors from closing.
            CloseUtils.closeIOQuietly(inputStream, outputStream);
        }
    }

    public interface OnStuffClickListener {
        void click(Stuff stuff);
    }

}
