/*
 * Wraps each call of the backend's structure service in ApiManager.enqueue and returns the
 * LiveData it gives. Where a result must outlive the screen, the callback given with the call
 * stores it: house and avatar as JSON under their KVUtils keys, group lists under a key per type,
 * and the first page of stuffs in the database. Calls about another group or user pass no
 * callback, so they never overwrite these caches. findStuffsByGroupId reads only local data, which
 * requestStuffs with cursor 0 writes.
 */
package c.plus.plan.dresshome.service.impl;

import androidx.lifecycle.LiveData;

import c.plus.plan.common.base.BaseDataBase;
import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.common.network.ApiManager;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.constant.KVConstants;
import c.plus.plan.dresshome.entity.Group;
import c.plus.plan.dresshome.entity.Structure;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.entity.request.RequestStructure;
import c.plus.plan.dresshome.entity.response.StructureResponse;
import c.plus.plan.dresshome.manage.HouseDataBase;
import c.plus.plan.dresshome.service.HttpStructureService;
import c.plus.plan.dresshome.service.StructureService;

import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

/**
 * Houses and avatars over the backend. The signed-in user's house and avatar are cached whenever
 * they are loaded or saved, the stuff groups of each kind likewise, and a group's first page of
 * stuffs goes to the {@code stuffs} table, which findStuffsByGroupId reads.
 */
public class StructureServiceImpl implements StructureService {

    private final HttpStructureService service;

    public StructureServiceImpl() {
        // The HTTP service is fetched once per instance from ApiManager and used by every request
        // method.
        service = ApiManager.get().getService(HttpStructureService.class);
    }

    @Override
    public LiveData<DataResult<StructureResponse>> requestStructure() {
        return ApiManager.enqueue(service.requestStructure(), response -> {
            // Each part is checked on its own, so a response without house or avatar info leaves
            // that earlier cached JSON in place instead of overwriting it.
            if (response.getHouseInfo() != null) {
                KVUtils.encode(KVConstants.HOUSE_INFO, GsonUtils.toJson(response.getHouseInfo()));
            }
            if (response.getAvatarInfo() != null) {
                KVUtils.encode(KVConstants.AVATAR_INFO, GsonUtils.toJson(response.getAvatarInfo()));
            }
        });
    }

    @Override
    public LiveData<DataResult<Structure>> saveHouse(Structure structure) {
        return ApiManager.enqueue(service.saveHouse(new RequestStructure(structure)),
                house -> KVUtils.encode(KVConstants.HOUSE_INFO, GsonUtils.toJson(house)));
    }

    @Override
    public LiveData<DataResult<Structure>> saveAvatar(Structure structure) {
        return ApiManager.enqueue(service.saveAvatar(new RequestStructure(structure)),
                avatar -> KVUtils.encode(KVConstants.AVATAR_INFO, GsonUtils.toJson(avatar)));
    }

    @Override
    public LiveData<DataResult<Structure>> requestStructureByGroupId(long groupId) {
        return ApiManager.enqueue(service.requestStructureByGroupId(groupId), null);
    }

    @Override
    public LiveData<DataResult<PageResult<List<Stuff>>>> requestStuffs(long groupId, int cursorId) {
        return ApiManager.enqueue(service.requestStuffs(groupId, cursorId), page -> {
            // Only the first page, cursorId 0, is written; later pages reach the caller but never
            // the table, and a page with null content writes nothing.
            if (cursorId == 0 && page.getContent() != null) {
                // The write runs on the shared database write executor, not on the thread that
                // runs this callback.
                BaseDataBase.dbWriteExecutor.execute(() ->
                        HouseDataBase.get().stuffDao().updateByGroupId(page.getContent(), groupId));
            }
        });
    }

    @Override
    public LiveData<List<Stuff>> findStuffsByGroupId(long groupId) {
        return HouseDataBase.get().stuffDao().findByGroupId(groupId);
    }

    @Override
    public LiveData<DataResult<StructureResponse>> requestStructureByUid(long uid) {
        return ApiManager.enqueue(service.requestStructureByUid(uid), null);
    }

    @Override
    public LiveData<DataResult<List<Group>>> requestGroups(int type) {
        // The key appends the type to GROUP_LIST, so each kind of group is cached under its own
        // key and one type's list never replaces another's.
        return ApiManager.enqueue(service.requestGroups(type),
                groups -> KVUtils.encode(KVConstants.GROUP_LIST + type, GsonUtils.toJson(groups)));
    }
}
