/*
 * Lets a shop-group screen page goods from ShopService, read a locally stored copy of one group's
 * goods, and buy an item. The two network methods pass their arguments straight to the service and
 * hand back its LiveData, while getGoods parses a JSON string read through KVUtils and keeps no
 * state of its own.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.entity.Goods;
import c.plus.plan.dresshome.service.ShopService;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.didi.drouter.api.DRouter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ShopGroupViewModel extends ViewModel {
    private static final String TAG = "ShopGroupViewModel";
    /**
     * Resolved once through DRouter when the view model is built and shared by requestGoods and
     * buyGoods.
     */
    private final ShopService service = DRouter.build(ShopService.class).getService();

    public LiveData<DataResult<PageResult<List<Goods>>>> requestGoods(long shopGroupId, int cursorId) {
        return service.requestGoods(shopGroupId, cursorId);
    }

    public List<Goods> getGoods(long shopGroupId) {
        try {
            Type type = new TypeToken<List<Goods>>() {}.getType();
            // The key joins the prefix and the id with no separator, so group 12 reads
            // "shop.group.items12"; a missing entry can yield null, and a read or parse exception
            // is logged by message and also ends in null.
            return GsonUtils.fromJson(KVUtils.decodeString("shop.group.items" + shopGroupId), type);
        } catch (Exception e) {
            LogUtils.eTag(TAG, e.getMessage());
            return null;
        }
    }

    public LiveData<DataResult<Goods>> buyGoods(Goods goods) {
        return service.buyGoods(goods);
    }
}
