/*
 * Holds one purchasable item's price, payment kind, cooldown, discount and ownership flags, and
 * carries it between Android components as a Parcelable. writeToParcel, the Parcel constructor
 * that CREATOR calls, and readFromParcel each handle the same thirteen fields in one fixed order.
 * A Parcel stores no field names, so that order is the only thing that matches each write to its
 * read. The int constants name the codes for priceType and itemType, but nothing in the class
 * checks that those fields hold one of them.
 */
package c.plus.plan.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc: 购买物品信息类
 */
public class BuyItem implements Parcelable {

    /**
     * 免费
     */
    public static final int PRICE_TYPE_FREE = 0;
    /**
     * 广告
     */
    public static final int PRICE_TYPE_AD = 1;
    /**
     * 钻石
     */
    public static final int PRICE_TYPE_DIAMOND = 2;
    /**
     * 金币
     */
    public static final int PRICE_TYPE_COIN = 3;
    /**
     * 分享
     */
    public static final int PRICE_TYPE_SHARE = 5;
    /**
     * 邀请
     */
    public static final int PRICE_TYPE_INVITE = 6;

    /**
     * 套装
     */
    public static final int ITEM_TYPE_SUIT = 1;
    /**
     * 组合
     */
    public static final int ITEM_TYPE_GROUP = 2;
    /**
     * 配饰
     */
    public static final int ITEM_TYPE_FITTING = 3;

    /**
     * Android uses CREATOR to rebuild BuyItem objects from a Parcel, and createFromParcel hands
     * the work to the protected Parcel constructor.
     */
    public static final Creator<BuyItem> CREATOR = new Creator<BuyItem>() {
        @Override
        public BuyItem createFromParcel(Parcel source) {
            return new BuyItem(source);
        }

        @Override
        public BuyItem[] newArray(int size) {
            // newArray only allocates the array, so every slot stays null until the Parcel
            // machinery fills it.
            return new BuyItem[size];
        }
    };

    private long id;
    private String icon;
    private int price;
    /**
     * Holds one of the PRICE_TYPE_ codes, which skip the value 4, but no setter or read path
     * checks it, so any int survives a round trip unchanged.
     */
    private int priceType;
    private String adId;
    private long coolTimeLeft;
    private int pricePaid;
    /**
     * Expected to hold an ITEM_TYPE_ code, though, as with priceType, nothing here enforces that.
     */
    private int itemType;
    private long updateAt;
    /**
     * discountEnable and discountPrice are stored separately, and nothing in this class swaps
     * discountPrice in for price.
     */
    private boolean discountEnable;
    private int discountPrice;
    private boolean isGot;
    private String goodsIcon;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public long getCoolTimeLeft() {
        return coolTimeLeft;
    }

    public void setCoolTimeLeft(long coolTimeLeft) {
        this.coolTimeLeft = coolTimeLeft;
    }

    public int getPricePaid() {
        return pricePaid;
    }

    public void setPricePaid(int pricePaid) {
        this.pricePaid = pricePaid;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }

    public boolean isDiscountEnable() {
        return discountEnable;
    }

    public void setDiscountEnable(boolean discountEnable) {
        this.discountEnable = discountEnable;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public boolean isGot() {
        return isGot;
    }

    public void setGot(boolean got) {
        isGot = got;
    }

    public String getGoodsIcon() {
        return goodsIcon;
    }

    public void setGoodsIcon(String goodsIcon) {
        this.goodsIcon = goodsIcon;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor that would need special marshalling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format: long, String, int, int, String, long, int, int,
        // long, byte, int, byte, String. A new field must go in the same position here, in
        // readFromParcel and in the Parcel constructor, or every later read shifts and returns
        // wrong values.
        dest.writeLong(this.id);
        dest.writeString(this.icon);
        dest.writeInt(this.price);
        dest.writeInt(this.priceType);
        dest.writeString(this.adId);
        dest.writeLong(this.coolTimeLeft);
        dest.writeInt(this.pricePaid);
        dest.writeInt(this.itemType);
        dest.writeLong(this.updateAt);
        // A boolean travels as one byte, 1 for true and 0 for false, and the readers treat any
        // nonzero byte as true.
        dest.writeByte(this.discountEnable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.discountPrice);
        dest.writeByte(this.isGot ? (byte) 1 : (byte) 0);
        // Parcel.writeString accepts null, so a null goodsIcon comes back as null, not as an empty
        // string.
        dest.writeString(this.goodsIcon);
    }

    /**
     * Refills an existing instance in place by overwriting all thirteen fields. It repeats the
     * constructor's read order, so the two must always change together.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.icon = source.readString();
        this.price = source.readInt();
        this.priceType = source.readInt();
        this.adId = source.readString();
        this.coolTimeLeft = source.readLong();
        this.pricePaid = source.readInt();
        this.itemType = source.readInt();
        this.updateAt = source.readLong();
        this.discountEnable = source.readByte() != 0;
        this.discountPrice = source.readInt();
        this.isGot = source.readByte() != 0;
        this.goodsIcon = source.readString();
    }

    /**
     * Leaves the numbers at 0, the booleans false and the strings null, so priceType starts equal
     * to PRICE_TYPE_FREE while itemType 0 matches no ITEM_TYPE_ code.
     */
    public BuyItem() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them.
     */
    protected BuyItem(Parcel in) {
        this.id = in.readLong();
        this.icon = in.readString();
        this.price = in.readInt();
        this.priceType = in.readInt();
        this.adId = in.readString();
        this.coolTimeLeft = in.readLong();
        this.pricePaid = in.readInt();
        this.itemType = in.readInt();
        this.updateAt = in.readLong();
        this.discountEnable = in.readByte() != 0;
        this.discountPrice = in.readInt();
        this.isGot = in.readByte() != 0;
        this.goodsIcon = in.readString();
    }
}
