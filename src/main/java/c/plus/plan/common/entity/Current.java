/*
 * Keeps the signed-in user's state in static fields backed by KVUtils storage, so the login flag,
 * token, uid and device uuid outlive the process. Getters load from storage only while their
 * cached field is unset. Setters update the cache and the storage together, and the uid is also
 * pushed into BaseHeader.get() on both load and set.
 */
package c.plus.plan.common.entity;

import android.text.TextUtils;

import c.plus.plan.common.utils.KVUtils;

import java.util.UUID;

/**
 * @desc: 当前登录用户
 */
public class Current {

    /**
     * 当前用户登录信息
     */
    public static User user;
    public static String uuid;
    private static long uid = -1;
    private static String token;
    private static boolean isLogin;

    /**
     * 登录状态
     *
     * @return true 为已登录 false 尚未登录
     */
    public static boolean isLogin() {
        // Reads storage on every call and ignores the static isLogin field, which only setIsLogin
        // writes.
        return KVUtils.decodeBool("UserIsLogin");
    }

    public static void setIsLogin(final boolean isLogin) {
        Current.isLogin = isLogin;
        KVUtils.encode("UserIsLogin", isLogin);
    }

    public static String getToken() {
        if (null == token) token = KVUtils.decodeString("UserToken");
        return token;
    }

    public static int getDiamond(){
        // Returns 0 while no user object is set, and otherwise whatever User.getDiamond derives.
        return user == null ? 0 : user.getDiamond();
    }

    public static void setToken(final String token) {
        Current.token = token;
        KVUtils.encode("UserToken", token);
    }

    public static long getUid() {
        // The field starts at -1, so any value of 0 or below counts as not loaded. If storage
        // holds 0, the check stays true and storage is read again on every call.
        if (uid <= 0) {
            uid = KVUtils.decodeLong("UserID");
            BaseHeader.get().setUid(uid);
        }
        return uid;
    }

    public static void setUid(long uid) {
        Current.uid = uid;
        BaseHeader.get().setUid(uid);
        KVUtils.encode("UserID", uid);
    }

    public static String getUuid() {
        if (null == uuid) {
            uuid = KVUtils.decodeString("uuid");
            // When storage has no uuid, a random one is made once and saved, so later calls and
            // later launches return the same value.
            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString();
                KVUtils.encode("uuid", uuid);
            }
        }
        return uuid;
    }
}
