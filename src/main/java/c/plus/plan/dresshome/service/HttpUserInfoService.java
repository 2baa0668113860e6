package c.plus.plan.dresshome.service;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.common.entity.User;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The backend calls of user profiles and the signed-in user's follow lists.
 */
public interface HttpUserInfoService {

    @GET("user/{uid}")
    Call<DataResult<User>> requestUserInfo(@Path("uid") long uid);

    /**
     * The users the signed-in user follows.
     */
    @GET("user/following")
    Call<DataResult<PageResult<List<User>>>> requestFollowingList(@Query("cursorId") int cursorId);

    /**
     * The users who follow the signed-in user.
     */
    @GET("user/followed")
    Call<DataResult<PageResult<List<User>>>> requestFollowedList(@Query("cursorId") int cursorId);
}
