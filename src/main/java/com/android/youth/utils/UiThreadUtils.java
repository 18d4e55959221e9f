package com.android.youth.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread through one shared Handler, so a runnable posted here can be
 * removed again with removeCallbacks.
 */
public class UiThreadUtils {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * delayMillis 延迟时间，单位毫秒
     */
    public static void postDelayed(Runnable runnable, long delayMillis) {
        sHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * 移除还未执行的runnable
     */
    public static void removeCallbacks(Runnable runnable) {
        sHandler.removeCallbacks(runnable);
    }
}
