/*
 * Lets the user set the eraser size with a seek bar and stores it as a percentage in the shared
 * PaintInfo. Each resume moves the bar to the stored value. Each drag step writes the progress
 * back and notifies the listener.
 */
package c.plus.plan.dresshome.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.plus.plan.common.base.BaseFragment;
import c.plus.plan.dresshome.databinding.FragmentStickerPaintEraserSizeBinding;
import c.plus.plan.dresshome.ui.entity.PaintInfo;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * 贴纸 - 涂鸦橡皮擦 - 大小
 */
public class StickerPaintEraserSizeFragment extends BaseFragment {

    private FragmentStickerPaintEraserSizeBinding mBinding;

    /**
     * The stored listener is typed as the paint size screen's interface, so one listener object
     * can be given to both size screens.
     */
    private StickerPaintSizeFragment.OnPaintChangeListener onPaintChangeListener;

    public void setOnPaintChangeListener(StickerPaintSizeFragment.OnPaintChangeListener onPaintChangeListener) {
        this.onPaintChangeListener = onPaintChangeListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentStickerPaintEraserSizeBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the value on each resume picks up changes made to PaintInfo while this page was
        // not shown.
        mBinding.is.setProgress(PaintInfo.get().getEraserSizePercent());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.is.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // The value is written on every drag step, not only on release, so the listener
                // can react live as the bar moves.
                PaintInfo.get().setEraserSizePercent(seekParams.progress);
                if (onPaintChangeListener != null) {
                    onPaintChangeListener.change();
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
    }

    public interface OnPaintChangeListener {
        void change();
    }
}
