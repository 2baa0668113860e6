/*
 * Exposes goods-detail loading and goods purchase to the UI by delegating both calls to one
 * ShopService instance resolved through DRouter in the constructor. No state is kept between
 * calls, so each call returns whatever LiveData the service creates for it.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.dresshome.entity.Goods;
import c.plus.plan.dresshome.entity.GoodsDetail;
import c.plus.plan.dresshome.service.ShopService;

import com.didi.drouter.api.DRouter;

/**
 * 商品详情ViewModel
 */
public class GoodsDetailViewModel extends ViewModel {

    private final ShopService service;

    private static final String TAG = "GoodsDetailViewModel";

    public GoodsDetailViewModel() {
        // The cast relies on DRouter supplying a ShopService implementation, and the lookup runs
        // once per view model instance.
        service = (ShopService) DRouter.build(ShopService.class).getService();
    }

    /**
     * 请求商品详情
     * @param goodsId  商品编号
     * @param type  商品类型
     * @return
     */
    public LiveData<DataResult<GoodsDetail>> requestGoodsDetails(long goodsId, int type) {
        return service.requestGoodsDetails(goodsId, type);
    }

    /** 购买商品
     * @param goods 购买的商品详情
     * @return
     */
    public LiveData<DataResult<Goods>> buyGoods(Goods goods) {
        return service.buyGoods(goods);
    }
}
