/*
 * String key names shared by callers, so the uuid, click-sound and user id, token and login
 * entries are always spelled the same way.
 */
package c.plus.plan.common.constants;

public class KVConstants {
    public static final String UUID = "uuid";

    public static final String SOUND_CLICK = "sound.click";

    public static final String USER_ID = "UserID";
    public static final String USER_TOKEN = "UserToken";
    public static final String USER_IS_LOGIN = "UserIsLogin";
}
