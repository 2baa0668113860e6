package c.plus.plan.common.service;

import androidx.lifecycle.LiveData;

import c.plus.plan.common.entity.DataResult;

import java.util.HashMap;
import java.util.List;

/**
 * Uploads images to object storage and returns the URLs they can be fetched from.
 */
public interface UploadService {

    /**
     * Uploads bytes under the storage key asked for; the result holds the object's URL.
     */
    LiveData<DataResult<String>> upload(String key, byte[] bytes);

    /**
     * Uploads each image file (a path, or a content URI) under a new key; the result maps each path
     * to its URL and fails when any one upload failed.
     */
    LiveData<DataResult<HashMap<String, String>>> uploadList(List<String> filePathList);
}
