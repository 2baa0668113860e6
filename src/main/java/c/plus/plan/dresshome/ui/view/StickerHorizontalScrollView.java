/*
 * Horizontal scroll view whose interception of child touch events can be switched on and off
 * through setScroll, so children can receive drags instead of the view taking them over for
 * scrolling.
 */
package c.plus.plan.dresshome.ui.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class StickerHorizontalScrollView extends HorizontalScrollView {

    /**
     * Defaults to false, so until setScroll(true) is called the view never intercepts and gestures
     * go to child views.
     */
    private boolean scroll;

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    public StickerHorizontalScrollView(@NonNull Context context) {
        super(context);
    }

    public StickerHorizontalScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerHorizontalScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public StickerHorizontalScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When enabled, the usual HorizontalScrollView logic decides whether a drag is taken over
        // for scrolling.
        if (scroll) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }
}
