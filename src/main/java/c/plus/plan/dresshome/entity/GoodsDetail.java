package c.plus.plan.dresshome.entity;

import java.util.List;

/**
 * The detail page of a goods: its banner, name, price, and the icons of the stuffs it holds.
 */
public class GoodsDetail {

    private String bannerImg;
    private String goodsName;
    private int price;
    private int stuffCount;
    private List<String> stuffIcons;

    public String getBannerImg() {
        return bannerImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getStuffCount() {
        return stuffCount;
    }

    public List<String> getStuffIcons() {
        return stuffIcons;
    }
}
