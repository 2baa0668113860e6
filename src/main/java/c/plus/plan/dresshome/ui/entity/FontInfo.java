package c.plus.plan.dresshome.ui.entity;

/**
 * An entry of the font list (TextFontAdapter): the drawable that shows the font's name in that
 * font.
 */
public class FontInfo {

    private final int icon;

    public FontInfo(int icon) {
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }
}
