/*
 * Parcelable settings for a brush: a spacing value, an initial line string and a flag that limits
 * strokes to straight lines. The object moves between Android components by flattening these three
 * fields into a Parcel. It is rebuilt through CREATOR and the protected Parcel constructor, or
 * refilled in place with readFromParcel.
 */
package c.plus.plan.dresshome.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class StuffBrush implements Parcelable {
    private int spacing;
    private String initLine;
    private boolean onlyStraightLine;

    public int getSpacing() {
        return spacing;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public String getInitLine() {
        return initLine;
    }

    public void setInitLine(String initLine) {
        this.initLine = initLine;
    }

    public boolean isOnlyStraightLine() {
        return onlyStraightLine;
    }

    public void setOnlyStraightLine(boolean onlyStraightLine) {
        this.onlyStraightLine = onlyStraightLine;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the wire format: int, then string, then one byte for the flag (1 for
     * true, 0 for false). Both readers must consume the values in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.spacing);
        dest.writeString(this.initLine);
        dest.writeByte(this.onlyStraightLine ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills this existing instance from a Parcel written by writeToParcel; any nonzero byte
     * reads back as true.
     */
    public void readFromParcel(Parcel source) {
        this.spacing = source.readInt();
        this.initLine = source.readString();
        this.onlyStraightLine = source.readByte() != 0;
    }

    public StuffBrush() {
    }

    protected StuffBrush(Parcel in) {
        this.spacing = in.readInt();
        this.initLine = in.readString();
        this.onlyStraightLine = in.readByte() != 0;
    }

    public static final Creator<StuffBrush> CREATOR = new Creator<StuffBrush>() {
        @Override
        public StuffBrush createFromParcel(Parcel source) {
            return new StuffBrush(source);
        }

        @Override
        public StuffBrush[] newArray(int size) {
            return new StuffBrush[size];
        }
    };
}
