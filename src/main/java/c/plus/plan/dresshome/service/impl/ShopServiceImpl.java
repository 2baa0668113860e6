/*
 * Implements ShopService on top of HttpShopService and ApiManager.enqueue, and caches the shop
 * front and first pages of goods and templates in KVUtils as Gson JSON. buyGoods does not call the
 * shop backend itself. It relays BuyService's result, converted from a BuyResponse result into a
 * Goods result, through a fresh SingleLiveEvent.
 */
package c.plus.plan.dresshome.service.impl;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.common.entity.response.BuyResponse;
import c.plus.plan.common.network.ApiManager;
import c.plus.plan.common.service.BuyService;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.common.utils.SingleLiveEvent;
import c.plus.plan.dresshome.constant.KVConstants;
import c.plus.plan.dresshome.entity.Goods;
import c.plus.plan.dresshome.entity.GoodsDetail;
import c.plus.plan.dresshome.entity.Structure;
import c.plus.plan.dresshome.entity.response.ShopResponse;
import c.plus.plan.dresshome.service.HttpShopService;
import c.plus.plan.dresshome.service.ShopService;

import com.blankj.utilcode.util.GsonUtils;
import com.didi.drouter.api.DRouter;

import java.util.List;

/**
 * The shop over the backend. The shop front, each group's first page of goods and the first page
 * of templates are cached; buying goes through BuyService, which also lowers the diamond balance.
 */
public class ShopServiceImpl implements ShopService {

    private final HttpShopService service;
    /**
     * Looked up through DRouter when the instance is created, so the BuyService implementation
     * must be registered by then.
     */
    private final BuyService buyService = DRouter.build(BuyService.class).getService();

    public ShopServiceImpl() {
        service = ApiManager.get().getService(HttpShopService.class);
    }

    @Override
    public LiveData<DataResult<ShopResponse>> requestGroups(int type) {
        // The shop front is cached under one key, whatever type was asked for, so the last type
        // requested overwrites it.
        return ApiManager.enqueue(service.requestGroups(type),
                shop -> KVUtils.encode(KVConstants.SHOP_INFO, GsonUtils.toJson(shop)));
    }

    @Override
    public LiveData<DataResult<PageResult<List<Goods>>>> requestGoods(long groupId, int cursorId) {
        return ApiManager.enqueue(service.requestGoods(groupId, cursorId), page -> {
            if (cursorId == 0) {
                // Keyed per group: for group 12, the key is SHOP_GROUP_ITEMS followed by 12, and
                // only cursorId 0 writes it.
                KVUtils.encode(KVConstants.SHOP_GROUP_ITEMS + groupId, GsonUtils.toJson(page.getContent()));
            }
        });
    }

    @Override
    public LiveData<DataResult<GoodsDetail>> requestGoodsDetails(long goodsId, int type) {
        return ApiManager.enqueue(service.requestGoodsDetails(goodsId, type), null);
    }

    /**
     * Buys the goods; the result carries the goods bought, or the buy call's failure and message.
     */
    @Override
    public LiveData<DataResult<Goods>> buyGoods(Goods goods) {
        SingleLiveEvent<DataResult<Goods>> result = new SingleLiveEvent<>();
        // The buy request starts here; its outcome arrives later through the returned LiveData.
        LiveData<DataResult<BuyResponse>> bought = buyService.buy(goods);
        // observeForever needs no lifecycle owner, so the observer keeps running after the
        // caller's screen goes away until it removes itself.
        bought.observeForever(new Observer<DataResult<BuyResponse>>() {
            @Override
            public void onChanged(DataResult<BuyResponse> buyResult) {
                // Removing the observer on the first value delivers the result once and drops the
                // reference to this anonymous observer.
                bought.removeObserver(this);
                DataResult<Goods> goodsResult = new DataResult<>();
                // A null result counts as a failure, the same as an unsuccessful one.
                if (buyResult != null && buyResult.isSuccess()) {
                    // The data is the goods object passed in; nothing from the BuyResponse is
                    // copied into it.
                    goodsResult.setData(goods);
                } else {
                    goodsResult.setRetCd(DataResult.RET_FAIL);
                    if (buyResult != null) {
                        // On failure the buy call's error message is forwarded when there is one;
                        // a null result leaves only RET_FAIL.
                        goodsResult.setErrorMessage(buyResult.getErrorMessage());
                    }
                }
                // setValue is used directly because LiveData calls onChanged on the main thread.
                result.setValue(goodsResult);
            }
        });
        // Returned before the purchase finishes; the caller observes it for the single outcome.
        return result;
    }

    @Override
    public LiveData<DataResult<Structure>> requestStuffsByGoodsId(long goodsId) {
        // The template's canvas is fetched fresh each time and never cached.
        return ApiManager.enqueue(service.requestStuffsByGoodsId(goodsId), null);
    }

    @Override
    public LiveData<DataResult<PageResult<List<Goods>>>> requestTemplates(int cursorId) {
        return ApiManager.enqueue(service.requestTemplates(cursorId), page -> {
            // Only the first page of templates is cached, under a single key.
            if (cursorId == 0) {
                KVUtils.encode(KVConstants.SHOP_TEMPLATES, GsonUtils.toJson(page.getContent()));
            }
        });
    }
}
