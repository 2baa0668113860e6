package c.plus.plan.crop.shape;

import android.graphics.RectF;

import c.plus.plan.crop.config.CropIwaOverlayConfig;

/**
 * Keeps the whole rectangle: of the overlay's aspect ratio when one is set, else of the image's.
 */
public class CropIwaFullShape extends CropIwaShape {

    public CropIwaFullShape(CropIwaOverlayConfig config) {
        super(config);
    }

    @Override
    public RectF layoutCropArea(RectF available, float imageRatio) {
        float ratio = config.getAspectRatio() != null ? config.getAspectRatio().getRatio() : 0;
        return fit(available, ratio > 0 ? ratio : imageRatio);
    }
}
