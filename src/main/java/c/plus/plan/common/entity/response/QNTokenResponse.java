package c.plus.plan.common.entity.response;

/**
 * The backend's upload grant for one object: the storage key to use, the upload token, and the
 * URL the object will be reachable at once uploaded.
 */
public class QNTokenResponse {

    private String key;
    private String cdnToken;
    private String url;

    public String getKey() {
        return key;
    }

    public String getCdnToken() {
        return cdnToken;
    }

    public String getUrl() {
        return url;
    }
}
