/*
 * Describes how an item's text is styled: the text, font family name and download URL, color,
 * size, letter spacing, line height, block and shadow flags, and alignment. It travels between
 * components as a Parcelable. A font is either the platform one (empty URL or "system") or a
 * downloaded file whose local path is derived from the URL, so isExist can tell whether a download
 * is still needed. generateDefault gives a starting style, and getColor fills in the same default
 * color when none is set.
 */
package c.plus.plan.dresshome.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.PathUtils;
import com.qiniu.android.utils.MD5;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StuffFont implements Parcelable {
    private String text;
    private String familyName;
    private String familyUrl;
    private String color;
    private float fontSize;
    private float letterSpacing;
    private float lineHeight;
    private boolean block;
    private boolean shadow;
    private String align;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getFamilyUrl() {
        return familyUrl;
    }

    /**
     * Builds the local path as the app files dir + "/stuffs/" + the MD5 of the URL bytes + the
     * URL's suffix from its last dot, so each URL maps to one stable file name. For example, a URL
     * ending in "x.ttf" gives <files>/stuffs/<md5>.ttf. Returns null when no URL is set.
     */
    public String getFilePath() {
        if (familyUrl == null) return null;
        String dir = PathUtils.getInternalAppFilesPath();
        String md5 = MD5.encrypt(familyUrl.getBytes());
        return dir + "/stuffs/" + md5 + familyUrl.substring(familyUrl.lastIndexOf("."));
    }

    /**
     * System fonts count as present without touching disk. Checking isSystem first also means
     * getFilePath is only reached with a non-empty URL, so it does not return null here.
     */
    public boolean isExist() {
        if (isSystem()) return true;
        File file = new File(getFilePath());
        return file.exists();
    }

    /**
     * Null, empty, or the literal "system" all mean the platform font.
     */
    public boolean isSystem() {
        return TextUtils.isEmpty(familyUrl) || familyUrl.equals("system");
    }

    public void setFamilyUrl(String familyUrl) {
        this.familyUrl = familyUrl;
    }

    /**
     * Stores the default color in the field itself when it is null or empty. Only after this call
     * does writeToParcel, which reads the field directly, write the default too.
     */
    public String getColor() {
        if (TextUtils.isEmpty(color)) color = "#393D47";
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public float getFontSize() {
        return fontSize;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public float getLetterSpacing() {
        return letterSpacing;
    }

    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public boolean isBlock() {
        return block;
    }

    public void setBlock(boolean block) {
        this.block = block;
    }

    public boolean isShadow() {
        return shadow;
    }

    public void setShadow(boolean shadow) {
        this.shadow = shadow;
    }

    public String getAlign() {
        return align;
    }

    public void setAlign(String align) {
        this.align = align;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes defines the format; the Parcel constructor and readFromParcel read
     * the same ten values in the same order, with each boolean as one byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.familyName);
        dest.writeString(this.familyUrl);
        dest.writeString(this.color);
        dest.writeFloat(this.fontSize);
        dest.writeFloat(this.letterSpacing);
        dest.writeFloat(this.lineHeight);
        dest.writeByte(block ? (byte) 1 : (byte) 0);
        dest.writeByte(shadow ? (byte) 1 : (byte) 0);
        dest.writeString(this.align);
    }

    public void readFromParcel(Parcel source) {
        this.text = source.readString();
        this.familyName = source.readString();
        this.familyUrl = source.readString();
        this.color = source.readString();
        this.fontSize = source.readFloat();
        this.letterSpacing = source.readFloat();
        this.lineHeight = source.readFloat();
        this.block = source.readByte() != 0;
        this.shadow = source.readByte() != 0;
        this.align = source.readString();
    }

    public StuffFont() {
    }

    /**
     * Starting style: size 15, left alignment, default color, and line height and letter spacing
     * of 1. Text, family and flags stay unset, and the null family URL makes it a system font.
     */
    public static StuffFont generateDefault() {
        StuffFont stuffFont = new StuffFont();
        stuffFont.setFontSize(15);
        stuffFont.setAlign(TextAlign.LEFT);
        stuffFont.setColor("#393D47");
        stuffFont.setLineHeight(1);
        stuffFont.setLetterSpacing(1);
        return stuffFont;
    }

    protected StuffFont(Parcel in) {
        this.text = in.readString();
        this.familyName = in.readString();
        this.familyUrl = in.readString();
        this.color = in.readString();
        this.fontSize = in.readFloat();
        this.letterSpacing = in.readFloat();
        this.lineHeight = in.readFloat();
        this.block = in.readByte() != 0;
        this.shadow = in.readByte() != 0;
        this.align = in.readString();
    }

    public static final Creator<StuffFont> CREATOR = new Creator<StuffFont>() {
        @Override
        public StuffFont createFromParcel(Parcel source) {
            return new StuffFont(source);
        }

        @Override
        public StuffFont[] newArray(int size) {
            return new StuffFont[size];
        }
    };

    /**
     * Source-only string constants for align; they add no runtime check, so any string can still
     * be set.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TextAlign {
        String LEFT = "left";
        String CENTER = "center";
        String RIGHT = "right";
    }
}
