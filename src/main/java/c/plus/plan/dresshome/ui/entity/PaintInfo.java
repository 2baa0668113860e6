/*
 * Keeps the drawing settings for the palette in one lazily created, process-wide instance that
 * callers reach through get(). It holds the mode, the stroke and eraser sizes as percentages, the
 * color, the line type, the path spacing and a list of paths. getSize and getEraserSize turn the
 * percentages into widths measured against fixed bases of 4 and 10. reset() returns the sizes,
 * line type and mode to their defaults and drops the path list, but it leaves color and pathSpace
 * unchanged.
 */
package c.plus.plan.dresshome.ui.entity;

import android.graphics.Color;
import android.graphics.Path;

import c.plus.plan.dresshome.ui.view.PaletteView;

import java.util.List;

public class PaintInfo {

    public static final int LINE_CURVE = 0;
    public static final int LINE_STRAIGHT = 1;

    /**
     * Base widths that correspond to 100 percent, for the stroke and for the eraser.
     */
    private static final int SIZE = 4;
    private static final int ERASER_SIZE = 10;

    private static PaintInfo instance;

    private PaletteView.Mode mode;

    private int sizePercent;
    private int eraserSizePercent;
    private int color;
    private int lineType;
    private int pathSpace;

    private List<Path> pathList;

    private PaintInfo() {
        mode = PaletteView.Mode.DRAW;
        sizePercent = 100;
        eraserSizePercent = 100;
        color = Color.BLACK;
        lineType = LINE_CURVE;
        pathSpace = 0;
    }

    /**
     * The first call builds the instance with its defaults, and later calls return that same
     * object, so settings persist across screens until reset is called.
     */
    public static PaintInfo get() {
        if (instance == null) {
            instance = new PaintInfo();
        }
        return instance;
    }

    public List<Path> getPathList() {
        return pathList;
    }

    public void setPathList(List<Path> pathList) {
        this.pathList = pathList;
    }

    public PaletteView.Mode getMode() {
        return mode;
    }

    public void setMode(PaletteView.Mode mode) {
        this.mode = mode;
    }

    public int getSizePercent() {
        return sizePercent;
    }

    public void setSizePercent(int sizePercent) {
        this.sizePercent = sizePercent;
    }

    public int getEraserSizePercent() {
        return eraserSizePercent;
    }

    public void setEraserSizePercent(int eraserSizePercent) {
        this.eraserSizePercent = eraserSizePercent;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getLineType() {
        return lineType;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public float getSize() {
        // The math is done in float so fractions survive: 100 percent gives 4.0, 50 gives 2.0 and
        // 33 gives 1.32 instead of being truncated to 1.
        return sizePercent * Float.valueOf(SIZE) / 100.F;
    }

    public float getEraserSize() {
        // Uses the same scaling on a base of 10: 100 percent gives 10.0 and 25 gives 2.5.
        return eraserSizePercent * Float.valueOf(ERASER_SIZE) / 100.F;
    }

    public int getPathSpace() {
        return pathSpace;
    }

    public void setPathSpace(int pathSpace) {
        this.pathSpace = pathSpace;
    }

    public void reset() {
        sizePercent = 100;
        eraserSizePercent = 100;
        lineType = LINE_CURVE;
        mode = PaletteView.Mode.DRAW;
        // Clearing the path list means the next reader gets null, not an empty list.
        pathList = null;
    }
}
