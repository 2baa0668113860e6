/*
 * Icon action that applies the view's x-axis zoom to the current sticker on each move event; down
 * and up do nothing.
 */
package c.plus.plan.sticker;

import android.view.MotionEvent;

public class ZoomXEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomXCurrentSticker(event);
    }
}
