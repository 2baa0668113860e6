package c.plus.plan.crop.shape;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import c.plus.plan.crop.config.CropIwaOverlayConfig;

/**
 * A picture frame: the crop area is the frame bitmap, at its own pixel size unless it must shrink
 * to fit, and the frame is drawn over the picture. The path is the opening that is kept; it is
 * given in dp from the frame's top-left corner (the caller scales the 2x frame bitmap by half the
 * density to match), so it is scaled by the density and by any shrinking of the frame.
 */
public class CropIwaBitmapShape extends CropIwaShape {

    private final Path path;
    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    public CropIwaBitmapShape(CropIwaOverlayConfig config, Path path, Bitmap bitmap) {
        super(config);
        this.path = path;
        this.bitmap = bitmap;
    }

    @Override
    public RectF layoutCropArea(RectF available, float imageRatio) {
        float scale = Math.min(1f, Math.min(available.width() / bitmap.getWidth(), available.height() / bitmap.getHeight()));
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        float left = available.centerX() - width / 2;
        float top = available.centerY() - height / 2;
        return new RectF(left, top, left + width, top + height);
    }

    @Override
    public Path getOutline(RectF cropArea) {
        Matrix matrix = new Matrix();
        float density = Resources.getSystem().getDisplayMetrics().density;
        matrix.setScale(density * cropArea.width() / bitmap.getWidth(), density * cropArea.height() / bitmap.getHeight());
        matrix.postTranslate(cropArea.left, cropArea.top);
        Path outline = new Path();
        path.transform(matrix, outline);
        return outline;
    }

    @Override
    public void drawFrame(Canvas canvas, RectF cropArea) {
        canvas.drawBitmap(bitmap, null, cropArea, paint);
    }
}
