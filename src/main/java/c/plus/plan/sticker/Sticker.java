package c.plus.plan.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * One item on a {@link StickerView}. Its content is drawn in its own box (0, 0, width, height),
 * and the matrix places that box on the view. A flip is part of the matrix; the flag only
 * records it.
 */
public abstract class Sticker {

    /**
     * Whatever the caller keeps with the sticker (the app keeps its Stuff here).
     */
    protected Object extra;

    private final Matrix matrix = new Matrix();
    private boolean flippedHorizontally;

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    /**
     * Sets the width of the content box where the sticker supports it, and returns the width
     * that is now in force.
     */
    public abstract int setWidth(int width);

    public abstract Drawable getDrawable();

    public abstract Sticker setDrawable(Drawable drawable);

    /**
     * 0 is transparent, 255 opaque.
     */
    public abstract Sticker setAlpha(int alpha);

    /**
     * Lets go of what the sticker holds once it is gone for good.
     */
    public void release() {
    }

    /**
     * The live matrix: changes made to it move the sticker.
     */
    public Matrix getMatrix() {
        return matrix;
    }

    public boolean isFlippedHorizontally() {
        return flippedHorizontally;
    }

    /**
     * Only records the flag; the matrix is left as it is.
     */
    public Sticker setFlippedHorizontally(boolean flippedHorizontally) {
        this.flippedHorizontally = flippedHorizontally;
        return this;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    /**
     * The four corners of the box on the view: left-top, right-top, left-bottom, right-bottom as
     * x, y pairs.
     */
    float[] getMappedCorners() {
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    /**
     * The point of the box at (x, y) in its own coordinates, mapped onto the view.
     */
    PointF mapPoint(float x, float y) {
        float[] point = {x, y};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    PointF getMappedCenter() {
        return mapPoint(getWidth() / 2f, getHeight() / 2f);
    }

    /**
     * The smallest upright rectangle on the view that holds the box.
     */
    RectF getMappedBound() {
        RectF bound = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(bound);
        return bound;
    }

    /**
     * The view point (x, y) in the box's own coordinates, or null while the matrix cannot be
     * inverted (a zero scale).
     */
    PointF toLocal(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return null;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    boolean contains(float x, float y) {
        PointF local = toLocal(x, y);
        return local != null && local.x >= 0 && local.x <= getWidth() && local.y >= 0 && local.y <= getHeight();
    }
}
