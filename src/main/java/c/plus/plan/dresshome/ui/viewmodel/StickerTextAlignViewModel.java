/*
 * Holds the font settings for the text-alignment panel, creating StuffFont's default on the first
 * read when none has been set.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import c.plus.plan.dresshome.entity.StuffFont;

public class StickerTextAlignViewModel extends ViewModel {
    private StuffFont stuffFont;

    public StuffFont getStuffFont() {
        if (stuffFont == null) {
            stuffFont = StuffFont.generateDefault();
        }
        return stuffFont;
    }

    public void setStuffFont(StuffFont stuffFont) {
        this.stuffFont = stuffFont;
    }
}
