package c.plus.plan.common;

/**
 * Stand-in for the app's native key store, whose native library cannot be had. Each key's value
 * comes from the system property "native.<key>" (for example -Dnative.UMENG_KEY=...), and is an
 * empty string when that is unset. No key value is kept in the project.
 */
public class NativeManager {

    private static final NativeManager INSTANCE = new NativeManager();

    public static NativeManager get() {
        return INSTANCE;
    }

    public String getEncryptByKey(String key) {
        return System.getProperty("native." + key, "");
    }
}
