/*
 * Implements JournalService by wrapping each HttpJournalService call in ApiManager.enqueue.
 * Callbacks cache first pages. Lists go to KVUtils as Gson JSON. A group's stuffs go to the Room
 * table through StuffDao on BaseDataBase.dbWriteExecutor. findStuffsByGroupId reads that same
 * table directly, so its LiveData reflects what requestStuffs last wrote.
 */
package c.plus.plan.dresshome.service.impl;

import androidx.lifecycle.LiveData;

import c.plus.plan.common.base.BaseDataBase;
import c.plus.plan.common.entity.Current;
import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.common.network.ApiManager;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.constant.KVConstants;
import c.plus.plan.dresshome.entity.Collect;
import c.plus.plan.dresshome.entity.Group;
import c.plus.plan.dresshome.entity.Journal;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.manage.HouseDataBase;
import c.plus.plan.dresshome.service.HttpJournalService;
import c.plus.plan.dresshome.service.JournalService;

import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

/**
 * Journals, drafts, favourites and the editor's stuffs over the backend. First pages are cached:
 * lists in the key-value store, a group's stuffs in the {@code stuffs} table, which
 * findStuffsByGroupId reads.
 */
public class JournalServiceImpl implements JournalService {

    /**
     * Retrofit proxy created once in the constructor and shared by all the calls.
     */
    private final HttpJournalService service;

    public JournalServiceImpl() {
        service = ApiManager.get().getService(HttpJournalService.class);
    }

    @Override
    public LiveData<DataResult<PageResult<List<Journal>>>> requestJournalByUid(long uid, int cursorId) {
        return ApiManager.enqueue(service.requestJournalByUid(uid, cursorId), page -> {
            // The cache key holds no uid, so only the signed-in user's own journals are kept.
            if (cursorId == 0 && uid == Current.getUid()) {
                KVUtils.encode(KVConstants.MY_JOURNAL_LIST, GsonUtils.toJson(page.getContent()));
            }
        });
    }

    @Override
    public LiveData<DataResult<PageResult<List<Journal>>>> requestJournalDraftList(int cursorId) {
        // Drafts belong to the signed-in user without a uid, so the first page is cached with no
        // uid check.
        return ApiManager.enqueue(service.requestJournalDraftList(cursorId), page -> {
            if (cursorId == 0) {
                KVUtils.encode(KVConstants.JOURNAL_DRAFT, GsonUtils.toJson(page.getContent()));
            }
        });
    }

    @Override
    public LiveData<DataResult<Journal>> requestJournalDetails(long uid, long journalId) {
        return ApiManager.enqueue(service.requestJournalDetails(uid, journalId), null);
    }

    @Override
    public LiveData<DataResult<Journal>> save(Journal journal) {
        return ApiManager.enqueue(service.save(journal), null);
    }

    @Override
    public LiveData<DataResult<Journal>> saveDraft(Journal journal) {
        return ApiManager.enqueue(service.saveDraft(journal), null);
    }

    @Override
    public LiveData<DataResult> delete(long journalId) {
        return ApiManager.enqueue(service.delete(journalId));
    }

    @Override
    public LiveData<DataResult<PageResult<List<Collect>>>> requestCollectList(int cursorId) {
        // The first page of favourite templates is cached under one key; later pages are returned
        // but not kept.
        return ApiManager.enqueue(service.requestCollectList(cursorId), page -> {
            if (cursorId == 0) {
                KVUtils.encode(KVConstants.JOURNAL_COLLECT, GsonUtils.toJson(page.getContent()));
            }
        });
    }

    @Override
    public LiveData<DataResult<Collect>> collect(long goodsId) {
        return ApiManager.enqueue(service.collect(goodsId), null);
    }

    /**
     * Cancelling returns untyped DataResult and does not change the cached favourites page.
     */
    @Override
    public LiveData<DataResult> cancelCollect(long goodsId) {
        return ApiManager.enqueue(service.cancelCollect(goodsId));
    }

    @Override
    public LiveData<DataResult<PageResult<List<Group>>>> requestGroups(String code, int cursorId) {
        return ApiManager.enqueue(service.requestGroups(code, cursorId), page -> {
            // The key joins GROUP_LIST with the code, so "stuff" and "brush" groups are kept
            // apart.
            if (cursorId == 0) {
                KVUtils.encode(KVConstants.GROUP_LIST + code, GsonUtils.toJson(page.getContent()));
            }
        });
    }

    @Override
    public LiveData<DataResult<PageResult<List<Stuff>>>> requestStuffs(long groupId, int cursorId) {
        return ApiManager.enqueue(service.requestStuffs(groupId, cursorId), page -> {
            // An empty reply body with a null content list skips the database write, so the cached
            // rows stay as they were.
            if (cursorId == 0 && page.getContent() != null) {
                // The write runs on the shared database executor rather than on the thread that
                // runs the callback, and it replaces stuff by groupId through updateByGroupId.
                BaseDataBase.dbWriteExecutor.execute(() ->
                        HouseDataBase.get().stuffDao().updateByGroupId(page.getContent(), groupId));
            }
        });
    }

    @Override
    public LiveData<DataResult<PageResult<List<Stuff>>>> requestStuffsByName(String name, int cursorId) {
        return ApiManager.enqueue(service.requestStuffsByName(name, cursorId), page -> {
            if (cursorId == 0) {
                // The key joins GROUP_CODE_NAME_STUFF with the set name, for example that constant
                // followed by "bg".
                KVUtils.encode(KVConstants.GROUP_CODE_NAME_STUFF + name, GsonUtils.toJson(page.getContent()));
            }
        });
    }

    @Override
    public LiveData<List<Stuff>> findStuffsByGroupId(long groupId) {
        // Reads only the local table and makes no network request; call requestStuffs with
        // cursorId 0 to refresh it.
        return HouseDataBase.get().stuffDao().findByGroupId(groupId);
    }
}
