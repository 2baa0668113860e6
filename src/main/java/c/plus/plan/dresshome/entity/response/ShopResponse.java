/*
 * Response model for shop data: a banner image string and the list of Group entries. Both stay
 * null until they are set or filled in by deserialization.
 */
package c.plus.plan.dresshome.entity.response;

import c.plus.plan.dresshome.entity.Group;

import java.util.List;

public class ShopResponse {
    private String bannerImg;
    private List<Group> shopGroups;

    public String getBannerImg() {
        return bannerImg;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public List<Group> getShopGroups() {
        return shopGroups;
    }

    public void setShopGroups(List<Group> shopGroups) {
        this.shopGroups = shopGroups;
    }
}
