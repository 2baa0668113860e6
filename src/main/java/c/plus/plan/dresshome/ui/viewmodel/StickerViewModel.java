/*
 * Supports the main sticker picker. requestGroups fetches groups named "stuff" from JournalService
 * starting at cursor 0, getGroupList returns the held list or else the JSON stored under
 * "group.liststuff", and setGroupList replaces it. addStuffCache records a picked stuff in the
 * same "sticker.stuff.cache" JSON that StickerHistoryViewModel reads, rewriting the whole cache
 * each time.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.entity.Group;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.service.JournalService;
import c.plus.plan.dresshome.utils.LRUCache;

import com.blankj.utilcode.util.GsonUtils;
import com.didi.drouter.api.DRouter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class StickerViewModel extends ViewModel {
    private final JournalService service = DRouter.build(JournalService.class).getService();
    private List<Group> groupList;
    public LiveData<DataResult<PageResult<List<Group>>>> requestGroups() {
        return service.requestGroups("stuff", 0);
    }

    public List<Group> getGroupList() {
        // A failed or null read leaves groupList null, so the next call reads storage again.
        if (groupList == null) {
            try {
                Type type = new TypeToken<List<Group>>() {}.getType();
                groupList = GsonUtils.fromJson(KVUtils.decodeString("group.liststuff"), type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return groupList;
    }

    public void setGroupList(List<Group> groupList) {
        this.groupList = groupList;
    }

    public void addStuffCache(Stuff stuff) {
        try {
            Type type = new TypeToken<LRUCache<String, Stuff>>() {}.getType();
            LRUCache<String, Stuff> cache = GsonUtils.fromJson(KVUtils.decodeString("sticker.stuff.cache"), type);
            // With nothing stored, a new cache built with 30 is used. The put and the encode must
            // both run for the stuff to persist, and any exception skips the write entirely,
            // leaving the stored cache as it was.
            cache = cache == null ? new LRUCache<>(30) : cache;
            cache.put(String.valueOf(stuff.getId()), stuff);
            KVUtils.encode("sticker.stuff.cache", GsonUtils.toJson(cache));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
