package c.plus.plan.dresshome.service;

import androidx.lifecycle.LiveData;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.dresshome.entity.Book;
import c.plus.plan.dresshome.entity.response.BookCoverResponse;

import java.util.List;

/**
 * The books journals are filed in. A cursorId of 0 asks for the first page.
 */
public interface BookService {

    LiveData<DataResult<BookCoverResponse>> requestBookCovers();

    /**
     * Creates the book, or updates it when it has an id.
     */
    LiveData<DataResult<Book>> save(Book book);

    LiveData<DataResult<PageResult<List<Book>>>> requestBooks(long uid, int cursorId);

    /**
     * The book that holds the user's drafts (its journal count is the number of drafts).
     */
    LiveData<DataResult<Book>> requestDraftBook();
}
