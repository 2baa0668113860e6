/*
 * Holds one download OkHttpClient with default settings, reached through a singleton helper.
 */
package c.plus.plan.dresshome.manage;

import okhttp3.OkHttpClient;

public class OkHttpClientHelper {
    private OkHttpClient mDownLoadOkHttpClient;

    /**
     * The holder class loads only on the first call, so the helper is created lazily and just
     * once.
     */
    public static OkHttpClientHelper getInstance() {
        return OkHttpClientHelperHolder.mInstance;
    }

    public OkHttpClient getDownLoadOkHttpClient() {
        if (null == mDownLoadOkHttpClient) {
            mDownLoadOkHttpClient = new OkHttpClient();
        }
        return mDownLoadOkHttpClient;
    }

    private static class OkHttpClientHelperHolder {
        private static final OkHttpClientHelper mInstance = new OkHttpClientHelper();
    }
}
