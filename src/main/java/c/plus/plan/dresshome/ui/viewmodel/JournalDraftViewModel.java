/*
 * Handles the user's journal drafts. Paging and deleting go through a JournalService resolved by
 * DRouter, while getJournalList parses a draft list stored as JSON under journal.draft in KVUtils.
 * The stored list is read fresh on each call and delete does not change it, so a caller that
 * removes a draft must refresh any local copy itself.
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

public class JournalDraftViewModel extends ViewModel {

    private final JournalService service;

    public JournalDraftViewModel() {
        service = (JournalService) DRouter.build(JournalService.class).getService();
    }

    /**
     * 请求日志草稿分页列表
     * @param cursorId 游标
     * @return
     */
    public LiveData<DataResult<PageResult<List<Journal>>>> requestJournalDraftList(int cursorId) {
        return service.requestJournalDraftList(cursorId);
    }

    /**
     * 删除
     * @param id 日志编号
     */
    public LiveData<DataResult> delete(long id) {
        return service.delete(id);
    }

    /**
     * 获取日志草稿列表
     * @return
     */
    public List<Journal> getJournalList() {
        List<Journal> list = null;
        try {
            Type type = new TypeToken<List<Journal>>(){}.getType();
            // Any parse failure is printed and leaves the method returning null.
            list = GsonUtils.fromJson(KVUtils.decodeString("journal.draft"), type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }
}
