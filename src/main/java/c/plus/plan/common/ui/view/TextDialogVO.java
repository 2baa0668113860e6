/*
 * Holds a text dialog's four strings so they can travel in an Intent or Bundle as a Parcelable.
 * writeToParcel and the Parcel constructor write and read them in one fixed order, title, content,
 * left button, right button, so a change to one side must be made on the other.
 */
package c.plus.plan.common.ui.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a TextDialog shows: a title, an optional content text (null leaves it out) and the texts of
 * its left and right buttons.
 */
public class TextDialogVO implements Parcelable {

    private final String title;
    private final String content;
    private final String leftBtn;
    private final String rightBtn;

    public TextDialogVO(String title, String content, String leftBtn, String rightBtn) {
        this.title = title;
        this.content = content;
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLeftBtn() {
        return leftBtn;
    }

    public String getRightBtn() {
        return rightBtn;
    }

    /**
     * readString gives back null for a null that was written, so a dialog without content keeps
     * its null here.
     */
    protected TextDialogVO(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.leftBtn = in.readString();
        this.rightBtn = in.readString();
    }

    @Override
    public int describeContents() {
        // The object holds no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.leftBtn);
        dest.writeString(this.rightBtn);
    }

    /**
     * Parcelable needs this public static CREATOR to rebuild objects and arrays of them.
     */
    public static final Creator<TextDialogVO> CREATOR = new Creator<TextDialogVO>() {
        @Override
        public TextDialogVO createFromParcel(Parcel source) {
            return new TextDialogVO(source);
        }

        @Override
        public TextDialogVO[] newArray(int size) {
            return new TextDialogVO[size];
        }
    };
}
