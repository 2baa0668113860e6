/*
 * Carries a feedback or complaint through Intents and arguments as a Parcelable, with an optional
 * nested Attachment. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, type, title, content, attachment, because a Parcel is read back in sequence without
 * names; CREATOR is how Android rebuilds the object on the receiving side. Attachment follows the
 * same pattern for its five fields.
 */
package c.plus.plan.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A complaint or feedback sent to the backend: its type, the chosen reason as title, the user's
 * text and, for a complaint, what it is about (the attachment).
 */
public class Feedback implements Parcelable {

    /**
     * Android looks this static field up by name when unparcelling, so renaming or removing it
     * makes reading fail.
     */
    public static final Creator<Feedback> CREATOR = new Creator<Feedback>() {
        @Override
        public Feedback createFromParcel(Parcel source) {
            return new Feedback(source);
        }

        @Override
        public Feedback[] newArray(int size) {
            return new Feedback[size];
        }
    };

    private int type;
    private String title;
    private String content;
    private Attachment attachment;

    /**
     * Leaves type at 0 and every reference null until the setters run.
     */
    public Feedback() {
    }

    protected Feedback(Parcel in) {
        this.type = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        // The Attachment class loader lets the nested type be found; a null attachment written by
        // writeParcelable reads back as null.
        this.attachment = in.readParcelable(Attachment.class.getClassLoader());
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.content);
        // flags are passed on unchanged to the nested object's writeToParcel.
        dest.writeParcelable(this.attachment, flags);
    }

    /**
     * What a complaint is about: the kind of source (1 a user, 3 a blog, 4 a comment), its id,
     * the uid of its author, and an image and text to show with it.
     */
    public static class Attachment implements Parcelable {

        public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
            @Override
            public Attachment createFromParcel(Parcel source) {
                return new Attachment(source);
            }

            @Override
            public Attachment[] newArray(int size) {
                return new Attachment[size];
            }
        };

        /**
         * These are longs, written with writeLong and read with readLong; changing a field's type
         * means changing both sides.
         */
        private long sourceType;
        private long sourceId;
        private long targetUid;
        private String icon;
        private String sourceContent;

        public Attachment() {
        }

        /**
         * Reads in the order writeToParcel writes: sourceType, sourceId, targetUid, icon,
         * sourceContent.
         */
        protected Attachment(Parcel in) {
            this.sourceType = in.readLong();
            this.sourceId = in.readLong();
            this.targetUid = in.readLong();
            this.icon = in.readString();
            this.sourceContent = in.readString();
        }

        public void setSourceType(long sourceType) {
            this.sourceType = sourceType;
        }

        public void setSourceId(long sourceId) {
            this.sourceId = sourceId;
        }

        public void setTargetUid(long targetUid) {
            this.targetUid = targetUid;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setSourceContent(String sourceContent) {
            this.sourceContent = sourceContent;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.sourceType);
            dest.writeLong(this.sourceId);
            dest.writeLong(this.targetUid);
            dest.writeString(this.icon);
            dest.writeString(this.sourceContent);
        }
    }
}
