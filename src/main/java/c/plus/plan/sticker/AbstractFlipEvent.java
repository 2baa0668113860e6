/*
 * Base for icon actions that flip the current sticker: the flip runs once, on finger release, with
 * the direction code each subclass supplies.
 */
package c.plus.plan.sticker;

import android.view.MotionEvent;

public abstract class AbstractFlipEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {}

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.flipCurrentSticker(getFlipDirection());
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {

    }

    protected abstract int getFlipDirection();
}
