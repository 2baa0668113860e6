/*
 * Value holder for one sticker change, with plain getters and setters and no checks, so any field
 * may be unset or null.
 */
package c.plus.plan.sticker;

import android.graphics.Matrix;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describes one sticker change. It keeps both the old and new position, matrix and width, with
 * the kind of change in type.
 */
public class StickerState {

    private int position;
    private int oldPosition;
    /**
     * Stored by reference, so a caller that later edits the same Matrix object also changes the
     * recorded state.
     */
    private Matrix matrix;
    private Matrix oldMatrix;
    private int width;
    private int oldWidth;
    private Sticker sticker;
    /**
     * Expected to hold one of the Type constants, but the int is never checked; the default 0
     * matches none of them.
     */
    private int type;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getOldPosition() {
        return oldPosition;
    }

    public void setOldPosition(int oldPosition) {
        this.oldPosition = oldPosition;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    public Matrix getOldMatrix() {
        return oldMatrix;
    }

    public void setOldMatrix(Matrix oldMatrix) {
        this.oldMatrix = oldMatrix;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getOldWidth() {
        return oldWidth;
    }

    public void setOldWidth(int oldWidth) {
        this.oldWidth = oldWidth;
    }

    public Sticker getSticker() {
        return sticker;
    }

    public void setSticker(Sticker sticker) {
        this.sticker = sticker;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Source retention means the annotation is dropped at compile time; only its int constants, 1
     * for ADD through 4 for MOVE, reach compiled code.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int ADD = 1;
        int DELETE = ADD + 1;
        int EDIT = DELETE + 1;
        int MOVE = EDIT + 1;
    }

}
