/*
 * Holds app-wide constants: addresses of the privacy policy, user agreement and third-party SDK
 * terms pages, plus the count of stickers to keep cached.
 */
package c.plus.plan.dresshome.constant;

public class Constants {

    /**
     * 隐私政策
     */
    public static final String APP_PRIVACY = "https://static.sample.example/html/privacy.html";
    /**
     * 用户协议
     */
    public static final String APP_PROTOCOL = "https://static.sample.example/html/user_agreement.html";
    /**
     * 第三方SDK协议
     */
    public static final String SDK_PROTOCOL = "https://static.sample.example/html/sdk_agreement.html";

    /**
     * 贴纸缓存的数量
     */
    public static final int STICKER_CACHE_COUNT = 30;

}
