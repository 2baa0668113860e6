/*
 * Holds a canvas as a list of stuffs, the pixel size they were laid out on and the path of its
 * snapshot, and moves it through Parcels. writeToParcel and the Parcel constructor keep the same
 * field order, and each Stuff is written and rebuilt by its own parcel code.
 */
package c.plus.plan.dresshome.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A composed canvas (a house, an avatar, a journal page or a template): its stuffs in stacking
 * order, the canvas size they were placed on, and a snapshot image of the result.
 */
public class Structure implements Parcelable {

    public static final Creator<Structure> CREATOR = new Creator<Structure>() {
        @Override
        public Structure createFromParcel(Parcel source) {
            return new Structure(source);
        }

        @Override
        public Structure[] newArray(int size) {
            return new Structure[size];
        }
    };

    private List<Stuff> stuffs;
    private int canvasWidth;
    private int canvasHeight;
    private String outputImg;

    public Structure() {
    }

    protected Structure(Parcel in) {
        // createTypedArrayList rebuilds each element with Stuff.CREATOR, matching writeTypedList,
        // which writes the elements without their class names. A list written as null reads back
        // as null.
        this.stuffs = in.createTypedArrayList(Stuff.CREATOR);
        this.canvasWidth = in.readInt();
        this.canvasHeight = in.readInt();
        this.outputImg = in.readString();
    }

    public List<Stuff> getStuffs() {
        return stuffs;
    }

    public void setStuffs(List<Stuff> stuffs) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show in
        // this structure.
        this.stuffs = stuffs;
    }

    public int getCanvasWidth() {
        return canvasWidth;
    }

    public void setCanvasWidth(int canvasWidth) {
        this.canvasWidth = canvasWidth;
    }

    public int getCanvasHeight() {
        return canvasHeight;
    }

    public void setCanvasHeight(int canvasHeight) {
        this.canvasHeight = canvasHeight;
    }

    public String getOutputImg() {
        return outputImg;
    }

    public void setOutputImg(String outputImg) {
        this.outputImg = outputImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.stuffs);
        dest.writeInt(this.canvasWidth);
        dest.writeInt(this.canvasHeight);
        dest.writeString(this.outputImg);
    }
}
