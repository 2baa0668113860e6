/*
 * Retrofit request definitions that BookServiceImpl wraps with ApiManager.enqueue.
 */
package c.plus.plan.dresshome.service;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.dresshome.entity.Book;
import c.plus.plan.dresshome.entity.response.BookCoverResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend calls of the books journals are filed in.
 */
public interface HttpBookService {

    @GET("book/covers")
    Call<DataResult<BookCoverResponse>> requestBookCovers();

    /**
     * One POST serves both creating and updating; the backend tells them apart by the book's id.
     */
    @POST("book")
    Call<DataResult<Book>> save(@Body Book book);

    /**
     * cursorId 0 asks for the first page.
     */
    @GET("book/list")
    Call<DataResult<PageResult<List<Book>>>> requestBooks(@Query("uid") long uid, @Query("cursorId") int cursorId);

    @GET("book/draft")
    Call<DataResult<Book>> requestDraftBook();
}
