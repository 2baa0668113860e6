/*
 * Carries one post between screens as a Parcelable and compares posts by value. The constructor
 * that takes a Parcel reads fields in exactly the order writeToParcel writes them. The setters for
 * the counts and for the praised and collected flags let a caller change a post in place. equals
 * and hashCode cover every field, so two copies of the same post differ once any counter or flag
 * differs.
 */
package c.plus.plan.dresshome.entity;

import android.os.Parcel;
import android.os.Parcelable;

import c.plus.plan.common.entity.User;

import java.util.List;
import java.util.Objects;

/**
 * A public post: a published journal, or a shared picture of a house (type 11). It carries its
 * author, text and images, the counters, and whether the signed-in user praised or collected it.
 * productionId is the id of the journal behind a journal post.
 */
public class Blog implements Parcelable {

    /**
     * A picture of a house, posted from the house share dialog.
     */
    public static final int TYPE_HOUSE = 11;

    /**
     * Android uses this to rebuild posts from a Parcel, one at a time or as an array.
     */
    public static final Creator<Blog> CREATOR = new Creator<Blog>() {
        @Override
        public Blog createFromParcel(Parcel source) {
            return new Blog(source);
        }

        @Override
        public Blog[] newArray(int size) {
            return new Blog[size];
        }
    };

    private long id;
    private long productionId;
    private int type;
    private User author;
    private String content;
    private List<String> images;
    private String timeCreateAt;
    private int countCollect;
    private int countComment;
    private int countPraise;
    private boolean collected;
    private boolean praised;

    public Blog() {
    }

    /**
     * Must read in the same order and with the same types as writeToParcel; reordering one side
     * alone shifts every later field.
     */
    protected Blog(Parcel in) {
        this.id = in.readLong();
        this.productionId = in.readLong();
        this.type = in.readInt();
        // The author is a nested Parcelable, read with User's class loader so its own CREATOR can
        // be found.
        this.author = in.readParcelable(User.class.getClassLoader());
        this.content = in.readString();
        // A list written as null comes back as null, a case getFirstImage handles.
        this.images = in.createStringArrayList();
        this.timeCreateAt = in.readString();
        this.countCollect = in.readInt();
        this.countComment = in.readInt();
        this.countPraise = in.readInt();
        // Booleans travel as one byte each, 1 for true and 0 for false.
        this.collected = in.readByte() != 0;
        this.praised = in.readByte() != 0;
    }

    /**
     * The cover of the post, or null when it has no image.
     */
    public String getFirstImage() {
        return images == null || images.isEmpty() ? null : images.get(0);
    }

    /**
     * Every post that is not a house picture is a published journal.
     */
    public boolean isJournal() {
        // For example, type 11 is a house picture, while types 0 or 1 both count as journals.
        return type != TYPE_HOUSE;
    }

    public long getId() {
        return id;
    }

    public long getProductionId() {
        return productionId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public User getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getTimeCreateAt() {
        return timeCreateAt;
    }

    public int getCountCollect() {
        return countCollect;
    }

    public void setCountCollect(int countCollect) {
        this.countCollect = countCollect;
    }

    public int getCountComment() {
        return countComment;
    }

    public int getCountPraise() {
        return countPraise;
    }

    public void setCountPraise(int countPraise) {
        this.countPraise = countPraise;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public boolean isPraised() {
        return praised;
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Blog blog = (Blog) o;
        // Compares every field, counters and flags included, so a post whose praise count goes
        // from 3 to 4 is no longer equal to its older copy.
        return id == blog.id && productionId == blog.productionId && type == blog.type
                && countCollect == blog.countCollect && countComment == blog.countComment
                && countPraise == blog.countPraise && collected == blog.collected
                && praised == blog.praised && Objects.equals(author, blog.author)
                && Objects.equals(content, blog.content) && Objects.equals(images, blog.images)
                && Objects.equals(timeCreateAt, blog.timeCreateAt);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal posts hash alike.
        return Objects.hash(id, productionId, type, author, content, images, timeCreateAt,
                countCollect, countComment, countPraise, collected, praised);
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no special contents are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.productionId);
        dest.writeInt(this.type);
        // The author may be null; writeParcelable then writes a null marker that readParcelable
        // turns back into null.
        dest.writeParcelable(this.author, flags);
        dest.writeString(this.content);
        dest.writeStringList(this.images);
        dest.writeString(this.timeCreateAt);
        dest.writeInt(this.countCollect);
        dest.writeInt(this.countComment);
        dest.writeInt(this.countPraise);
        dest.writeByte(this.collected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.praised ? (byte) 1 : (byte) 0);
    }
}
