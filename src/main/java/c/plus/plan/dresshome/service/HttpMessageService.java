package c.plus.plan.dresshome.service;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.dresshome.entity.Message;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The backend calls of the user's notices.
 */
public interface HttpMessageService {

    @GET("message/list")
    Call<DataResult<PageResult<List<Message>>>> requestMessages(@Query("group") String group, @Query("cursorId") int cursorId);

    /**
     * One entry per notice group with its unread count; the app asks with "my", meaning all the
     * user's groups.
     */
    @GET("message/count")
    Call<DataResult<List<Message>>> requestMessageCount(@Query("group") String group);
}
