/*
 * Builds its rows from the parcelled list in the fragment arguments, so a caller creates the
 * sheet, puts the rows under Constants.EXTRA_DATA and sets the listener before showing it. init
 * binds the inflated layout, feeds the same list to the adapter and to the click handler, then
 * widens the dialog window and pins it to the bottom. The rows are kept in the arguments because
 * they are Parcelable; the listener lives only in a field.
 */
package c.plus.plan.dresshome.ui.view;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import c.plus.plan.common.base.BaseDialogFragment;
import c.plus.plan.common.constants.Constants;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.BottomListDialogBinding;
import c.plus.plan.dresshome.ui.adapter.BottomListAdapter;

import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;

/**
 * A menu sheet at the bottom of the screen, full width: one row per Data of the
 * ArrayList&lt;Data&gt; argument under Constants.EXTRA_DATA, and a cancel button. A row tap hands its
 * Data to the OnClickListener and leaves the sheet open, so the caller closes it when the action
 * is done; cancel closes it.
 */
public class BottomListDialog extends BaseDialogFragment {
    private static final String TAG = "BottomListDialog";
    private OnClickListener onClickListener;

    /**
     * Set this before the sheet is shown; with no listener a row tap does nothing.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        BottomListDialogBinding binding = BottomListDialogBinding.bind(view);
        // Missing arguments give a null list, which the adapter receives as it is.
        ArrayList<Data> list = getArguments() == null ? null
                : getArguments().getParcelableArrayList(Constants.EXTRA_DATA);
        BottomListAdapter adapter = new BottomListAdapter(getContext());
        adapter.setDataList(list);
        // The adapter reports a position, which indexes the very list it was given, so the row
        // tapped and the Data passed on match.
        adapter.setOnItemClickListener(position -> {
            if (onClickListener != null) {
                onClickListener.click(list.get(position));
            }
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rv.setAdapter(adapter);
        binding.cancel.setOnClickListener(v -> dismissAllowingStateLoss());

        // The window attributes are changed after the content is set up: the width becomes the
        // screen width in pixels and the gravity moves the sheet to the bottom edge.
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        lp.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(lp);
    }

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
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.bottom_list_dialog;
    }

    @Override
    protected boolean onKeyBack() {
        return false;
    }

    /**
     * One menu row: its label and the label's colour.
     */
    public static class Data implements Parcelable {
        private final String name;
        private final int color;

        public Data(String name, int color) {
            this.name = name;
            this.color = color;
        }

        public String getName() {
            return name;
        }

        public int getColor() {
            return color;
        }

        /**
         * Reads the name, then the colour, in the order writeToParcel writes them; changing one
         * without the other mixes the fields up.
         */
        protected Data(Parcel in) {
            this.name = in.readString();
            this.color = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeInt(this.color);
        }

        /**
         * Used when the arguments rebuild the ArrayList of rows from the parcel.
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

    public interface OnClickListener {
        void click(Data data);
    }
}
