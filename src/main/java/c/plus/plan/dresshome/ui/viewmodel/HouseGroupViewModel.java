/*
 * Serves a group's items to the UI in two ways, both through a StructureService: a paged request
 * with a cursor, and a lookup by group id. Goods are bought through a ShopService. Both services
 * are resolved through DRouter in the constructor, and no results are stored here.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.dresshome.entity.Goods;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.service.ShopService;
import c.plus.plan.dresshome.service.StructureService;

import com.didi.drouter.api.DRouter;

import java.util.List;

public class HouseGroupViewModel extends ViewModel {

    private final StructureService service;
    private final ShopService shopService;

    private static final String TAG = "HouseEditViewModel";

    public HouseGroupViewModel() {
        service = (StructureService) DRouter.build(StructureService.class).getService();
        shopService = (ShopService) DRouter.build(ShopService.class).getService();
    }

    /**
     * 请求分组单品的分页数据
     * @param groupId 分组id
     * @param cursorId 数据游标位置
     * @return
     */
    public LiveData<DataResult<PageResult<List<Stuff>>>> requestStuffs(long groupId, int cursorId) {
        return service.requestStuffs(groupId, cursorId);
    }

    /**
     * 请求分组单品
     * @param groupId 分组编号
     * @return
     */
    public LiveData<List<Stuff>> findStuffsByGroupId(long groupId) {
        // Unlike requestStuffs, this returns a plain LiveData list with no DataResult or page
        // wrapper.
        return service.findStuffsByGroupId(groupId);
    }

    /** 购买商品
     * @param goods 购买的商品详情
     * @return
     */
    public LiveData<DataResult<Goods>> buyGoods(Goods goods) {
        return shopService.buyGoods(goods);
    }
}
