/*
 * Declares the shop requests, all delivered as LiveData of a DataResult: group listings, paged
 * goods for a group, goods details, buying, the Structure for a goods uid, and paged templates.
 */
package c.plus.plan.dresshome.service;

import androidx.lifecycle.LiveData;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.dresshome.entity.Goods;
import c.plus.plan.dresshome.entity.GoodsDetail;
import c.plus.plan.dresshome.entity.Structure;
import c.plus.plan.dresshome.entity.response.ShopResponse;

import java.util.List;

public interface ShopService {

    LiveData<DataResult<ShopResponse>> requestGroups(int count);

    LiveData<DataResult<PageResult<List<Goods>>>> requestGoods(long groupId, int count);

    LiveData<DataResult<GoodsDetail>> requestGoodsDetails(long goodsId, int count);

    /**
     * Takes the whole Goods and yields a Goods in its result, not only a status.
     */
    LiveData<DataResult<Goods>> buyGoods(Goods goods);

    LiveData<DataResult<Structure>> requestStuffsByGoodsId(long goodsUid);

    LiveData<DataResult<PageResult<List<Goods>>>> requestTemplates(int count);
}
