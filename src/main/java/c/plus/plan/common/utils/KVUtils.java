/*
 * Static helpers that read and write strings, longs, booleans and ints in MMKV's default store.
 * The store is opened in multi-process mode so that separate processes of the app share the same
 * values. Each call fetches the default instance again instead of caching it, so MMKV must be
 * initialized before the first call. Writes return MMKV's success flag.
 */
package c.plus.plan.common.utils;

import com.tencent.mmkv.MMKV;

public class KVUtils {

    public static boolean encode(String k, String v) {
        // Passing null as the crypt key opens the store without encryption.
        return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
                .encode(k, v);
    }

    /**
     * An int argument resolves to this overload by widening, because there is no int writer.
     */
    public static boolean encode(String k, long v) {
        return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
                .encode(k, v);
    }

    public static boolean encode(String k, boolean v) {
        return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
                .encode(k, v);
    }

    /**
     * Returns null for an absent key, whereas the two-argument form returns def.
     */
    public static String decodeString(String k) {
        return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeString(k);
    }

    public static String decodeString(String k, String def) {
        return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeString(k, def);
    }

    /**
     * A missing key yields MMKV's default of false; use the def overload to choose another value.
     */
    public static boolean decodeBool(String k) {
        return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
                .decodeBool(k);
    }

    public static boolean decodeBool(String k, boolean def) {
        return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
                .decodeBool(k, def);
    }

    public static long decodeLong(String k) {
        return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
                .decodeLong(k);
    }

    public static long decodeLong(String k, long defValue) {
        return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
                .decodeLong(k, defValue);
    }

    public static int decodeInt(String k) {
        return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
                .decodeInt(k);
    }

    public static int decodeInt(String k, int defValue) {
        return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
                .decodeInt(k, defValue);
    }
}
