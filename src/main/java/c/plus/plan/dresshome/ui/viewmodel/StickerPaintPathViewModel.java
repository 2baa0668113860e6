/*
 * Holds the brush groups for the paint-path sticker tool. requestGroups asks JournalService for
 * groups named "brush" from cursor 0, getGroupList falls back to the JSON stored under
 * "group.listbrush", and setGroupList replaces the in-memory list. The groupList field is shared,
 * so a list set after a fetch is what later getGroupList calls return.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.entity.Group;
import c.plus.plan.dresshome.service.JournalService;

import com.blankj.utilcode.util.GsonUtils;
import com.didi.drouter.api.DRouter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class StickerPaintPathViewModel extends ViewModel {
    private final JournalService service = DRouter.build(JournalService.class).getService();
    private List<Group> groupList;
    public LiveData<DataResult<PageResult<List<Group>>>> requestGroups() {
        return service.requestGroups("brush", 0);
    }

    public List<Group> getGroupList() {
        // Only an unset list triggers a storage read, and a null parse leaves it unset for the
        // next call.
        if (groupList == null) {
            try {
                Type type = new TypeToken<List<Group>>() {}.getType();
                groupList = GsonUtils.fromJson(KVUtils.decodeString("group.listbrush"), type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return groupList;
    }

    public void setGroupList(List<Group> groupList) {
        this.groupList = groupList;
    }
}
