package c.plus.plan.dresshome.service;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.dresshome.entity.MoodMessage;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.entity.request.RequestMood;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend calls of moods and the messages left at houses.
 */
public interface HttpMoodService {

    @GET("mood/messages")
    Call<DataResult<List<MoodMessage>>> requestMessageList();

    @POST("mood")
    Call<DataResult> save(@Body RequestMood mood);

    @POST("mood/message")
    Call<DataResult> saveMessage(@Body RequestMood mood);

    /**
     * The mood stuffs of a kind: 1 for one's own mood, 2 for a message at another's house.
     */
    @GET("mood/stuffs")
    Call<DataResult<List<Stuff>>> requestStuffList(@Query("type") int type);
}
