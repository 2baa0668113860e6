package c.plus.plan.sticker;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * A sticker that draws a drawable at its own size, with an alpha and an optional tint colour.
 */
public class DrawableSticker extends Sticker {

    private Drawable drawable;
    private int alpha = 255;

    public DrawableSticker(Drawable drawable, Object extra) {
        this.extra = extra;
        setDrawable(drawable);
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable == null) {
            return;
        }
        canvas.save();
        canvas.concat(getMatrix());
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable == null ? 0 : drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable == null ? 0 : drawable.getIntrinsicHeight();
    }

    /**
     * The width follows the drawable, so this changes nothing; a drawable is resized through the
     * matrix.
     */
    @Override
    public int setWidth(int width) {
        return getWidth();
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * The drawable is mutated so that alpha and tint stay with this sticker, and it gets the
     * sticker's current alpha.
     */
    @Override
    public DrawableSticker setDrawable(Drawable drawable) {
        this.drawable = drawable == null ? null : drawable.mutate();
        if (this.drawable != null) {
            this.drawable.setAlpha(alpha);
        }
        return this;
    }

    public int getAlpha() {
        return alpha;
    }

    @Override
    public DrawableSticker setAlpha(int alpha) {
        this.alpha = alpha;
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
        return this;
    }

    /**
     * Paints every visible pixel of the drawable in color, keeping its shape and transparency.
     */
    public DrawableSticker setTintColor(int color) {
        if (drawable != null) {
            drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
        return this;
    }

    @Override
    public void release() {
        super.release();
        drawable = null;
    }
}
