/*
 * Shows a size value with plus and minus buttons that step it by 0.1 between 0.8 and 1.8, starting
 * at 1.0. Each accepted tap updates the stored size, writes it to the binding as text with one
 * decimal, and then gives the new value to an optional OnSizeChangeListener.
 */
package c.plus.plan.dresshome.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.FloatSizeViewBinding;

public class FloatSizeView extends FrameLayout {
    private final Context mContext;
    private final FloatSizeViewBinding mBinding;
    private float size = 1.0F;
    private OnSizeChangeListener onSizeChangeListener;
    private static final float MIN_SIZE = 0.8F;
    private static final float MAX_SIZE = 1.8F;
    private static final float STEP = 0.1F;

    public FloatSizeView(Context context) {
        this(context, null);
    }

    public FloatSizeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatSizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mBinding = FloatSizeViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Pushes the starting 1.0 into the binding so the label is filled before the first tap.
        setSize(size);
        mBinding.executePendingBindings();
        mBinding.plus.setOnClickListener(clickListener);
        mBinding.minus.setOnClickListener(clickListener);
    }

    public void setOnSizeChangeListener(OnSizeChangeListener onSizeChangeListener) {
        this.onSizeChangeListener = onSizeChangeListener;
    }

    private SoundOnClickListener clickListener = new SoundOnClickListener() {
        @Override
        public void doClick(View v) {
            int i = v.getId();
            if (i == R.id.plus) {
                // Half a step of slack absorbs float drift from repeated adds. From about 1.7, the
                // next value of 1.8 passes the check against 1.85, but 1.9 after that does not.
                if (size + STEP <= MAX_SIZE + STEP / 2) {
                    size += STEP;
                    setSize(size);
                    mBinding.executePendingBindings();
                    if(onSizeChangeListener != null){
                        onSizeChangeListener.change(size);
                    }
                }
            } else if (i == R.id.minus) {
                // Same slack on the low side: 0.8 passes the check against 0.75, so it is the
                // lowest value reached, and 0.7 is refused.
                if(size - STEP >= MIN_SIZE - STEP / 2){
                    size -= STEP;
                    setSize(size);
                    mBinding.executePendingBindings();
                    if(onSizeChangeListener != null){
                        onSizeChangeListener.change(size);
                    }
                }

            }
        }
    };

    /**
     * Does not clamp to MIN_SIZE and MAX_SIZE and does not call the listener. The text is
     * formatted in the default locale, so the decimal separator may be a comma.
     */
    public void setSize(float size){
        this.size = size;
        mBinding.setSize(String.format("%.1f", size));
    }

    public interface OnSizeChangeListener{
        void change(float size);
    }
}
