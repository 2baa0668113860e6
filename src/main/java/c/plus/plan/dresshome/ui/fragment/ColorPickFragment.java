/*
 * Hosts a color picker with alpha and brightness sliders and a 10-column grid of color swatches,
 * all tied to one cache key passed through newInstance. The first swatch of the ViewModel's list,
 * if there is one, becomes the picker's initial color, and tapping a swatch sets the picker to it.
 * After a short startup delay, each picker change is stored in the ViewModel's cache under the key
 * and reported to the OnColorChangeListener, but only when a listener is set. Two tabs switch the
 * grid between the main color list and the cached colors in reversed order.
 */
package c.plus.plan.dresshome.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import c.plus.plan.common.base.BaseFragment;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.FragmentColorPickBinding;
import c.plus.plan.dresshome.ui.adapter.ColorAdapter;
import c.plus.plan.dresshome.ui.viewmodel.ColorPickViewModel;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import java.util.Collections;
import java.util.List;

/**
 * des: 颜色拾取
 */
public class ColorPickFragment extends BaseFragment {

    /**
     * 数据:颜色缓存key
     */
    private final static String EXTRA_DATA = "extra.data";

    private FragmentColorPickBinding mBinding;
    /**
     * Cache key from the arguments; every ViewModel lookup and listener call uses it.
     */
    private String mColorFragmentId;
    private ColorPickViewModel mViewModel;
    private ColorAdapter mAdapter;
    private OnColorChangeListener onColorChangeListener;
    /**
     * True until 100 ms after initViews, so color events in that window are neither cached nor
     * reported.
     */
    private boolean stopChange = true;

    /**
     * 创建实例
     *
     * @param colorFragmentId 颜色缓存key
     * @return ColorPickFragment
     */
    public static ColorPickFragment newInstance(String colorFragmentId) {
        ColorPickFragment fragment = new ColorPickFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_DATA, colorFragmentId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设置颜色变化回调
     *
     * @param onColorChangeListener callback
     */
    public void setOnColorChangeListener(OnColorChangeListener onColorChangeListener) {
        this.onColorChangeListener = onColorChangeListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentColorPickBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both the ViewModel and the key from initParams must exist before initViews, which reads
        // the color lists by that key.
        mViewModel = getFragmentScopeViewModel(ColorPickViewModel.class);
        initParams();
        initViews();
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        // An empty list leaves the picker at its default color.
        if (CollectionUtils.isNotEmpty(mViewModel.getColorList(mColorFragmentId))) {
            mBinding.colorPickerView.setInitialColor(Color.parseColor(mViewModel.getColorList(mColorFragmentId).get(0)));
        }
        mBinding.colorPickerView.attachAlphaSlider(mBinding.alphaSlideBar);
        mBinding.colorPickerView.attachBrightnessSlider(mBinding.brightnessSlide);
        mBinding.colorPickerView.setColorListener((ColorEnvelopeListener) (envelope, fromUser) -> {
            // The preview swatch follows every change, even while stopChange suppresses caching
            // and callbacks.
            mBinding.current.setBackgroundColor(envelope.getColor());
            if (stopChange) {
                return;
            }
            if (onColorChangeListener != null) {
                // The '#' prefix gives the stored string the form Color.parseColor reads when a
                // swatch is used.
                mViewModel.addColorToCache(mColorFragmentId, "#" + envelope.getHexCode());
                onColorChangeListener.change(mColorFragmentId, envelope.getColor());
            }
        });
        mBinding.colorPickerView.setLifecycleOwner(getViewLifecycleOwner());

        mAdapter = new ColorAdapter();
        mAdapter.setColorList(mViewModel.getColorList(mColorFragmentId));
        mBinding.rv.setAdapter(mAdapter);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 10);
        mBinding.rv.setLayoutManager(manager);
        mAdapter.setOnItemClickListener(new ColorAdapter.OnItemClickListener() {
            @Override
            public void click(int index, String color) {
                // A swatch only sets the picker's color; the grid itself stores nothing.
                mBinding.colorPickerView.setInitialColor(Color.parseColor(color));
            }
        });

        mBinding.tab1.setOnClickListener(view -> {
            mBinding.tab1.setBackgroundResource(R.drawable.bg_color_panel_l_s);
            mBinding.tab2.setBackgroundResource(R.drawable.bg_color_panel_r);
            // The first tab shows the main color list and marks itself selected by swapping both
            // tab backgrounds.
            mAdapter.setColorList(mViewModel.getColorList(mColorFragmentId));
            mAdapter.notifyDataSetChanged();
        });
        mBinding.tab2.setOnClickListener(view -> {
            mBinding.tab1.setBackgroundResource(R.drawable.bg_color_panel_l);
            mBinding.tab2.setBackgroundResource(R.drawable.bg_color_panel_r_s);
            // The cached colors are shown reversed, and the reverse works in place on the list
            // that getList returns.
            List<String> list = mViewModel.getColorCacheList(mColorFragmentId).getList();
            Collections.reverse(list);
            mAdapter.setColorList(list);
            mAdapter.notifyDataSetChanged();
        });
        //防止点击事件穿透layout
        mBinding.layout.setOnClickListener(view -> {
        });

        // After 100 ms, picker changes start being cached and reported.
        ViewUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                stopChange = false;
            }
        }, 100);
    }

    /**
     * 初始化参数
     */
    private void initParams() {
        Bundle args = getArguments();
        if (args != null) {
            mColorFragmentId = args.getString(EXTRA_DATA);
        }
    }

    /**
     * 颜色变化回调
     */
    public interface OnColorChangeListener {
        /**
         * Receives the cache key given to newInstance and the picked color as an ARGB int.
         */
        void change(String bind, int color);
    }

}
