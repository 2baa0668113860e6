package c.plus.plan.common.manager;

import c.plus.plan.common.network.ApiManager;

import com.qiniu.android.collect.Config;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import okhttp3.HttpUrl;

/**
 * Uploads bytes to object storage with the Qiniu SDK. Uploads go, over plain http, to the host and
 * port of the backend's base URL, which serves Qiniu's form upload.
 */
public class QiNiuManager {

    private static volatile QiNiuManager instance;

    private final UploadManager uploadManager;

    private QiNiuManager() {
        HttpUrl baseUrl = HttpUrl.get(ApiManager.getBaseUrl());
        String host = baseUrl.host() + ":" + baseUrl.port();
        // The SDK's usage log would be sent to Qiniu's own servers, and its zone query goes to a
        // host of its own unless told otherwise: keep both on the backend's host.
        Config.isRecord = false;
        Config.isUpload = false;
        Config.preQueryHost = host;
        Configuration configuration = new Configuration.Builder()
                .zone(new FixedZone(new String[]{host}))
                .useHttps(false)
                .build();
        uploadManager = new UploadManager(configuration);
    }

    public static QiNiuManager getInstance() {
        if (instance == null) {
            synchronized (QiNiuManager.class) {
                if (instance == null) {
                    instance = new QiNiuManager();
                }
            }
        }
        return instance;
    }

    /**
     * Uploads data under key with the token the backend granted; the handler is called on the main
     * thread with the outcome.
     */
    public void put(byte[] data, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        uploadManager.put(data, key, token, handler, options);
    }
}
