package c.plus.plan.crop.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import c.plus.plan.crop.config.CropIwaOverlayConfig;

/**
 * Keeps what lies inside a path. The crop area takes the proportions of the path's bounds and the
 * path is stretched over it.
 */
public class CropIwaPathShape extends CropIwaShape {

    private final Path path;
    private final RectF pathBounds = new RectF();

    public CropIwaPathShape(CropIwaOverlayConfig config, Path path) {
        super(config);
        this.path = path;
        path.computeBounds(pathBounds, true);
    }

    @Override
    public RectF layoutCropArea(RectF available, float imageRatio) {
        return fit(available, pathBounds.height() > 0 ? pathBounds.width() / pathBounds.height() : 0);
    }

    @Override
    public Path getOutline(RectF cropArea) {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(pathBounds, cropArea, Matrix.ScaleToFit.FILL);
        Path outline = new Path();
        path.transform(matrix, outline);
        return outline;
    }
}
