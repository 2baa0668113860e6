/*
 * Serves the collection screen with paged collect lists. Journals are collected and uncollected
 * through JournalService, and blogs are collected through BlogService. getCollectList is the
 * offline path, parsing the list stored as JSON under journal.collect.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.entity.Collect;
import c.plus.plan.dresshome.entity.request.RequestBlogPositive;
import c.plus.plan.dresshome.service.BlogService;
import c.plus.plan.dresshome.service.JournalService;

import com.blankj.utilcode.util.GsonUtils;
import com.didi.drouter.api.DRouter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class CollectViewModel extends ViewModel {

    private final JournalService service = (JournalService) DRouter.build(JournalService.class).getService();
    /**
     * Blog collects go through this second service and take a RequestBlogPositive, while journal
     * collects take a journal id.
     */
    private final BlogService blogService = (BlogService) DRouter.build(BlogService.class).getService();

    public LiveData<DataResult<PageResult<List<Collect>>>> requestCollectList(int cursorId) {
        return service.requestCollectList(cursorId);
    }

    public LiveData<DataResult<Collect>> collect(long journalId) {
        return service.collect(journalId);
    }

    public LiveData<DataResult> cancelCollect(long cancelCollectId) {
        return service.cancelCollect(cancelCollectId);
    }

    public LiveData<DataResult> collectBlog(RequestBlogPositive requestBlogPositive) {
        return blogService.collectBlog(requestBlogPositive);
    }

    public List<Collect> getCollectList() {
        try {
            // Read fresh on each call; when the stored value cannot be parsed, the exception is
            // printed and null is returned.
            String decodeString = KVUtils.decodeString("journal.collect");
            Type type = new TypeToken<List<Collect>>() {}.getType();
            return GsonUtils.fromJson(decodeString, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
