package c.plus.plan.common.network;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.Login;
import c.plus.plan.common.entity.User;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The backend calls of the signed-in account. Login and token refresh return the new token in the
 * "token" response header.
 */
public interface HttpUserService {

    String HEADER_TOKEN = "token";

    @POST("user/login")
    Call<DataResult<User>> login(@Body Login login);

    @POST("user/logout")
    Call<DataResult> logout();

    @POST("user/logoff")
    Call<DataResult> logoff();

    @POST("user/token/refresh")
    Call<DataResult> refreshToken();

    @GET("user/{uid}")
    Call<DataResult<User>> requestUserInfo(@Path("uid") long uid);

    /**
     * The body holds the changed fields only: "nickname", "gender" or "avatar".
     */
    @POST("user/info")
    Call<DataResult<User>> updateUserInfo(@Body Map<String, Object> params);

    /**
     * The body holds "phone".
     */
    @POST("user/sms/code")
    Call<DataResult> requestSmsCode(@Body Map<String, String> params);

    @POST("user/follow/{uid}")
    Call<DataResult> follow(@Path("uid") long targetUid);

    @DELETE("user/follow/{uid}")
    Call<DataResult> cancelFollow(@Path("uid") long targetUid);

    @POST("user/black/{uid}")
    Call<DataResult> black(@Path("uid") long targetUid);

    @DELETE("user/black/{uid}")
    Call<DataResult> cancelBlack(@Path("uid") long targetUid);
}
