/*
 * Retrofit request definitions that BlogServiceImpl turns into LiveData through
 * ApiManager.enqueue. @Query values go into the query string, @Path fills the braces in the path,
 * and @Body objects are serialized as the request body.
 */
package c.plus.plan.dresshome.service;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.dresshome.entity.Blog;
import c.plus.plan.dresshome.entity.BlogComment;
import c.plus.plan.dresshome.entity.Group;
import c.plus.plan.dresshome.entity.request.RequestBlogComment;
import c.plus.plan.dresshome.entity.request.RequestBlogPositive;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The backend calls of the public posts.
 */
public interface HttpBlogService {

    @GET("blog/groups")
    Call<DataResult<List<Group>>> requestGroups();

    /**
     * cursorId pages the feed, and 0 asks for the first page; BlogServiceImpl caches only that
     * page, keyed by groupId.
     */
    @GET("blog/list")
    Call<DataResult<PageResult<List<Blog>>>> requestBlogList(@Query("groupId") long groupId, @Query("cursorId") int cursorId);

    @GET("blog/like")
    Call<DataResult<PageResult<List<Blog>>>> requestLikeBlogList(@Query("uid") long uid, @Query("cursorId") int cursorId);

    /**
     * Both uid and blogId travel as query parameters.
     */
    @GET("blog/detail")
    Call<DataResult<Blog>> requestBlogDetails(@Query("uid") long uid, @Query("blogId") long blogId);

    @POST("blog")
    Call<DataResult<Blog>> save(@Body Blog blog);

    /**
     * The post id is put into the path, so deleting post 42 sends DELETE blog/42.
     */
    @DELETE("blog/{id}")
    Call<DataResult> delete(@Path("id") long blogId);

    @GET("blog/comments")
    Call<DataResult<PageResult<List<BlogComment>>>> requestBlogCommentList(@Query("blogId") long blogId, @Query("cursorId") int cursorId);

    @POST("blog/comment")
    Call<DataResult<BlogComment>> postComment(@Body RequestBlogComment comment);

    /**
     * Praising a post, collecting a post and praising a comment all send the same
     * RequestBlogPositive body, each to its own endpoint.
     */
    @POST("blog/praise")
    Call<DataResult> praiseBlog(@Body RequestBlogPositive positive);

    @POST("blog/collect")
    Call<DataResult> collectBlog(@Body RequestBlogPositive positive);

    @POST("blog/comment/praise")
    Call<DataResult> praiseComment(@Body RequestBlogPositive positive);
}
