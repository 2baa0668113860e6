/*
 * Holds a journal's ids, naming and canvas, and carries it between Android components as a
 * Parcelable: writeToParcel and the Parcel constructor must keep one field order, with the
 * Structure nested through its own parcel code. Equality and hashing see the canvas only through
 * its snapshot image, so two journals whose structures hold different stuffs but the same output
 * image compare equal.
 */
package c.plus.plan.dresshome.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A journal, published or a draft: its author, name, the book it is filed in, the date label the
 * user chose, when it was created, and its canvas (the structure, whose snapshot is the journal's
 * image).
 */
public class Journal implements Parcelable {

    public static final Creator<Journal> CREATOR = new Creator<Journal>() {
        @Override
        public Journal createFromParcel(Parcel source) {
            return new Journal(source);
        }

        @Override
        public Journal[] newArray(int size) {
            return new Journal[size];
        }
    };

    private long id;
    private long uid;
    private long bookId;
    private String name;
    private String timeLabel;
    private String timeCreateAt;
    private Structure structure;

    public Journal() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: three longs, three strings, then the
     * structure. A field added to one side but not the other shifts every later value. A structure
     * written as null reads back as null.
     */
    protected Journal(Parcel in) {
        this.id = in.readLong();
        this.uid = in.readLong();
        this.bookId = in.readLong();
        this.name = in.readString();
        this.timeLabel = in.readString();
        this.timeCreateAt = in.readString();
        this.structure = in.readParcelable(Structure.class.getClassLoader());
    }

    /**
     * The snapshot of the journal's canvas, or null when it has none.
     */
    public String getOutputImg() {
        // The null check lets equals and hashCode call this on journals that have no structure.
        return structure == null ? null : structure.getOutputImg();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUid() {
        return uid;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTimeLabel() {
        return timeLabel;
    }

    public void setTimeLabel(String timeLabel) {
        this.timeLabel = timeLabel;
    }

    public String getTimeCreateAt() {
        return timeCreateAt;
    }

    public Structure getStructure() {
        return structure;
    }

    public void setStructure(Structure structure) {
        this.structure = structure;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Journal journal = (Journal) o;
        // Objects.equals treats two null names or labels as equal. The structure counts only
        // through its snapshot.
        return id == journal.id && uid == journal.uid && bookId == journal.bookId
                && Objects.equals(name, journal.name) && Objects.equals(timeLabel, journal.timeLabel)
                && Objects.equals(timeCreateAt, journal.timeCreateAt)
                && Objects.equals(getOutputImg(), journal.getOutputImg());
    }

    @Override
    public int hashCode() {
        // Hashes the same values equals compares, so equal journals share a hash.
        return Objects.hash(id, uid, bookId, name, timeLabel, timeCreateAt, getOutputImg());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.uid);
        dest.writeLong(this.bookId);
        dest.writeString(this.name);
        dest.writeString(this.timeLabel);
        dest.writeString(this.timeCreateAt);
        // The flags go on to the structure's own writeToParcel.
        dest.writeParcelable(this.structure, flags);
    }
}
