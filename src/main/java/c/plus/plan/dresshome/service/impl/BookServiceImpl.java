package c.plus.plan.dresshome.service.impl;

import androidx.lifecycle.LiveData;

import c.plus.plan.common.entity.Current;
import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.common.network.ApiManager;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.constant.KVConstants;
import c.plus.plan.dresshome.entity.Book;
import c.plus.plan.dresshome.entity.response.BookCoverResponse;
import c.plus.plan.dresshome.service.BookService;
import c.plus.plan.dresshome.service.HttpBookService;

import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

/**
 * The books journals are filed in, over the backend. The first page of the signed-in user's own
 * books is cached.
 */
public class BookServiceImpl implements BookService {

    private final HttpBookService service;

    public BookServiceImpl() {
        service = ApiManager.get().getService(HttpBookService.class);
    }

    @Override
    public LiveData<DataResult<BookCoverResponse>> requestBookCovers() {
        return ApiManager.enqueue(service.requestBookCovers(), null);
    }

    @Override
    public LiveData<DataResult<Book>> save(Book book) {
        return ApiManager.enqueue(service.save(book), null);
    }

    @Override
    public LiveData<DataResult<PageResult<List<Book>>>> requestBooks(long uid, int cursorId) {
        return ApiManager.enqueue(service.requestBooks(uid, cursorId), page -> {
            // The cache key holds no uid, so only the signed-in user's own books are kept.
            if (cursorId == 0 && uid == Current.getUid()) {
                KVUtils.encode(KVConstants.BOOK_LIST, GsonUtils.toJson(page.getContent()));
            }
        });
    }

    @Override
    public LiveData<DataResult<Book>> requestDraftBook() {
        return ApiManager.enqueue(service.requestDraftBook(), null);
    }
}
