package com.umeng.analytics;

/**
 * Stand-in for Umeng's page statistics (see UMConfigure's stand-in): it keeps the page collection
 * mode that the app sets and sends nothing.
 */
public class MobclickAgent {

    private static PageMode pageCollectionMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageCollectionMode = mode;
    }

    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }
}
