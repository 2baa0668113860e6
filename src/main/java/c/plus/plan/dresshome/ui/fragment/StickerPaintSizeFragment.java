/*
 * Lets the user set the brush size with a seek bar and stores it as a percentage in the shared
 * PaintInfo. Each resume moves the bar to the stored value. Each drag step writes the progress
 * back and notifies the listener.
 */
package c.plus.plan.dresshome.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.plus.plan.common.base.BaseFragment;
import c.plus.plan.dresshome.databinding.FragmentStickerPaintSizeBinding;
import c.plus.plan.dresshome.ui.entity.PaintInfo;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * 贴纸 - 涂鸦 - 大小
 */
public class StickerPaintSizeFragment extends BaseFragment {

    private FragmentStickerPaintSizeBinding mBinding;

    public void setOnPaintChangeListener(OnPaintChangeListener onPaintChangeListener) {
        this.onPaintChangeListener = onPaintChangeListener;
    }

    private OnPaintChangeListener onPaintChangeListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentStickerPaintSizeBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the value on each resume shows changes made to PaintInfo elsewhere while this
        // page was not visible.
        mBinding.is.setProgress(PaintInfo.get().getSizePercent());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.is.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Written on every drag step rather than only on release, so the listener can
                // react while the bar moves.
                PaintInfo.get().setSizePercent(seekParams.progress);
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

    /**
     * The eraser size screen also accepts this interface for its listener.
     */
    public interface OnPaintChangeListener {
        void change();
    }

}
