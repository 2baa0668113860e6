package c.plus.plan.common.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * The dialogs' base: a subclass gives its layout, style, tag and behaviour, and binds its views in
 * {@link #init(Bundle, View)}.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    private float widthScale;

    protected abstract int getLayout();

    protected abstract void init(Bundle savedInstanceState, View contentView);

    protected abstract String getDialogTag();

    protected abstract int getDialogStyle();

    protected abstract boolean getCanCancelOutSide();

    /**
     * @return true when the dialog consumes the back key instead of closing.
     */
    protected abstract boolean onKeyBack();

    /**
     * @return true when the soft keyboard may open with the dialog and resize it.
     */
    protected boolean isOpenDefault() {
        return false;
    }

    /**
     * Makes the dialog this share of the screen's width.
     */
    protected void setWidthScale(float widthScale) {
        this.widthScale = widthScale;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getDialogStyle());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A dialog's window drops its content's layout size, so the layout sits in a frame that keeps it.
        FrameLayout frame = new FrameLayout(inflater.getContext());
        View view = inflater.inflate(getLayout(), frame, false);
        frame.addView(view);
        init(savedInstanceState, view);
        return frame;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(getCanCancelOutSide());
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && onKeyBack());
        Window window = dialog.getWindow();
        if (window != null && isOpenDefault()) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null && widthScale > 0) {
            window.setLayout((int) (ScreenUtils.getScreenWidth() * widthScale), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), getDialogTag());
    }

    protected <T extends ViewModel> T getApplicationScopeViewModel(Class<T> modelClass) {
        return BaseViewModels.application(modelClass);
    }
}
