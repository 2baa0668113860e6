package c.plus.plan.common.entity;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The headers that go with every request to the backend: the signed-in uid (pushed in by
 * Current), the login token and the install's uuid. An empty token is left out.
 */
public class BaseHeader {

    public static final String HEADER_UID = "uid";
    public static final String HEADER_TOKEN = "token";
    public static final String HEADER_UUID = "uuid";

    private static final BaseHeader INSTANCE = new BaseHeader();

    private volatile long uid;

    private BaseHeader() {
    }

    public static BaseHeader get() {
        return INSTANCE;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public Map<String, String> toHeaders() {
        // Nothing has pushed a uid yet in this process: Current reads the stored one and pushes it.
        if (uid <= 0) {
            Current.getUid();
        }
        Map<String, String> headers = new HashMap<>();
        headers.put(HEADER_UID, String.valueOf(uid));
        String token = Current.getToken();
        if (!TextUtils.isEmpty(token)) {
            headers.put(HEADER_TOKEN, token);
        }
        headers.put(HEADER_UUID, Current.getUuid());
        return headers;
    }
}
