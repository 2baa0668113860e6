/*
 * Pages a user's journals by uid and cursor through a JournalService resolved by DRouter, and also
 * reads a journal list kept as JSON under my.journal.list in KVUtils. The two sources are
 * separate. The stored list takes no uid, so it is the same whichever uid was last requested.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.entity.Journal;
import c.plus.plan.dresshome.service.JournalService;

import com.blankj.utilcode.util.GsonUtils;
import com.didi.drouter.api.DRouter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class JournalListViewModel extends ViewModel {

    private final JournalService service;

    public JournalListViewModel() {
        service = (JournalService) DRouter.build(JournalService.class).getService();
    }

    /**
     * 请求个人日志列表
     * @param uid 用户编号
     * @param cursorId  游标编号
     * @return
     */
    public LiveData<DataResult<PageResult<List<Journal>>>> requestJournalByUid(long uid, int cursorId) {
        return service.requestJournalByUid(uid, cursorId);
    }

    /**
     * 获取个人日志
     * @return
     */
    public List<Journal> getJournalList() {
        List<Journal> list = null;
        try {
            Type type = new TypeToken<List<Journal>>(){}.getType();
            // The list is parsed fresh on every call. On a failure the trace is printed and null
            // is returned.
            list = GsonUtils.fromJson(KVUtils.decodeString("my.journal.list"), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
