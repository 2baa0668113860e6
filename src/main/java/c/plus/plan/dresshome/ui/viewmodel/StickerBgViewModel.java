/*
 * Supplies background stuffs for the sticker editor. requestStuffs pages them from JournalService
 * under the name "bg", and getStuffs reads a previously stored list through KVUtils. Nothing is
 * cached in the view model, so each getStuffs call parses storage again.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.service.JournalService;

import com.blankj.utilcode.util.GsonUtils;
import com.didi.drouter.api.DRouter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class StickerBgViewModel extends ViewModel {
    private final JournalService service = DRouter.build(JournalService.class).getService();
    public LiveData<DataResult<PageResult<List<Stuff>>>> requestStuffs(int cursorId) {
        return service.requestStuffsByName("bg", cursorId);
    }

    public List<Stuff> getStuffs() {
        try {
            Type type = new TypeToken<List<Stuff>>() {}.getType();
            // Any read or parse failure is printed, and the method then falls through to return
            // null.
            return GsonUtils.fromJson(KVUtils.decodeString("group.code.name.stuffbg"), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
