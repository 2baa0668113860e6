/*
 * Scales pages of a ViewPager2 vertically and fades them by their distance from the centered page,
 * so neighbouring pages look slightly shorter and dimmer. Scale runs from MIN_SCALE 0.9 and alpha
 * from MIN_ALPHA 0.8 up to 1 at the center, interpolated linearly across one page width.
 */
package c.plus.plan.dresshome.ui.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class SharePageTransformer implements ViewPager2.PageTransformer {

    private static final float MIN_SCALE = 0.9f;

    private static final float MIN_ALPHA = 0.8f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        int maxTranslateOffsetX = 20;
        int pageWidth = page.getWidth();
        // integer division
        int transformOffset = maxTranslateOffsetX / pageWidth;
        // Pages more than one width to the left are held at the minimum scale and alpha.
        if (position < (-1 - transformOffset)) {
            page.setAlpha(MIN_ALPHA);
            page.setScaleY(MIN_SCALE);
        } else if (position <= (1 + transformOffset)) {
            if (position == 0) {
                page.setAlpha(1.0f);
                page.setScaleY(1.0f);
            } else if (position < 0) {
                // Example at position -0.5 with transformOffset 0: scaleFactor is 0.5, scaleY is
                // 0.9 + 0.1 * 0.5 = 0.95 and alpha is 0.8 + 0.2 * 0.5 = 0.9.
                float scaleFactor = ((position + 1.0f) + transformOffset);
                float factor = MIN_SCALE + (1 - MIN_SCALE) * scaleFactor;
                page.setAlpha(MIN_ALPHA + (1 - MIN_ALPHA) * scaleFactor);
                page.setScaleY(factor);
            } else {
                float scaleFactor = ((1.0f - position) + transformOffset);
                float factor = MIN_SCALE + (1 - MIN_SCALE) * scaleFactor;
                page.setAlpha(MIN_ALPHA + (1 - MIN_ALPHA) * scaleFactor);
                page.setScaleY(factor);
            }
        }
    }
}
