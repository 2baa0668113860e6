/*
 * Holds avatar-editing state for its screen: a group list and the current avatar Structure. Each
 * is loaded lazily from local key-value storage as JSON. The remaining methods pass straight
 * through to StructureService and UploadService and return their LiveData. The cached values live
 * only in this ViewModel; the setters replace them in memory, and nothing here writes them back to
 * storage.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.service.UploadService;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.entity.Group;
import c.plus.plan.dresshome.entity.Structure;
import c.plus.plan.dresshome.entity.response.StructureResponse;
import c.plus.plan.dresshome.service.StructureService;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.didi.drouter.api.DRouter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class AvatarViewModel extends ViewModel {

    private static final String TAG = "AvatarViewModel";

    /**
     * Both services are looked up through DRouter once, when the ViewModel is created.
     */
    private final StructureService service = (StructureService) DRouter.build(StructureService.class).getService();

    private final UploadService uploadService = (UploadService) DRouter.build(UploadService.class).getService();

    private List<Group> groupList;

    /**
     * Reads the stored JSON under group.list4 only while the field is null; a parse failure is
     * logged and leaves null, so the next call tries again.
     */
    public List<Group> getGroupList() {
        if (groupList == null) {
            try {
                String value = KVUtils.decodeString("group.list4");
                Type type = new TypeToken<List<Group>>() {}.getType();
                groupList = GsonUtils.fromJson(value, type);
            } catch (Exception e) {
                LogUtils.eTag(TAG, e.getMessage());
            }
        }
        return groupList;
    }

    /**
     * Replaces the cached list; passing null makes the next getGroupList call read storage again.
     */
    public void setGroupList(List<Group> groupList) {
        this.groupList = groupList;
    }

    public LiveData<DataResult<List<Group>>> requestGroups(int type) {
        return service.requestGroups(type);
    }


    private Structure avatarInfo;


    /**
     * Same lazy pattern as getGroupList, using the avatar.info key and a single Structure.
     */
    public Structure getAvatarInfo() {
        if (avatarInfo == null) {
            try {
                String value = KVUtils.decodeString("avatar.info");
                Type type = new TypeToken<Structure>() {}.getType();
                avatarInfo = GsonUtils.fromJson(value, type);
            } catch (Exception e) {
                LogUtils.eTag(TAG, e.getMessage());
            }
        }
        return avatarInfo;
    }

    /**
     * Later getAvatarInfo calls return this value without reading storage, unless it is null.
     */
    public void setAvatarInfo(Structure avatarInfo) {
        this.avatarInfo = avatarInfo;
    }

    public LiveData<DataResult<StructureResponse>> requestStructure() {
        return service.requestStructure();
    }


    public LiveData<DataResult<String>> upload(String path, byte[] bytes) {
        return uploadService.upload(path, bytes);
    }

    public LiveData<DataResult<Structure>> saveAvatar(Structure structure) {
        return service.saveAvatar(structure);
    }
}
