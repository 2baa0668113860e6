/*
 * Supplies blog groups either fresh from BlogService as LiveData or from the JSON copy kept in
 * key-value storage under blog.group.list.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.entity.Group;
import c.plus.plan.dresshome.service.BlogService;

import com.blankj.utilcode.util.GsonUtils;
import com.didi.drouter.api.DRouter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class BlogViewModel extends ViewModel {

    private final BlogService service = (BlogService) DRouter.build(BlogService.class).getService();

    public LiveData<DataResult<List<Group>>> requestGroups() {
        return service.requestGroups();
    }

    public List<Group> getGroupList() {
        try {
            // Parsed on every call with no in-memory copy; any exception is printed and turns into
            // a null result, so callers have to handle null.
            String decodeString = KVUtils.decodeString("blog.group.list");
            Type type = new TypeToken<List<Group>>() {}.getType();
            return GsonUtils.fromJson(decodeString, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
