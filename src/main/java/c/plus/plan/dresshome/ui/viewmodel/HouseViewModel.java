/*
 * Backs the user's own house screen. It keeps a house Structure and an avatar Structure, each
 * loaded lazily from KVUtils storage as JSON and replaceable through setters. Remote work goes to
 * three DRouter-resolved services: StructureService loads and saves the house, BlogService saves a
 * blog, and UploadService sends image bytes. No request method here updates the cached structures.
 * After saveHouse or requestStructure, the caller has to push the new value through setHouseInfo
 * or setAvatarInfo to keep the getters current.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.service.UploadService;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.entity.Blog;
import c.plus.plan.dresshome.entity.Structure;
import c.plus.plan.dresshome.entity.response.StructureResponse;
import c.plus.plan.dresshome.service.BlogService;
import c.plus.plan.dresshome.service.StructureService;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.didi.drouter.api.DRouter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HouseViewModel extends ViewModel {

    private final StructureService service;
    private final BlogService blogService;
    private final UploadService uploadService;

    /**
     * Both caches start null and stay null until stored JSON parses successfully or a setter runs.
     */
    private Structure houseInfo;
    private Structure avatarInfo;

    private static final String TAG = "HouseViewModel";

    public HouseViewModel() {
        service = (StructureService) DRouter.build(StructureService.class).getService();
        blogService = (BlogService) DRouter.build(BlogService.class).getService();
        uploadService = (UploadService) DRouter.build(UploadService.class).getService();
    }

    /**
     * Parses the JSON stored under house.info only while the cache is null. On a parse error the
     * message is logged and null is returned, and the next call reads storage again.
     */
    public Structure getHouseInfo() {
        if (houseInfo == null) {
            try {
                Type type = new TypeToken<Structure>(){}.getType();
                houseInfo = GsonUtils.fromJson(KVUtils.decodeString("house.info"), type);
            } catch (Exception e) {
                LogUtils.eTag(TAG, e.getMessage());
            }
        }
        return houseInfo;
    }

    /**
     * Follows the same lazy path as getHouseInfo, but with the avatar.info key and its own
     * separate cache.
     */
    public Structure getAvatarInfo() {
        if (avatarInfo == null) {
            try {
                Type type = new TypeToken<Structure>(){}.getType();
                avatarInfo = GsonUtils.fromJson(KVUtils.decodeString("avatar.info"), type);
            } catch (Exception e) {
                LogUtils.eTag(TAG, e.getMessage());
            }
        }
        return avatarInfo;
    }

    public void setAvatarInfo(Structure structure) {
        avatarInfo = structure;
    }

    public void setHouseInfo(Structure structure) {
        houseInfo = structure;
    }

    /**
     * 请求我的屋邸
     * @return
     */
    public LiveData<DataResult<StructureResponse>> requestStructure() {
        return service.requestStructure();
    }

    /**
     * 保存我的眼界
     * @param blog
     */
    public LiveData<DataResult<Blog>> save(Blog blog) {
        return blogService.save(blog);
    }

    /**
     * 图片上传
     * @param key  唯一标识
     * @param array 要上传的图片二进制数据
     */
    public LiveData<DataResult<String>> upload(String key, byte[] array) {
        return uploadService.upload(key, array);
    }

    public LiveData<DataResult<Structure>> saveHouse(Structure structure) {
        return service.saveHouse(structure);
    }

    /**
     * 通过分组获取屋邸物件
     * @param groupId 分组标识
     */
    public LiveData<DataResult<Structure>> requestStructureByGroupId(long groupId) {
        return service.requestStructureByGroupId(groupId);
    }


}
