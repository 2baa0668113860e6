package c.plus.plan.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A handle drawn at one point of the current sticker's box (a corner or the middle of an edge).
 * A touch on it goes to its {@link StickerIconEvent} instead of moving the sticker.
 */
public class BitmapStickerIcon {

    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int RIGHT_BOTTOM = 3;
    /**
     * The middle of the right edge.
     */
    static final int RIGHT_CENTER = 4;
    /**
     * The middle of the bottom edge.
     */
    static final int BOTTOM_CENTER = 5;

    private final Drawable drawable;
    private final int position;
    private StickerIconEvent iconEvent;

    /**
     * Where the icon was last drawn, in view coordinates.
     */
    private float x;
    private float y;

    public BitmapStickerIcon(Drawable drawable, int position) {
        this.drawable = drawable;
        this.position = position;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    /**
     * Puts the icon on its point of the sticker's box.
     */
    void placeOn(Sticker sticker) {
        float w = sticker.getWidth();
        float h = sticker.getHeight();
        float px;
        float py;
        switch (position) {
            case LEFT_TOP:
                px = 0;
                py = 0;
                break;
            case RIGHT_TOP:
                px = w;
                py = 0;
                break;
            case RIGHT_CENTER:
                px = w;
                py = h / 2;
                break;
            case BOTTOM_CENTER:
                px = w / 2;
                py = h;
                break;
            case RIGHT_BOTTOM:
                px = w;
                py = h;
                break;
            default:
                // the left-bottom corner
                px = 0;
                py = h;
                break;
        }
        float[] point = {px, py};
        sticker.getMatrix().mapPoints(point);
        x = point[0];
        y = point[1];
    }

    /**
     * Draws the icon upright, centred on its point, in a square of twice the radius.
     */
    void draw(Canvas canvas, float radius) {
        if (drawable == null) {
            return;
        }
        drawable.setBounds((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius));
        drawable.draw(canvas);
    }

    boolean isHit(float touchX, float touchY, float radius) {
        float dx = touchX - x;
        float dy = touchY - y;
        return dx * dx + dy * dy <= radius * radius;
    }
}
