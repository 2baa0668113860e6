/*
 * Holds the shop's group listing for a screen. requestGroups fetches it from ShopService,
 * getGroupList falls back to the JSON stored under "shop.info", and setShopInfo replaces the
 * in-memory copy. The shopInfo field is the shared state: once it is set by either route,
 * getGroupList returns it without reading storage.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.entity.response.ShopResponse;
import c.plus.plan.dresshome.service.ShopService;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.didi.drouter.api.DRouter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ShopViewModel extends ViewModel {
    private static final String TAG = "ShopGroupViewModel";
    private final ShopService service = DRouter.build(ShopService.class).getService();
    private ShopResponse shopInfo;
    public LiveData<DataResult<ShopResponse>> requestGroups(int type) {
        return service.requestGroups(type);
    }

    public ShopResponse getGroupList() {
        // Storage is read only while nothing is held, so a null parse result makes the next call
        // try again.
        if (shopInfo == null) {
            try {
                Type type = new TypeToken<ShopResponse>() {}.getType();
                shopInfo = GsonUtils.fromJson(KVUtils.decodeString("shop.info"), type);
            } catch (Exception e) {
                LogUtils.eTag(TAG, e.getMessage());
            }
        }
        return shopInfo;
    }

    public void setShopInfo(ShopResponse shopInfo) {
        this.shopInfo = shopInfo;
    }
}
