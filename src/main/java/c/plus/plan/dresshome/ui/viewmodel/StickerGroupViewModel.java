/*
 * Loads the stuffs of one sticker group through JournalService, either as cursor-based pages from
 * requestStuffs or as a live list from findStuffsByGroupId. Both methods pass their arguments
 * through unchanged and hold no state here.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.service.JournalService;

import com.didi.drouter.api.DRouter;

import java.util.List;

public class StickerGroupViewModel extends ViewModel {
    private final JournalService service = DRouter.build(JournalService.class).getService();
    public LiveData<DataResult<PageResult<List<Stuff>>>> requestStuffs(long groupId, int cursorId) {
        return service.requestStuffs(groupId, cursorId);
    }

    public LiveData<List<Stuff>> findStuffsByGroupId(long groupId) {
        return service.findStuffsByGroupId(groupId);
    }

}
