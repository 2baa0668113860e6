package c.plus.plan.common.network;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.Feedback;
import c.plus.plan.common.entity.response.BuyResponse;
import c.plus.plan.common.entity.response.QNTokenResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The backend calls shared by the whole app: buying an item, getting an upload token and sending
 * feedback.
 */
public interface HttpCommonService {

    @POST("buy/{id}")
    Call<DataResult<BuyResponse>> requestBuy(@Path("id") long id);

    /**
     * The body holds "key" (the storage key asked for) and "tag".
     */
    @POST("upload/token")
    Call<DataResult<QNTokenResponse>> getToken(@Body HashMap<String, String> params);

    @POST("feedback/{type}")
    Call<DataResult> feedback(@Path("type") int type, @Body Feedback feedback);
}
