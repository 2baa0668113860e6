package c.plus.plan.dresshome.entity;

import android.os.Parcel;

import c.plus.plan.common.entity.BuyItem;

import java.util.Objects;

/**
 * A shop item (a set of stuffs, or a journal template) that can be bought: BuyItem's id, price,
 * price type and owned flag, plus its name, kind, how many stuffs it holds, and whether the user
 * keeps it as a favourite. Ids -1 and -2 mark the "new" and "drafts" tiles of the template grid.
 */
public class Goods extends BuyItem {

    public static final Creator<Goods> CREATOR = new Creator<Goods>() {
        @Override
        public Goods createFromParcel(Parcel source) {
            return new Goods(source);
        }

        @Override
        public Goods[] newArray(int size) {
            return new Goods[size];
        }
    };

    private String goodsName;
    private int goodsType;
    private int stuffCount;
    private boolean collected;

    public Goods() {
    }

    public Goods(long id) {
        setId(id);
    }

    protected Goods(Parcel in) {
        super(in);
        this.goodsName = in.readString();
        this.goodsType = in.readInt();
        this.stuffCount = in.readInt();
        this.collected = in.readByte() != 0;
    }

    /**
     * Whether the goods costs currency (diamonds or coins), so its price is shown; free goods and
     * goods got by an ad, a share or an invitation show none.
     */
    public boolean isCoinPrice() {
        return getPriceType() == PRICE_TYPE_DIAMOND || getPriceType() == PRICE_TYPE_COIN;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getStuffCount() {
        return stuffCount;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Goods goods = (Goods) o;
        return getId() == goods.getId() && getPrice() == goods.getPrice()
                && getPriceType() == goods.getPriceType() && isGot() == goods.isGot()
                && goodsType == goods.goodsType && stuffCount == goods.stuffCount
                && collected == goods.collected && Objects.equals(goodsName, goods.goodsName)
                && Objects.equals(getGoodsIcon(), goods.getGoodsIcon());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId(), getPrice(), getPriceType(), isGot(), goodsName, goodsType,
                stuffCount, collected, getGoodsIcon());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.goodsName);
        dest.writeInt(this.goodsType);
        dest.writeInt(this.stuffCount);
        dest.writeByte(this.collected ? (byte) 1 : (byte) 0);
    }
}
