package c.plus.plan.crop.shape;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import c.plus.plan.crop.config.CropIwaOverlayConfig;

/**
 * The part of the crop area that is kept. A shape lays the crop area out in the space the view
 * offers, gives the outline inside it, and may draw a frame over it.
 */
public abstract class CropIwaShape {

    protected final CropIwaOverlayConfig config;

    protected CropIwaShape(CropIwaOverlayConfig config) {
        this.config = config;
    }

    /**
     * The crop area inside available. imageRatio is the image's width over its height, 0 while
     * there is no image.
     */
    public abstract RectF layoutCropArea(RectF available, float imageRatio);

    /**
     * The kept outline inside cropArea, in the same coordinates; null keeps the whole area.
     */
    public Path getOutline(RectF cropArea) {
        return null;
    }

    /**
     * Draws what covers the cropped picture; nothing by default.
     */
    public void drawFrame(Canvas canvas, RectF cropArea) {
    }

    /**
     * The largest rectangle of the ratio (width over height) centred in available; available
     * itself when the ratio is not positive.
     */
    protected static RectF fit(RectF available, float ratio) {
        if (ratio <= 0 || available.isEmpty()) {
            return new RectF(available);
        }
        float width = available.width();
        float height = width / ratio;
        if (height > available.height()) {
            height = available.height();
            width = height * ratio;
        }
        float left = available.centerX() - width / 2;
        float top = available.centerY() - height / 2;
        return new RectF(left, top, left + width, top + height);
    }
}
