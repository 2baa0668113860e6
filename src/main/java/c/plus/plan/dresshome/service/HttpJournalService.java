/*
 * Retrofit request definitions that JournalServiceImpl wraps with ApiManager.enqueue. Paged lists
 * take a cursorId, and 0 means the first page. Ids go into the path or the query string, and
 * journals go in the body.
 */
package c.plus.plan.dresshome.service;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.dresshome.entity.Collect;
import c.plus.plan.dresshome.entity.Group;
import c.plus.plan.dresshome.entity.Journal;
import c.plus.plan.dresshome.entity.Stuff;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The backend calls of journals, drafts, favourite templates and the editor's stuffs.
 */
public interface HttpJournalService {

    @GET("journal/list")
    Call<DataResult<PageResult<List<Journal>>>> requestJournalByUid(@Query("uid") long uid, @Query("cursorId") int cursorId);

    @GET("journal/draft/list")
    Call<DataResult<PageResult<List<Journal>>>> requestJournalDraftList(@Query("cursorId") int cursorId);

    @GET("journal/detail")
    Call<DataResult<Journal>> requestJournalDetails(@Query("uid") long uid, @Query("id") long journalId);

    /**
     * Journals and drafts are both posted as a full Journal body, but to different paths; the
     * journal/draft path receives drafts.
     */
    @POST("journal")
    Call<DataResult<Journal>> save(@Body Journal journal);

    @POST("journal/draft")
    Call<DataResult<Journal>> saveDraft(@Body Journal journal);

    /**
     * The journal id fills the path, so deleting journal 9 sends DELETE journal/9.
     */
    @DELETE("journal/{id}")
    Call<DataResult> delete(@Path("id") long journalId);

    @GET("journal/collect/list")
    Call<DataResult<PageResult<List<Collect>>>> requestCollectList(@Query("cursorId") int cursorId);

    /**
     * Collecting and cancelling share the journal/collect/{goodsId} path and differ only in
     * method, POST to add and DELETE to remove.
     */
    @POST("journal/collect/{goodsId}")
    Call<DataResult<Collect>> collect(@Path("goodsId") long goodsId);

    @DELETE("journal/collect/{goodsId}")
    Call<DataResult> cancelCollect(@Path("goodsId") long goodsId);

    /**
     * code selects the kind of editor panel, and the same code is part of the cache key that
     * JournalServiceImpl writes.
     */
    @GET("group/list")
    Call<DataResult<PageResult<List<Group>>>> requestGroups(@Query("code") String code, @Query("cursorId") int cursorId);

    /**
     * This is the same stuff/list endpoint that HttpStructureService declares.
     */
    @GET("stuff/list")
    Call<DataResult<PageResult<List<Stuff>>>> requestStuffs(@Query("groupId") long groupId, @Query("cursorId") int cursorId);

    /**
     * name selects a named stuff set rather than a group id.
     */
    @GET("stuff/name")
    Call<DataResult<PageResult<List<Stuff>>>> requestStuffsByName(@Query("name") String name, @Query("cursorId") int cursorId);
}
