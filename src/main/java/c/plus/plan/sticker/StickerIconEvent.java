/*
 * Callback for a sticker view's icon that receives the view along with each down, move and up
 * touch event.
 */
package c.plus.plan.sticker;

import android.view.MotionEvent;

public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
