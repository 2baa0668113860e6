/*
 * Lists blogs a user has liked. requestLikeBlogList pages them from BlogService by user id and
 * cursor, and getBlogList reads a stored list under "my.like.blog.list", a key that carries no
 * user id.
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

public class UserLikeViewModel extends ViewModel {
    private final BlogService service = DRouter.build(BlogService.class).getService();

    public LiveData<DataResult<PageResult<List<Blog>>>> requestLikeBlogList(long uid, int cursorId) {
        return service.requestLikeBlogList(uid, cursorId);
    }

    public List<Blog> getBlogList() {
        try {
            Type type = new TypeToken<List<Blog>>() {}.getType();
            // Read or parse failures are printed, and the method then falls through to return
            // null.
            return GsonUtils.fromJson(KVUtils.decodeString("my.like.blog.list"), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
