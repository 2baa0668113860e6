package c.plus.plan.dresshome.service;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.dresshome.entity.Group;
import c.plus.plan.dresshome.entity.Structure;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.entity.request.RequestStructure;
import c.plus.plan.dresshome.entity.response.StructureResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The backend calls of houses and avatars and the stuffs they are dressed with.
 */
public interface HttpStructureService {

    /**
     * The signed-in user's house, avatar and mood.
     */
    @GET("structure")
    Call<DataResult<StructureResponse>> requestStructure();

    @GET("structure/user/{uid}")
    Call<DataResult<StructureResponse>> requestStructureByUid(@Path("uid") long uid);

    @POST("structure/house")
    Call<DataResult<Structure>> saveHouse(@Body RequestStructure structure);

    @POST("structure/avatar")
    Call<DataResult<Structure>> saveAvatar(@Body RequestStructure structure);

    /**
     * The ready-made house layout behind a house package, a stuff of type 4, by the stuff's id.
     */
    @GET("structure/group/{groupId}")
    Call<DataResult<Structure>> requestStructureByGroupId(@Path("groupId") long groupId);

    /**
     * The stuff groups of a kind: 3 house stuffs, 4 avatar parts.
     */
    @GET("structure/groups")
    Call<DataResult<List<Group>>> requestGroups(@Query("type") int type);

    @GET("stuff/list")
    Call<DataResult<PageResult<List<Stuff>>>> requestStuffs(@Query("groupId") long groupId, @Query("cursorId") int cursorId);
}
