/*
 * Lets the user edit one name: it pre-fills the text field from the "extra.data" argument, places
 * the cursor at the end and shows the keyboard. On the button tap it rejects empty input with a
 * toast, otherwise hides the keyboard and passes the text to the optional listener. It does not
 * dismiss itself on confirm.
 */
package c.plus.plan.dresshome.ui.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import c.plus.plan.common.base.BaseDialogFragment;
import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.DialogBookNameBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 *  对话款
 */
public class NameDialog extends BaseDialogFragment {

    private static final String TAG= "NameDialog";

    private DialogBookNameBinding mBinding;
    private OnChangeListener onChangeListener;

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_book_name;
    }

    @Override
    protected boolean isOpenDefault() {
        return true;
    }

    @Override
    protected boolean getCanCancelOutSide() {
        return true;
    }

    @Override
    protected boolean onKeyBack() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        mBinding= DialogBookNameBinding.bind(contentView);
        // Arguments must be set before the dialog is shown, because getArguments is used without a
        // null check. The name may be null when the key is missing.
        String name = getArguments().getString("extra.data");
        mBinding.et.setText(name);
        mBinding.btn.setOnClickListener(clickListener);
        mBinding.et.requestFocus();
        // Moves the cursor after the pre-filled text, so "Home" puts the selection at 4. It is
        // skipped when no name was passed.
        if (name != null) {
            mBinding.et.setSelection(name.length());
        }
        KeyboardUtils.showSoftInput();
    }

    @Override
    protected String getDialogTag() {
        return TAG;
    }

    private SoundOnClickListener clickListener=new SoundOnClickListener() {
        @Override
        public void doClick(View v) {
            if (v.getId()==R.id.btn){
                String bookName= mBinding.et.getText().toString();
                // Empty input gets a prompt and the listener is not called.
                if (TextUtils.isEmpty(bookName)){
                    ToastUtils.showShort(R.string.input_book_name);
                    return;
                }
                KeyboardUtils.hideSoftInput(mBinding.et);
                // The listener is optional; without one a valid name only hides the keyboard.
                if (onChangeListener!=null){
                    onChangeListener.change(bookName);
                }
            }
        }
    };

    public interface OnChangeListener{
        void change(String name);
    }
}
