package c.plus.plan.dresshome.service;

import androidx.lifecycle.LiveData;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.dresshome.entity.Collect;
import c.plus.plan.dresshome.entity.Group;
import c.plus.plan.dresshome.entity.Journal;
import c.plus.plan.dresshome.entity.Stuff;

import java.util.List;

/**
 * Journals and drafts, favourite templates, and the stuffs the journal editor offers. A cursorId
 * of 0 asks for the first page, which is also cached.
 */
public interface JournalService {

    LiveData<DataResult<PageResult<List<Journal>>>> requestJournalByUid(long uid, int cursorId);

    LiveData<DataResult<PageResult<List<Journal>>>> requestJournalDraftList(int cursorId);

    LiveData<DataResult<Journal>> requestJournalDetails(long uid, long journalId);

    LiveData<DataResult<Journal>> save(Journal journal);

    LiveData<DataResult<Journal>> saveDraft(Journal journal);

    LiveData<DataResult> delete(long journalId);

    LiveData<DataResult<PageResult<List<Collect>>>> requestCollectList(int cursorId);

    /**
     * Collects the template goods with this id.
     */
    LiveData<DataResult<Collect>> collect(long goodsId);

    LiveData<DataResult> cancelCollect(long goodsId);

    /**
     * The stuff groups of one kind of editor panel, by code ("stuff" stickers, "brush" brushes).
     */
    LiveData<DataResult<PageResult<List<Group>>>> requestGroups(String code, int cursorId);

    LiveData<DataResult<PageResult<List<Stuff>>>> requestStuffs(long groupId, int cursorId);

    /**
     * The stuffs of a named set, such as "bg", "stuffShape", "letterform", "pictureFrame" or
     * "pictureShape".
     */
    LiveData<DataResult<PageResult<List<Stuff>>>> requestStuffsByName(String name, int cursorId);

    /**
     * The group's stuffs as last cached on this device, updated whenever the cache changes.
     */
    LiveData<List<Stuff>> findStuffsByGroupId(long groupId);
}
