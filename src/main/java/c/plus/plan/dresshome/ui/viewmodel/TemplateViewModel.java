/*
 * Backs a template list. requestTemplates pages template goods from ShopService, collect and
 * cancelCollect toggle a collection by id through JournalService, and requestDraftBook asks
 * BookService for a draft book. getGoods reads the stored template list under "shop.templates".
 * Nothing is held between calls, and no method depends on another having run first.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.entity.Book;
import c.plus.plan.dresshome.entity.Collect;
import c.plus.plan.dresshome.entity.Goods;
import c.plus.plan.dresshome.service.BookService;
import c.plus.plan.dresshome.service.JournalService;
import c.plus.plan.dresshome.service.ShopService;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.didi.drouter.api.DRouter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class TemplateViewModel extends ViewModel {
    private static final String TAG = "ShopGroupViewModel";
    /**
     * Three services are resolved through DRouter when the view model is built, one for each
     * backend area used here.
     */
    private final ShopService service = DRouter.build(ShopService.class).getService();
    private final BookService bookService = DRouter.build(BookService.class).getService();
    private final JournalService journalService = DRouter.build(JournalService.class).getService();
    public LiveData<DataResult<PageResult<List<Goods>>>> requestTemplates(int cursorId) {
        return service.requestTemplates(cursorId);
    }

    public LiveData<DataResult<Collect>> collect(long id) {
        return journalService.collect(id);
    }

    public LiveData<DataResult> cancelCollect(long id) {
        return journalService.cancelCollect(id);
    }

    public List<Goods> getGoods() {
        try {
            Type type = new TypeToken<List<Goods>>() {}.getType();
            // A read or parse exception is logged by its message and turned into null, the same
            // result a missing entry can give.
            return GsonUtils.fromJson(KVUtils.decodeString("shop.templates"), type);
        } catch (Exception e) {
            LogUtils.eTag(TAG, e.getMessage());
            return null;
        }
    }

    public LiveData<DataResult<Book>> requestDraftBook() {
        return bookService.requestDraftBook();
    }
}
