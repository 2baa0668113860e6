package c.plus.plan.dresshome.ui.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What JournalActivity opens, handed over under "extra.data". Type 1 is a template, whose id is a
 * goods id; type 2 is one of the user's drafts and type 3 a published journal, whose id is the
 * journal id. uid is the journal's owner; 0 (the two-argument form) means the current user.
 */
public class JournalInfo implements Parcelable {

    private long id;
    private int type;
    private long uid;

    public JournalInfo(long id, int type) {
        this(id, type, 0);
    }

    public JournalInfo(long id, int type, long uid) {
        this.id = id;
        this.type = type;
        this.uid = uid;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public long getUid() {
        return uid;
    }

    protected JournalInfo(Parcel in) {
        this.id = in.readLong();
        this.type = in.readInt();
        this.uid = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeLong(this.id);
        dest.writeInt(this.type);
        dest.writeLong(this.uid);
    }

    public static final Creator<JournalInfo> CREATOR = new Creator<JournalInfo>() {
        @Override
        public JournalInfo createFromParcel(Parcel source) {
            return new JournalInfo(source);
        }

        @Override
        public JournalInfo[] newArray(int size) {
            return new JournalInfo[size];
        }
    };
}
