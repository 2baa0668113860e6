/*
 * Holds the count of one kind of user holding and makes it Parcelable; writeToParcel and the
 * Parcel constructor both handle type then count, two ints, and must keep that order.
 */
package c.plus.plan.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One of a user's holdings, counted by type; type 1 is the diamond balance.
 */
public class UserMedium implements Parcelable {

    public static final int TYPE_DIAMOND = 1;

    public static final Creator<UserMedium> CREATOR = new Creator<UserMedium>() {
        @Override
        public UserMedium createFromParcel(Parcel source) {
            return new UserMedium(source);
        }

        @Override
        public UserMedium[] newArray(int size) {
            return new UserMedium[size];
        }
    };

    private int type;
    private int count;

    /**
     * Leaves type and count at 0, a type that matches no named constant here.
     */
    public UserMedium() {
    }

    public UserMedium(int type, int count) {
        this.type = type;
        this.count = count;
    }

    protected UserMedium(Parcel in) {
        this.type = in.readInt();
        this.count = in.readInt();
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    /**
     * Only count can change after construction; type is fixed by the constructor or the parcel.
     */
    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.count);
    }
}
