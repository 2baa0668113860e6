/*
 * Forwards book editing calls to BookService, fetching the available covers and saving a Book,
 * each returning LiveData for the screen to observe.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.dresshome.entity.Book;
import c.plus.plan.dresshome.entity.response.BookCoverResponse;
import c.plus.plan.dresshome.service.BookService;

import com.didi.drouter.api.DRouter;

public class BookEditViewModel extends ViewModel {

    /**
     * Looked up through DRouter when the ViewModel is built.
     */
    private final BookService service = (BookService) DRouter.build(BookService.class).getService();

    public LiveData<DataResult<BookCoverResponse>> requestBookCovers() {
        return service.requestBookCovers();
    }

    public LiveData<DataResult<Book>> save(Book bookInfoRequest) {
        return service.save(bookInfoRequest);
    }
}
