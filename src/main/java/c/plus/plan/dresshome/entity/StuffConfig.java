/*
 * Holds one stuff's placement and look on a canvas and moves it through Parcels, nested inside a
 * Stuff. Every field is a plain value with no checks or clamping, so ranges rest on the callers.
 * The font and the brush are nested Parcelables written after all scalar fields, in the same order
 * the Parcel constructor reads them.
 */
package c.plus.plan.dresshome.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How a stuff sits on its canvas: position and size in canvas pixels, stacking level, opacity
 * (0..255), rotation in radians, scale, a horizontal flip, a tint colour, and the font of a text or
 * the brush of a paint stuff.
 */
public class StuffConfig implements Parcelable {

    public static final Creator<StuffConfig> CREATOR = new Creator<StuffConfig>() {
        @Override
        public StuffConfig createFromParcel(Parcel source) {
            return new StuffConfig(source);
        }

        @Override
        public StuffConfig[] newArray(int size) {
            return new StuffConfig[size];
        }
    };

    private int x;
    private int y;
    private int width;
    private int height;
    /**
     * Nothing here keeps levels distinct among a structure's stuffs; two configs may hold the same
     * level.
     */
    private int level;
    /**
     * Kept as an int with no clamp: setOpacity(300) stores 300, so keeping to 0..255 is up to the
     * caller.
     */
    private int opacity;
    /**
     * Radians, so a quarter turn is about 1.5708, not 90.
     */
    private float rotate;
    /**
     * Both scales start at 0, not 1, on a config made with the no-argument constructor, until
     * something sets them.
     */
    private float scaleX;
    private float scaleY;
    private boolean reverse;
    private String color;
    private StuffFont font;
    private StuffBrush brush;

    public StuffConfig() {
    }

    /**
     * Reads six ints, three floats, one byte for the flip, the colour string, then font and brush,
     * exactly the order writeToParcel uses. The class loader of each nested type lets
     * readParcelable find its CREATOR. One written as null reads back as null.
     */
    protected StuffConfig(Parcel in) {
        this.x = in.readInt();
        this.y = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
        this.level = in.readInt();
        this.opacity = in.readInt();
        this.rotate = in.readFloat();
        this.scaleX = in.readFloat();
        this.scaleY = in.readFloat();
        this.reverse = in.readByte() != 0;
        this.color = in.readString();
        this.font = in.readParcelable(StuffFont.class.getClassLoader());
        this.brush = in.readParcelable(StuffBrush.class.getClassLoader());
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getOpacity() {
        return opacity;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public boolean isReverse() {
        return reverse;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public StuffFont getFont() {
        return font;
    }

    public void setFont(StuffFont font) {
        this.font = font;
    }

    public StuffBrush getBrush() {
        return brush;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.x);
        dest.writeInt(this.y);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.level);
        dest.writeInt(this.opacity);
        dest.writeFloat(this.rotate);
        dest.writeFloat(this.scaleX);
        dest.writeFloat(this.scaleY);
        // One byte, 1 or 0, because the reader turns any non-zero byte into true.
        dest.writeByte(this.reverse ? (byte) 1 : (byte) 0);
        dest.writeString(this.color);
        // The flags pass on to the font's and brush's own writeToParcel.
        dest.writeParcelable(this.font, flags);
        dest.writeParcelable(this.brush, flags);
    }
}
