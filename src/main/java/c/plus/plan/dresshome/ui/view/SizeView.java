/*
 * Compound view that inflates a data-bound layout with plus and minus buttons and shows an integer
 * size in it. Each button tap steps size by one within MIN_SIZE to MAX_SIZE and pushes the new
 * value to the binding. It then notifies the OnSizeChangeListener, if one is set.
 */
package c.plus.plan.dresshome.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.SizeViewBinding;

public class SizeView extends FrameLayout {

    private final Context mContext;
    private final SizeViewBinding mBinding;
    /**
     * Button taps stop at these bounds: at 99 plus does nothing and at 5 minus does nothing, and
     * neither fires the callback.
     */
    private static final int MAX_SIZE = 99;
    private static final int MIN_SIZE = 5;
    /**
     * Starting value, written to the binding in the constructor.
     */
    private int size = 15;
    private OnSizeChangeListener onSizeChangeListener;

    public interface OnSizeChangeListener {

        void change(int size);
    }

    public void setOnSizeChangeListener(OnSizeChangeListener onSizeChangeListener) {
        this.onSizeChangeListener = onSizeChangeListener;
    }

    private SoundOnClickListener clickListener = new SoundOnClickListener() {
        @Override
        public void doClick(View v) {
            int id = v.getId();
            if (id == R.id.plus) {
                if (size < MAX_SIZE) {
                    ++size;
                    mBinding.setSize(size);
                    // Evaluates the binding immediately, so the new number is on screen before the
                    // listener runs.
                    mBinding.executePendingBindings();
                    if (onSizeChangeListener != null) {
                        onSizeChangeListener.change(size);
                    }
                }
            } else if (id == R.id.minus) {
                if (size > MIN_SIZE) {
                    --size;
                    mBinding.setSize(size);
                    mBinding.executePendingBindings();
                    if (onSizeChangeListener != null) {
                        onSizeChangeListener.change(size);
                    }
                }
            }
        }
    };

    public SizeView(Context context) {
        this(context, null);
    }

    public SizeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        this.mBinding = SizeViewBinding.inflate(LayoutInflater.from(mContext), this, true);
        mBinding.setSize(size);
        mBinding.executePendingBindings();
        mBinding.plus.setOnClickListener(clickListener);
        mBinding.minus.setOnClickListener(clickListener);
    }

    /**
     * Replaces the value without applying MIN_SIZE or MAX_SIZE and without calling the listener,
     * and later taps step from this value; e.g. setSize(120) followed by minus gives 119, while
     * plus does nothing.
     */
    public void setSize(int size) {
        this.size = size;
        mBinding.setSize(size);
    }
}
