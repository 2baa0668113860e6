package c.plus.plan.dresshome.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tab of stuffs, goods or blogs: its name, its icon when idle and when selected, and how its
 * items are laid out (1 a list of big stuff rows, 3 big goods cards, otherwise a grid).
 */
public class Group implements Parcelable {

    public static final Creator<Group> CREATOR = new Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel source) {
            return new Group(source);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };

    private long id;
    private String name;
    private String icon;
    private String iconActive;
    private int layoutType;

    public Group() {
    }

    protected Group(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.icon = in.readString();
        this.iconActive = in.readString();
        this.layoutType = in.readInt();
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconActive() {
        return iconActive;
    }

    public int getLayoutType() {
        return layoutType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeString(this.iconActive);
        dest.writeInt(this.layoutType);
    }
}
