package com.umeng.analytics;

/**
 * Plain stand-in for Umeng's MobclickAgent (analytics service, needs Umeng's servers): keeps the
 * page collection mode it is given.
 */
public class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL
    }

    private static PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
