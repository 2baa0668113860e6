/*
 * Shows a two-button text dialog whose text data comes from a TextDialogVO passed in the arguments
 * under Constants.EXTRA_DATA. Taps on the left and right buttons are forwarded to an optional
 * OnClickListener. Both buttons share one SoundOnClickListener, so each tap also gets the click
 * sound and vibration when enabled.
 */
package c.plus.plan.common.ui.view;

import android.os.Bundle;
import android.view.View;

import c.plus.plan.common.R;
import c.plus.plan.common.base.BaseDialogFragment;
import c.plus.plan.common.constants.Constants;
import c.plus.plan.common.databinding.TextDialogBinding;

public class TextDialog extends BaseDialogFragment {
    private static final String TAG = "TextDialog";
    /**
     * Read at click time, so it may be set before or after the dialog is shown; while it is null,
     * a tap gives only the click feedback.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getLayout() {
        return R.layout.text_dialog;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        TextDialogBinding binding = TextDialogBinding.bind(contentView);
        // Without arguments no data is bound to the layout.
        if (getArguments() != null) {
            binding.setData((TextDialogVO) getArguments().getParcelable(Constants.EXTRA_DATA));
        }
        binding.leftBtn.setOnClickListener(clickListener);
        binding.rightBtn.setOnClickListener(clickListener);
    }

    /**
     * Created by a field initializer during construction, so it already exists when init()
     * attaches it to both buttons.
     */
    private SoundOnClickListener clickListener = new SoundOnClickListener() {
        @Override
        public void doClick(View view) {
            if (view.getId() == R.id.left_btn) {
                if (onClickListener != null) {
                    onClickListener.leftClick();
                }
            } else if (view.getId() == R.id.right_btn) {
                if (onClickListener != null) {
                    onClickListener.rightClick();
                }
            }
        }
    };

    @Override
    protected String getDialogTag() {
        return TAG;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog;
    }

    @Override
    protected boolean getCanCancelOutSide() {
        // Tapping outside the dialog is allowed to cancel it.
        return true;
    }

    @Override
    protected boolean onKeyBack() {
        return false;
    }

    public interface OnClickListener {
        void leftClick();

        void rightClick();
    }
}
