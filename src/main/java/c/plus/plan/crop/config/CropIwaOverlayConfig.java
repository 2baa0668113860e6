package c.plus.plan.crop.config;

import c.plus.plan.crop.AspectRatio;
import c.plus.plan.crop.shape.CropIwaFullShape;
import c.plus.plan.crop.shape.CropIwaShape;

/**
 * The crop overlay of one {@code CropIwaView}: the aspect ratio of its crop area and the shape cut
 * out of it. Changes show once {@link #apply()} is called.
 */
public class CropIwaOverlayConfig {

    private final Runnable onApply;
    private AspectRatio aspectRatio;
    private CropIwaShape cropShape;

    /**
     * onApply is run by {@link #apply()} so that the view lays out its overlay again.
     */
    public CropIwaOverlayConfig(Runnable onApply) {
        this.onApply = onApply;
        this.cropShape = new CropIwaFullShape(this);
    }

    /**
     * Null, the default, leaves the ratio to the shape (for the full shape: the image's own).
     */
    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public CropIwaOverlayConfig setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        return this;
    }

    public CropIwaShape getCropShape() {
        return cropShape;
    }

    public CropIwaOverlayConfig setCropShape(CropIwaShape cropShape) {
        this.cropShape = cropShape;
        return this;
    }

    public void apply() {
        onApply.run();
    }
}
