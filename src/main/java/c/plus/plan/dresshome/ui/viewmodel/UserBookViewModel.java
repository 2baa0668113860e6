/*
 * Lists a user's books. requestBooks pages them from BookService by user id and cursor, and
 * getBooks reads a stored list through KVUtils under "book.list". Unlike the request, the stored
 * key carries no user id.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.entity.Book;
import c.plus.plan.dresshome.service.BookService;

import com.blankj.utilcode.util.GsonUtils;
import com.didi.drouter.api.DRouter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class UserBookViewModel extends ViewModel {
    private final BookService service = DRouter.build(BookService.class).getService();
    public LiveData<DataResult<PageResult<List<Book>>>> requestBooks(long uid, int cursorId) {
        return service.requestBooks(uid, cursorId);
    }

    public List<Book> getBooks() {
        try {
            Type type = new TypeToken<List<Book>>() {}.getType();
            // Exceptions are printed, and the method then ends in null.
            return GsonUtils.fromJson(KVUtils.decodeString("book.list"), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
