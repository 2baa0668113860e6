/*
 * Backs the blog list for one group: requestBlogList fetches a page from BlogService, and
 * getBlogList reads a list stored in local key-value storage.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.entity.Blog;
import c.plus.plan.dresshome.service.BlogService;

import com.blankj.utilcode.util.GsonUtils;
import com.didi.drouter.api.DRouter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class BlogGroupViewModel extends ViewModel {

    private final BlogService service = (BlogService) DRouter.build(BlogService.class).getService();

    public LiveData<DataResult<PageResult<List<Blog>>>> requestBlogList(long groupId, int cursorId) {
        return service.requestBlogList(groupId, cursorId);
    }

    public List<Blog> getBlogList(long groupId) {
        try {
            // The storage key joins blog.list and the group id, e.g. group 7 reads blog.list7;
            // each call reads and parses again and returns null on any failure.
            String decodeString = KVUtils.decodeString("blog.list" + groupId);
            Type type = new TypeToken<List<Blog>>() {}.getType();
            return GsonUtils.fromJson(decodeString, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
