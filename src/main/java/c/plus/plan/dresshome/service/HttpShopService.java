/*
 * Retrofit request definitions that ShopServiceImpl wraps with ApiManager.enqueue. Ids go into the
 * path and types into the query.
 */
package c.plus.plan.dresshome.service;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.dresshome.entity.Goods;
import c.plus.plan.dresshome.entity.GoodsDetail;
import c.plus.plan.dresshome.entity.Structure;
import c.plus.plan.dresshome.entity.response.ShopResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The backend calls of the shop. Buying goes through the common buy call.
 */
public interface HttpShopService {

    /**
     * Despite its name, this returns the whole ShopResponse, which ShopServiceImpl caches as the
     * shop front.
     */
    @GET("shop")
    Call<DataResult<ShopResponse>> requestGroups(@Query("type") int type);

    @GET("shop/goods")
    Call<DataResult<PageResult<List<Goods>>>> requestGoods(@Query("groupId") long groupId, @Query("cursorId") int cursorId);

    /**
     * The goods id fills the path, and type is sent as a query parameter beside it.
     */
    @GET("shop/goods/{id}")
    Call<DataResult<GoodsDetail>> requestGoodsDetails(@Path("id") long goodsId, @Query("type") int type);

    /**
     * The canvas of a template goods.
     */
    @GET("shop/goods/{id}/structure")
    Call<DataResult<Structure>> requestStuffsByGoodsId(@Path("id") long goodsId);

    /**
     * A single paged list, with no group id; cursorId 0 asks for the first page.
     */
    @GET("shop/templates")
    Call<DataResult<PageResult<List<Goods>>>> requestTemplates(@Query("cursorId") int cursorId);
}
