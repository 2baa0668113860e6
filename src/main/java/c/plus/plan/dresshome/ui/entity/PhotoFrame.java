/*
 * Carries one picture frame or shape choice, made up of a group name, a title, a source path and
 * an optional result path, and lets it pass between Android components as a Parcelable. The two
 * group constants are the values a caller can place in groupName. writeToParcel, readFromParcel
 * and the Parcel constructor that CREATOR uses all handle the four strings in the same order:
 * groupName, title, path, resultPath.
 */
package c.plus.plan.dresshome.ui.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoFrame implements Parcelable {

    public static final String GROUP_NAME_FRAME = "pictureFrame";
    public static final String GROUP_NAME_SHAPE = "pictureShape";

    private String groupName;
    private String title;
    private String path;
    private String resultPath;

    /**
     * Leaves resultPath null; Parcel string writes and reads carry null, so the field round-trips
     * as null.
     */
    public PhotoFrame(String groupName, String title, String path) {
        this.groupName = groupName;
        this.title = title;
        this.path = path;
    }

    public PhotoFrame(String groupName, String title, String path, String resultPath) {
        this.groupName = groupName;
        this.title = title;
        this.path = path;
        this.resultPath = resultPath;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getResultPath() {
        return resultPath;
    }

    public void setResultPath(String resultPath) {
        this.resultPath = resultPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here has to match readFromParcel and the Parcel constructor; because all four
        // fields are strings, a swapped pair would read back into the wrong fields without any
        // error.
        dest.writeString(this.groupName);
        dest.writeString(this.title);
        dest.writeString(this.path);
        dest.writeString(this.resultPath);
    }

    /**
     * Refills an existing instance from a parcel written by writeToParcel, reading the fields in
     * the same order.
     */
    public void readFromParcel(Parcel source) {
        this.groupName = source.readString();
        this.title = source.readString();
        this.path = source.readString();
        this.resultPath = source.readString();
    }

    protected PhotoFrame(Parcel in) {
        this.groupName = in.readString();
        this.title = in.readString();
        this.path = in.readString();
        this.resultPath = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance from a parcel, and newArray to get a
     * typed array for lists of frames.
     */
    public static final Parcelable.Creator<PhotoFrame> CREATOR = new Parcelable.Creator<PhotoFrame>() {
        @Override
        public PhotoFrame createFromParcel(Parcel source) {
            return new PhotoFrame(source);
        }

        @Override
        public PhotoFrame[] newArray(int size) {
            return new PhotoFrame[size];
        }
    };
}
