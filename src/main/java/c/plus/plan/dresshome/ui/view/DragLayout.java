/*
 * Lets the user drag this layout around the screen with one finger, moving it by calling layout()
 * with new bounds on each move event. onMeasure caches the view size, the screen size and a 12 dp
 * margin, so dragging uses the values from the last measure pass. The view may slide past each
 * screen edge by that margin but no further. An optional scroll listener gets the horizontal
 * offset when a move is stopped at the left or right edge, and an optional touch listener is told
 * when the finger lifts.
 */
package c.plus.plan.dresshome.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class DragLayout extends RelativeLayout {
    private float downX;
    private float downY;
    private boolean isDrag;
    private int ivMargin;
    private int width;
    private int height;
    private int screenWidth;
    private int screenHeight;
    private Paint borderPaint = new Paint();
    private OnTouchListener onTouchListener;
    private OnScrollListener onScrollListener;

    public interface OnTouchListener {
        void up();
    }

    public interface OnScrollListener {
        void scroll(float distance);
    }

    public void setOnTouchListener(OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    public DragLayout(Context context) {
        super(context);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
        ivMargin = SizeUtils.dp2px(12);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event while enabled claims the whole gesture, so MOVE and UP
        // events keep arriving; a disabled layout passes touches on.
        if (!this.isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            case MotionEvent.ACTION_UP:
                if (onTouchListener != null) {
                    onTouchListener.up();
                }
                break;
        }
        return true;
    }

    private void onTouchMove(MotionEvent event) {
        // getX and getY are relative to this view, and the view keeps following the finger, so
        // this difference is the finger's movement since the last layout; moves of 10 px or less
        // on both axes are ignored as jitter.
        float x = event.getX() - downX;
        float y = event.getY() - downY;
        if (Math.abs(x) > 10 || Math.abs(y) > 10) {
            isDrag = true;
            int left = (int) (getLeft() + x);
            int right = left + width;
            int top = (int) (getTop() + y);
            int bottom = top + height;
            // Clamps each edge so at most ivMargin hangs off the screen. Example: with width 300,
            // screenWidth 1080 and ivMargin 36, a right edge of 1150 becomes 1116, and left
            // becomes 816.
            if (left + ivMargin < 0) {
                left = -ivMargin;
                right = left + width;
                if(onScrollListener != null){
                    onScrollListener.scroll(x);
                }
            } else if (right - ivMargin > screenWidth) {
                if(onScrollListener != null){
                    onScrollListener.scroll(x);
                }
                right = screenWidth + ivMargin;
                left = right - width;
            }

            if (top + ivMargin < 0) {
                top = -ivMargin;
                bottom = top + height;
            } else if (bottom - ivMargin > screenHeight) {
                bottom = screenHeight + ivMargin;
                top = bottom - height;
            }

            this.layout(left, top, right, bottom);
        }
    }

    private void onTouchDown(MotionEvent event) {
        isDrag = false;
        downX = event.getX();
        downY = event.getY();
    }
}
