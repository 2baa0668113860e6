/*
 * Gives the journal save screen a book list, either requested from a DRouter-resolved BookService
 * by user id or parsed on each call from the JSON stored under book.list in KVUtils.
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

public class JournalSaveViewModel extends ViewModel {

    private final BookService service;

    public JournalSaveViewModel() {
        service = (BookService) DRouter.build(BookService.class).getService();
    }

    /**
     * 请求书籍列表
     * @param uid 用户编号
     * @return
     */
    public LiveData<DataResult<PageResult<List<Book>>>> requestBooks(long uid) {
        // The second service argument is always the fixed value 0, so this view model cannot
        // request any other value of it.
        return service.requestBooks(uid, 0);
    }

    /**
     * 获取书籍列表
     * @return
     */
    public List<Book> getBooks() {
        List<Book> list = null;
        try {
            Type type = new TypeToken<List<Book>>(){}.getType();
            // On a parse failure the exception is printed and null is returned.
            list = GsonUtils.fromJson(KVUtils.decodeString("book.list"), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
