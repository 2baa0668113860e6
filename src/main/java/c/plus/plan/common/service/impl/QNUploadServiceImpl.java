/*
 * Uploads data to Qiniu storage in two steps: it first asks the backend for an upload key and CDN
 * token, then passes bytes to QiNiuManager with them, and reports the outcome through a one-shot
 * LiveData with retCd 0 for success and -1 for failure. upload() sends caller-supplied bytes under
 * the caller's key and returns the URL from the token reply. uploadList() decodes each path to a
 * bitmap, re-encodes it and uploads it under a generated key, collecting path-to-URL pairs in
 * shared state that the last finishing callback publishes. Both methods return immediately.
 */
package c.plus.plan.common.service.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.lifecycle.LiveData;

import c.plus.plan.common.entity.Current;
import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.response.QNTokenResponse;
import c.plus.plan.common.manager.QiNiuManager;
import c.plus.plan.common.network.ApiManager;
import c.plus.plan.common.network.HttpCommonService;
import c.plus.plan.common.service.UploadService;
import c.plus.plan.common.utils.SingleLiveEvent;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QNUploadServiceImpl implements UploadService {
    private HttpCommonService mHttpCommonService;

    public QNUploadServiceImpl() {
        mHttpCommonService = ApiManager.get().getService(HttpCommonService.class);
    }

    @Override
    public LiveData<DataResult<String>> upload(final String filePath, final byte[] fileBytes) {
        // Each failure path below builds a fresh DataResult with retCd -1 and no data, so
        // observers can tell success apart only by retCd.
        SingleLiveEvent<DataResult<String>> resultMutableLiveData = new SingleLiveEvent<>();
        HashMap<String, String> param = new HashMap<>();
        // The caller's filePath is sent unchanged as the requested storage key.
        param.put("key", filePath);
        param.put("tag", QN_TAG);
        mHttpCommonService.getToken(param).enqueue(new Callback<DataResult<QNTokenResponse>>() {
            @Override
            public void onResponse(Call<DataResult<QNTokenResponse>> call, Response<DataResult<QNTokenResponse>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    QiNiuManager.getInstance().put(fileBytes,
                            response.body().getData().getKey(),
                            response.body().getData().getCdnToken(),
                            (key, info, res) -> {
                                if (info.isOK()) {
                                    DataResult<String> result = new DataResult<>();
                                    result.setRetCd(0);
                                    // The URL comes from the token reply captured by the lambda,
                                    // not from the upload response, so the upload callback only
                                    // decides success or failure.
                                    result.setData(response.body().getData().getUrl());
                                    resultMutableLiveData.setValue(result);
                                } else {
                                    DataResult<String> result = new DataResult<>();
                                    result.setRetCd(-1);
                                    resultMutableLiveData.setValue(result);
                                }
                            }, null
                    );
                } else {
                    DataResult<String> result = new DataResult<>();
                    result.setRetCd(-1);
                    resultMutableLiveData.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<QNTokenResponse>> call, Throwable t) {
                DataResult<String> result = new DataResult<>();
                result.setRetCd(-1);
                resultMutableLiveData.setValue(result);
            }
        });
        return resultMutableLiveData;
    }

    @Override
    public LiveData<DataResult<HashMap<String, String>>> uploadList(final List<String> filePathList) {
        SingleLiveEvent<DataResult<HashMap<String, String>>> result = new SingleLiveEvent<>();
        // These three are shared by every callback of one call: mapResult gathers path-to-URL or
        // path-to-null entries, isSuccess turns false on any failure and is never reset to true,
        // and finished counts completed paths so the last one publishes the result.
        final HashMap<String, String> mapResult = new HashMap<>();
        final AtomicBoolean isSuccess = new AtomicBoolean(true);
        final AtomicInteger finished = new AtomicInteger();
        HashMap<String, String> param = new HashMap<>();
        // For an empty list nothing is enqueued, no callback runs, and the returned LiveData never
        // receives a value.
        for (String filePath : filePathList) {
            // Each path gets a fresh key under dress/home/<uid>/ with a random UUID and a .webp
            // suffix; the original path survives only as the key in mapResult.
            param.put("key", "dress/home/" + Current.getUid() + "/" + UUID.randomUUID() + ".webp");
            param.put("tag", QN_TAG);
            LogUtils.eTag(TAG, filePath);
            mHttpCommonService.getToken(param).enqueue(new Callback<DataResult<QNTokenResponse>>() {
                @Override
                public void onResponse(Call<DataResult<QNTokenResponse>> call, Response<DataResult<QNTokenResponse>> response) {
                    if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                        // The image is decoded inside the token callback, so it is read only once
                        // its token request has succeeded.
                        Bitmap bm1 = getBitmapFromPath(filePath);
                        if (bm1 == null) {
                            // 图片读取失败
                            isSuccess.set(false);
                        }
                        QiNiuManager.getInstance().put(ImageUtils.bitmap2Bytes(bm1),
                                response.body().getData().getKey(),
                                response.body().getData().getCdnToken(),
                                new UpCompletionHandler() {
                                    @Override
                                    public void complete(String key, ResponseInfo info, JSONObject res) {
                                        if (info.isOK()) {
                                            LogUtils.eTag(TAG, info.isOK(), response.body().getData().getUrl());
                                            // mapResult is keyed by the caller's original path, so
                                            // duplicate paths share one entry while finished still
                                            // counts each of them.
                                            mapResult.put(filePath, response.body().getData().getUrl());
                                        } else {
                                            mapResult.put(filePath, null);
                                            isSuccess.set(false);
                                        }

                                        LogUtils.eTag(TAG, info.isOK(), info.error, isSuccess.get(), mapResult.size(), filePathList.size());
                                        // 判断一下上传的是否都成功了，都成功才返回成功，有一个不成功都返回失败
                                        if (finished.incrementAndGet() == filePathList.size()) {
                                            DataResult<HashMap<String, String>> dataResult = new DataResult<>();
                                            dataResult.setData(mapResult);
                                            if (isSuccess.get()) {
                                                dataResult.setRetCd(0);
                                            } else {
                                                dataResult.setRetCd(-1);
                                            }
                                            result.setValue(dataResult);
                                        }
                                    }
                                }, null);
                    } else {
                        // A bad token reply still records the path with a null URL and counts
                        // toward finished, so the batch result is published even when some tokens
                        // are missing.
                        mapResult.put(filePath, null);
                        // 一个图片请求token不成功就返回失败
                        isSuccess.set(false);
                        // 判断一下上传的是否都成功了，都成功才返回成功，有一个不成功都返回失败
                        if (finished.incrementAndGet() == filePathList.size()) {
                            DataResult<HashMap<String, String>> dataResult = new DataResult<>();
                            dataResult.setData(mapResult);
                            if (isSuccess.get()) {
                                dataResult.setRetCd(0);
                            } else {
                                dataResult.setRetCd(-1);
                            }
                            result.setValue(dataResult);
                        }
                    }
                }

                @Override
                public void onFailure(Call<DataResult<QNTokenResponse>> call, Throwable t) {
                    // A failed token request is handled the same way as a bad token reply, so each
                    // path finishes exactly once whichever way its request ends.
                    mapResult.put(filePath, null);
                    // 一个图片请求token不成功就返回失败
                    isSuccess.set(false);
                    // 判断一下上传的是否都成功了，都成功才返回成功，有一个不成功都返回失败
                    if (finished.incrementAndGet() == filePathList.size()) {
                        DataResult<HashMap<String, String>> dataResult = new DataResult<>();
                        dataResult.setData(mapResult);
                        if (isSuccess.get()) {
                            dataResult.setRetCd(0);
                        } else {
                            dataResult.setRetCd(-1);
                        }
                        result.setValue(dataResult);
                    }
                }
            });
        }
        return result;
    }

    private static final String TAG = "UploadService";
    private static final String QN_TAG = "background";

    /**
     * Strings starting with "content" are opened as content URIs only on Android 10 (API 29) and
     * above; on older versions every string is passed to decodeFile as a file path.
     */
    public Bitmap getBitmapFromPath(String path) {
        if (path.startsWith("content") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return getBitmapFromUri(Uri.parse(path));
        } else {
            return BitmapFactory.decodeFile(path);
        }
    }

    /**
     * Opens the URI read-only through the application's content resolver and decodes from its file
     * descriptor; any exception is logged and becomes a null return, which uploadList records as a
     * failure.
     */
    public static Bitmap getBitmapFromUri(Uri uri) {
        try {
            // 读取uri所在的图片
            ParcelFileDescriptor parcelFileDescriptor = Utils.getApp().getContentResolver().openFileDescriptor(uri, "r");
            Bitmap image = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
            parcelFileDescriptor.close();
            return image;
        } catch (Exception e) {
            LogUtils.eTag(TAG, e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
}
