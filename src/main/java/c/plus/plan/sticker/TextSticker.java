/*
 * Sticker that draws wrapped text instead of an image. Style setters change one shared TextPaint.
 * resizeText measures the text, caps the width, builds the StaticLayout and sets the height and
 * both rectangles, and draw paints that layout through the sticker's matrix. The layout is rebuilt
 * only in resizeText, so call it after setting text and after any later change.
 */
package c.plus.plan.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class TextSticker extends Sticker {

    private final TextPaint textPaint;

    private final Rect realBounds;
    private final Rect textRect;

    private final Context context;
    private StaticLayout staticLayout;
    /**
     * Never changed from ALIGN_NORMAL here; left, centre or right placement comes from the paint's
     * text align and the x offset in draw.
     */
    private Layout.Alignment alignment;
    private float lineSpacingMultiplier = 1.0f;
    private float lineSpacingExtra = 0.0f;

    private static final String mEllipsis = "\u2026";
    private float minTextSizePixels;
    private float maxTextSizePixels;

    private String text;
    private float textSize;

    private int width;
    private int height;

    private String config;

    public TextSticker(Context context, Object extra) {
        this.context = context;
        this.extra = extra;

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.LEFT);

        // Both rectangles start empty, because width and height are still 0 at this point.
        realBounds = new Rect(0, 0, getWidth(), getHeight());
        textRect = new Rect(0, 0, getWidth(), getHeight());

        // Converted with scaledDensity, so at a scaledDensity of 3 the size range is 3 to 96
        // pixels.
        minTextSizePixels = convertSpToPx(1);
        maxTextSizePixels = convertSpToPx(32);
        this.alignment = Layout.Alignment.ALIGN_NORMAL;

        textPaint.setTextSize(maxTextSizePixels);
    }

    @Override
    public void draw(Canvas canvas) {
        Matrix matrix = getMatrix();
        canvas.save();
        canvas.concat(matrix);
        // Shifts x to match the paint's alignment, so width 200 with CENTER gives 100. It also
        // centres the layout in textRect: top 0, height 120 and layout height 80 give 0 + 60 - 40
        // = 20, with integer division.
        canvas.translate(
                textPaint.getTextAlign() == Paint.Align.RIGHT ? width : textPaint.getTextAlign() == Paint.Align.CENTER ? width / 2 : 0,
                textRect.top + (textRect.height() / 2) - staticLayout.getHeight() / 2
        );
        staticLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int setWidth(int width) {
        // Stores the width without rebuilding the layout; resizeText keeps a positive width and
        // measures the text only when the width is 0 or less.
        this.width = width;
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public TextSticker setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        return this;
    }

    @Override
    public TextSticker setDrawable(Drawable drawable) {
        // The drawable is ignored; the call only resets both rectangles to the current width and
        // height.
        realBounds.set(0, 0, getWidth(), getHeight());
        textRect.set(0, 0, getWidth(), getHeight());
        return this;
    }

    public TextSticker setDrawable(Drawable drawable, Rect region) {
        realBounds.set(0, 0, getWidth(), getHeight());
        if (region == null) {
            textRect.set(0, 0, getWidth(), getHeight());
        } else {
            // A region lets draw centre the text vertically inside part of the sticker, but the
            // next resizeText resets textRect to the full size.
            textRect.set(region.left, region.top, region.right, region.bottom);
        }
        return this;
    }

    /**
     * 设置文字字体
     *
     * @param typeface 字体
     */
    public TextSticker setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        return this;
    }

    /**
     * 文字颜色
     *
     * @param color 颜色
     */
    public TextSticker setTextColor(int color) {
        textPaint.setColor(color);
        return this;
    }

    /**
     * 设置对齐方式
     *
     * @param textAlign 对齐
     */
    public TextSticker setTextAlign(Paint.Align textAlign) {
        textPaint.setTextAlign(textAlign);
        return this;
    }

    /**
     * 设置文字间距
     *
     * @param space 间距
     */
    public TextSticker setLetterSpacing(float space) {
        textPaint.setLetterSpacing(space);
        return this;
    }

    /**
     * 设置文字是否加粗
     *
     * @param isBold 是否
     */
    public TextSticker setTextBold(boolean isBold) {
        textPaint.setFakeBoldText(isBold);
        return this;
    }

    /**
     * 是否显示阴影
     *
     * @param isShadow 阴影
     */
    public TextSticker setTextShadow(boolean isShadow) {
        if (isShadow) {
            // Radius 5 with a 1-pixel downward offset; the radius of 0 in the other branch removes
            // the shadow layer.
            textPaint.setShadowLayer(5, 0, 1, Color.parseColor("#3D2C2C2C"));
        } else {
            textPaint.setShadowLayer(0, 0, 0, Color.BLACK);
        }
        return this;
    }

    /**
     * 设置文字最大尺寸
     *
     * @param maxTextSize 文字大小
     */
    public TextSticker setMaxTextSize(float maxTextSize) {
        // Takes dp, unlike setMinTextSize, which takes sp, and applies the size to the paint at
        // once; the stored value is read back from the paint in pixels.
        textPaint.setTextSize(SizeUtils.dp2px(maxTextSize));
        maxTextSizePixels = textPaint.getTextSize();
        return this;
    }

    /**
     * 设置文字最小尺寸
     *
     * @param minTextSize 文字大小
     */
    public TextSticker setMinTextSize(float minTextSize) {
        minTextSizePixels = convertSpToPx(minTextSize);
        return this;
    }

    /**
     * 设置行间距
     *
     * @param lineSpacingExtra      行间距
     * @param lineSpacingMultiplier 行间距倍数
     */
    public TextSticker setLineSpacing(float lineSpacingExtra, float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        this.lineSpacingExtra = lineSpacingExtra;
        return this;
    }

    public TextSticker setText(String text) {
        this.text = text;
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker resizeText() {
        // When no width is set, the widest line at the current text size becomes the width, so
        // lines measuring 50 and 130 pixels give 130.
        if (width <= 0) {
            String[] split = text.split("\n");
            for (String s : split) {
                float textWidth = textPaint.measureText(s);
                if (textWidth > width) {
                    width = (int) textWidth;
                }
            }
        }
        // Caps the width at the screen width minus 20 dp; on a 1080-pixel screen at density 3,
        // that is 1080 - 60 = 1020.
        if (width > ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20)) {
            width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20);
        }
        // The final true adds font padding above and below, and the layout's height then becomes
        // the sticker's height.
        staticLayout = new StaticLayout(text, textPaint, width, alignment, lineSpacingMultiplier, lineSpacingExtra, true);
        height = staticLayout.getHeight();
        realBounds.set(0, 0, getWidth(), getHeight());
        textRect.set(0, 0, getWidth(), getHeight());
        return this;
    }

    public float getMinTextSizePixels() {
        return minTextSizePixels;
    }

    protected int getTextHeightPixels(CharSequence source, int availableWidthPixels, float targetTextSizePixels) {
        // Leaves the paint at the probed size, so a later resizeText lays out at that size; the
        // alignment here is always ALIGN_NORMAL.
        textPaint.setTextSize(targetTextSizePixels);
        StaticLayout staticLayout = new StaticLayout(source, textPaint, availableWidthPixels, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, true);
        return staticLayout.getHeight();
    }

    private float convertSpToPx(float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    public Drawable getDrawable() {
        return null;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

}
