/*
 * Shows a full-width dialog pinned to the bottom of the screen, with a close icon and two buttons
 * whose content comes from a Parcelable Data bound to the layout. The Data arrives in one of two
 * ways. It can come through the fragment arguments under Constants.EXTRA_DATA, read when init
 * runs. It can also come later through setData, which needs init to have run first because it uses
 * the binding created there. Taps on the close icon dismiss the dialog, while taps on the two
 * buttons are only passed to an optional OnClickListener and leave the dialog open.
 */
package c.plus.plan.dresshome.ui.view;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import c.plus.plan.common.base.BaseDialogFragment;
import c.plus.plan.common.constants.Constants;
import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.BottomDialogBinding;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ScreenUtils;

public class BottomDialog extends BaseDialogFragment {
    private static final String TAG = "BottomListDialog";
    private BottomDialogBinding mBinding;
    /**
     * Receives the left and right taps; while it is null those taps do nothing.
     */
    private OnClickListener onClickListener;


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        mBinding = BottomDialogBinding.bind(view);
        // Without arguments the binding holds no data until setData is called.
        if(getArguments() != null){
            Data data = getArguments().getParcelable(Constants.EXTRA_DATA);
            mBinding.setData(data);
        }
        // Turns off screen adaptation for these resources, then stretches the dialog window to the
        // full screen width and pins it to the bottom edge; this relies on getDialog() returning a
        // dialog with a window by the time init runs.
        AdaptScreenUtils.closeAdapt(getResources());
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        lp.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(lp);
        mBinding.ivClose.setOnClickListener(clickListener);
        mBinding.left.setOnClickListener(clickListener);
        mBinding.right.setOnClickListener(clickListener);
    }

    public void setData(Data data){
        // mBinding is assigned only in init, so calling this before init throws a
        // NullPointerException; executePendingBindings pushes the new values to the views at once
        // rather than on the next frame.
        mBinding.setData(data);
        mBinding.executePendingBindings();
    }

    private SoundOnClickListener clickListener = new SoundOnClickListener() {
        @Override
        public void doClick(View v) {
            int i = v.getId();
            // Allowing state loss lets the dismiss go through even after the host has saved its
            // state, instead of throwing.
            if (i == R.id.iv_close) {
                dismissAllowingStateLoss();

            } else if (i == R.id.left) {
                if(onClickListener != null){
                    onClickListener.left();
                }
            } else if (i == R.id.right) {
                if(onClickListener != null){
                    onClickListener.right();
                }
            }
        }
    };

    @Override
    protected String getDialogTag() {
        return TAG;
    }

    @Override
    protected boolean isOpenDefault() {
        return false;
    }

    @Override
    protected boolean getCanCancelOutSide() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog;
    }

    @Override
    protected int getLayout() {
        return R.layout.bottom_dialog;
    }

    @Override
    protected boolean onKeyBack() {
        return false;
    }

    /**
     * Holds the texts and poster shown by the dialog, plus whether the left button starts checked,
     * so they can travel inside a Bundle.
     */
    public static class Data implements Parcelable {
        String title;
        String poster;
        String leftBtn;
        String rightBtn;
        boolean leftChecked;

        public Data(String title, String poster, String leftBtn, String rightBtn, boolean leftChecked) {
            this.title = title;
            this.poster = poster;
            this.leftBtn = leftBtn;
            this.rightBtn = rightBtn;
            this.leftChecked = leftChecked;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getLeftBtn() {
            return leftBtn;
        }

        public void setLeftBtn(String leftBtn) {
            this.leftBtn = leftBtn;
        }

        public String getRightBtn() {
            return rightBtn;
        }

        public void setRightBtn(String rightBtn) {
            this.rightBtn = rightBtn;
        }

        public boolean isLeftChecked() {
            return leftChecked;
        }

        public void setLeftChecked(boolean leftChecked) {
            this.leftChecked = leftChecked;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.poster);
            dest.writeString(this.leftBtn);
            dest.writeString(this.rightBtn);
            dest.writeByte(this.leftChecked ? (byte) 1 : (byte) 0);
        }

        public void readFromParcel(Parcel source) {
            this.title = source.readString();
            this.poster = source.readString();
            this.leftBtn = source.readString();
            this.rightBtn = source.readString();
            this.leftChecked = source.readByte() != 0;
        }

        protected Data(Parcel in) {
            this.title = in.readString();
            this.poster = in.readString();
            this.leftBtn = in.readString();
            this.rightBtn = in.readString();
            this.leftChecked = in.readByte() != 0;
        }

        /**
         * Rebuilds Data through the Parcel constructor when init calls getParcelable on the
         * arguments.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }


    /**
     * Callbacks for the two buttons only; the close icon never reaches them.
     */
    public interface OnClickListener {
        void left();
        void right();
    }
}
