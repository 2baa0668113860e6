/*
 * Lets the user choose between curve and straight-line drawing with a radio group, and stores the
 * choice as the line type in the shared PaintInfo, then notifies the listener.
 */
package c.plus.plan.dresshome.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.plus.plan.common.base.BaseFragment;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.FragmentStickerPaintTypeBinding;
import c.plus.plan.dresshome.ui.entity.PaintInfo;

public class StickerPaintTypeFragment extends BaseFragment {

    private FragmentStickerPaintTypeBinding mBinding;

    private OnPaintChangeListener onPaintChangeListener;

    public void setOnPaintChangeListener(OnPaintChangeListener onPaintChangeListener) {
        this.onPaintChangeListener = onPaintChangeListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentStickerPaintTypeBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            // 0: curve, 1: straight line
            if (checkedId == R.id.rb_curve) {
                PaintInfo.get().setLineType(0);
            } else {
                PaintInfo.get().setLineType(1);
            }
            if (null != onPaintChangeListener) {
                onPaintChangeListener.change();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any stored type other than 0 checks the line button. Checking a button that was not
        // already checked fires the listener above, which writes the same value back and notifies
        // the paint listener.
        if (PaintInfo.get().getLineType() == 0) {
            mBinding.rbCurve.setChecked(true);
        } else {
            mBinding.rbLine.setChecked(true);
        }
    }

    public interface OnPaintChangeListener {
        void change();
    }

}
