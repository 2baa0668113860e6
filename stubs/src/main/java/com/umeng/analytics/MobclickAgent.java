package com.umeng.analytics;

/**
 * Stand-in for Umeng's page statistics (see UMConfigure's stand-in): it takes the page collection
 * mode that the app sets and sends nothing.
 */
public class MobclickAgent {

    public static void setPageCollectionMode(PageMode mode) {
    }

    public enum PageMode {
        AUTO
    }
}
