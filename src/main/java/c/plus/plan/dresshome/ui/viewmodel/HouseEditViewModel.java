/*
 * Holds the edit screen's group list and forwards group requests to a StructureService resolved by
 * DRouter. The list is read lazily from KVUtils storage, and the caller can replace it. The cached
 * list and the remote request are independent: requestGroups never writes groupList, so fresh data
 * must be passed in through setGroupList.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.entity.Group;
import c.plus.plan.dresshome.service.StructureService;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.didi.drouter.api.DRouter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class HouseEditViewModel extends ViewModel {

    private final StructureService service;
    private List<Group> groupList;

    private static final String TAG = "HouseEditViewModel";

    public HouseEditViewModel() {
        service = (StructureService) DRouter.build(StructureService.class).getService();
    }

    /**
     * Reads and parses only while the cache is null. If the stored JSON fails to parse, the error
     * is logged and null is returned, and the next call tries again.
     */
    public List<Group> getGroupList() {
        if (groupList == null) {
            try {
                Type type = new TypeToken<List<Group>>(){}.getType();
                groupList = GsonUtils.fromJson(KVUtils.decodeString("group.list3"), type);
            } catch (Exception e) {
                LogUtils.eTag(TAG, e.getMessage());
            }
        }
        return groupList;
    }

    /**
     * Passing null clears the cache, so the next getGroupList reloads from storage.
     */
    public void setGroupList(List<Group> groupList) {
        this.groupList = groupList;
    }

    public LiveData<DataResult<List<Group>>> requestGroups(int type) {
        return service.requestGroups(type);
    }
}
