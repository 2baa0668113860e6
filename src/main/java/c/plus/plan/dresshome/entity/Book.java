/*
 * Carries one book between screens as a Parcelable and compares books by value. The Parcel
 * constructor reads fields in the order writeToParcel writes them, and equals and hashCode cover
 * all five fields. Privacy is stored as an int, and isPublic reads it so that only the private
 * value hides a book.
 */
package c.plus.plan.dresshome.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A user's book of journals: its name, cover, how many journals it holds, and whether others may
 * see it (privacy status 1 public, 2 private).
 */
public class Book implements Parcelable {

    public static final int PRIVACY_PUBLIC = 1;
    public static final int PRIVACY_PRIVATE = 2;

    public static final Creator<Book> CREATOR = new Creator<Book>() {
        @Override
        public Book createFromParcel(Parcel source) {
            return new Book(source);
        }

        @Override
        public Book[] newArray(int size) {
            return new Book[size];
        }
    };

    private long id;
    private String name;
    private String poster;
    private int journalCount;
    /**
     * A new book starts public until setPrivacyStatus changes it.
     */
    private int privacyStatus = PRIVACY_PUBLIC;

    public Book() {
    }

    /**
     * Fields are read in the order writeToParcel writes them; changing either side alone garbles
     * the rest.
     */
    protected Book(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.poster = in.readString();
        this.journalCount = in.readInt();
        this.privacyStatus = in.readInt();
    }

    public boolean isPublic() {
        // Any value other than 2 counts as public; for example, 0 and 3 both give true.
        return privacyStatus != PRIVACY_PRIVATE;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public int getJournalCount() {
        return journalCount;
    }

    public void setPrivacyStatus(int privacyStatus) {
        this.privacyStatus = privacyStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Book book = (Book) o;
        // Also compares journalCount, so the same book with 5 and then 6 journals is not equal.
        return id == book.id && journalCount == book.journalCount
                && privacyStatus == book.privacyStatus && Objects.equals(name, book.name)
                && Objects.equals(poster, book.poster);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, poster, journalCount, privacyStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract the Parcel constructor reads back: id, name,
        // poster, journalCount, privacyStatus.
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.poster);
        dest.writeInt(this.journalCount);
        dest.writeInt(this.privacyStatus);
    }
}
