package c.plus.plan.dresshome.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.PathUtils;
import com.qiniu.android.utils.MD5;

import java.io.File;
import java.util.Objects;

/**
 * One placeable thing: a sticker, background, shape, font or avatar part, from the server or made
 * on this device. It is a row of the Room table {@code stuffs} (the cache of a group's stuffs);
 * where it sits on a canvas is its StuffConfig, and the goods it is sold in is goodsInfo.
 */
public class Stuff implements Parcelable {

    public static final Creator<Stuff> CREATOR = new Creator<Stuff>() {
        @Override
        public Stuff createFromParcel(Parcel source) {
            return new Stuff(source);
        }

        @Override
        public Stuff[] newArray(int size) {
            return new Stuff[size];
        }
    };

    private long id;
    private long groupId;
    private String icon;
    /**
     * What the stuff shows: a URL, a local file path, or a colour for a colour background.
     */
    private String source;
    private String temp;
    /**
     * 1 text, 2 image, 4 lottie.
     */
    private int sourceType;
    /**
     * One of {@link StuffType}.
     */
    private int type;
    private boolean got;
    private String name;
    private StuffConfig stuffConfig;
    private Goods goodsInfo;
    private int sortNo;
    /**
     * Made on this device (a picked, cut or painted image, a text, a colour), not taken from the
     * server; not a column.
     */
    private boolean local;

    public Stuff() {
    }

    public Stuff(String source, int sourceType, int type, boolean local) {
        this.source = source;
        this.sourceType = sourceType;
        this.type = type;
        this.local = local;
    }

    protected Stuff(Parcel in) {
        this.id = in.readLong();
        this.groupId = in.readLong();
        this.icon = in.readString();
        this.source = in.readString();
        this.temp = in.readString();
        this.sourceType = in.readInt();
        this.type = in.readInt();
        this.got = in.readByte() != 0;
        this.name = in.readString();
        this.stuffConfig = in.readParcelable(StuffConfig.class.getClassLoader());
        this.goodsInfo = in.readParcelable(Goods.class.getClassLoader());
        this.sortNo = in.readInt();
        this.local = in.readByte() != 0;
    }

    /**
     * Where the source is kept once downloaded: files/stuffs/ with the MD5 of the source as name,
     * plus the source's extension when it has one; null without a source.
     */
    public String getFilePath() {
        if (TextUtils.isEmpty(source)) return null;
        String md5 = MD5.encrypt(source.getBytes());
        int dot = source.lastIndexOf('.');
        String extension = dot > source.lastIndexOf('/') ? source.substring(dot) : "";
        return PathUtils.getInternalAppFilesPath() + "/stuffs/" + md5 + extension;
    }

    /**
     * Whether the source has been downloaded to {@link #getFilePath()}.
     */
    public boolean isSourceExist() {
        String path = getFilePath();
        return path != null && new File(path).exists();
    }

    /**
     * Whether saving must upload the source first: a local image file that has no URL yet. Text,
     * colours and sources already on the server are saved as they are.
     */
    public boolean needUpload() {
        return local && type != StuffType.BG_COLOR && !TextUtils.isEmpty(source) && !source.startsWith("http");
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isGot() {
        return got;
    }

    public void setGot(boolean got) {
        this.got = got;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public StuffConfig getStuffConfig() {
        return stuffConfig;
    }

    public void setStuffConfig(StuffConfig stuffConfig) {
        this.stuffConfig = stuffConfig;
    }

    public Goods getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(Goods goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Stuff stuff = (Stuff) o;
        return id == stuff.id && groupId == stuff.groupId && sourceType == stuff.sourceType
                && type == stuff.type && got == stuff.got && sortNo == stuff.sortNo
                && local == stuff.local && Objects.equals(icon, stuff.icon)
                && Objects.equals(source, stuff.source) && Objects.equals(temp, stuff.temp)
                && Objects.equals(name, stuff.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, groupId, icon, source, temp, sourceType, type, got, name, sortNo, local);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.groupId);
        dest.writeString(this.icon);
        dest.writeString(this.source);
        dest.writeString(this.temp);
        dest.writeInt(this.sourceType);
        dest.writeInt(this.type);
        dest.writeByte(this.got ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeParcelable(this.stuffConfig, flags);
        dest.writeParcelable(this.goodsInfo, flags);
        dest.writeInt(this.sortNo);
        dest.writeByte(this.local ? (byte) 1 : (byte) 0);
    }
}
