/*
 * Uploads raw image bytes for the profile screen under a caller-chosen key, through an
 * UploadService that DRouter resolves once per view model, and returns the service's LiveData
 * result.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.service.UploadService;

import com.didi.drouter.api.DRouter;

public class ProfileViewModel extends ViewModel {

    private final UploadService uploadService;

    public ProfileViewModel() {
        uploadService = (UploadService) DRouter.build(UploadService.class).getService();
    }

    /**
     * 图片上传
     * @param key  唯一标识
     * @param array 要上传的图片二进制数据
     */
    public LiveData<DataResult<String>> upload(String key, byte[] array) {
        return uploadService.upload(key, array);
    }
}
