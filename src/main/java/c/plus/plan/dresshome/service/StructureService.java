/*
 * Declares structure calls for houses and avatars: fetching and saving Structure values, paged
 * stuff for a group, group lists by type, and lookups by group id or uid.
 */
package c.plus.plan.dresshome.service;

import androidx.lifecycle.LiveData;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.dresshome.entity.Group;
import c.plus.plan.dresshome.entity.Structure;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.entity.response.StructureResponse;

import java.util.List;

public interface StructureService {

    LiveData<DataResult<StructureResponse>> requestStructure();

    LiveData<DataResult<Structure>> saveHouse(Structure structure);

    LiveData<DataResult<Structure>> saveAvatar(Structure structure);

    LiveData<DataResult<Structure>> requestStructureByGroupId(long groupId);

    LiveData<DataResult<PageResult<List<Stuff>>>> requestStuffs(long groupId, int count);

    /**
     * Unlike the other methods, this yields a plain list with no DataResult wrapper, so callers
     * get no success flag to check.
     */
    LiveData<List<Stuff>> findStuffsByGroupId(long groupId);

    LiveData<DataResult<StructureResponse>> requestStructureByUid(long uid);

    LiveData<DataResult<List<Group>>> requestGroups(int type);
}
