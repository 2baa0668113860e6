package c.plus.plan.dresshome.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The journal page's vertical scroller. While a sticker is being touched the page switches
 * scrolling off, so the gesture moves the sticker instead of the page; it is on at first.
 */
public class StickerScrollView extends ScrollView {

    private boolean scroll = true;

    public StickerScrollView(@NonNull Context context) {
        super(context);
    }

    public StickerScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    /**
     * While scrolling is off, gestures stay with the child they began on.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scroll && super.onInterceptTouchEvent(ev);
    }
}
