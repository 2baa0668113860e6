/*
 * A DrawableSticker subtype with no added behaviour; it passes the drawable and extra data
 * straight to its parent.
 */
package c.plus.plan.sticker;

import android.graphics.drawable.Drawable;

public class ShapeSticker extends DrawableSticker {
    public ShapeSticker(Drawable drawable, Object extra) {
        super(drawable, extra);
    }
}
