/*
 * Debug output; the one-argument d passes its message under tag "debug".
 */
package com.android.youth.utils;

public class LogcatUtils {

    private static final int LOG_MAXLENGTH = 2000;

    public static void d(String msg) {
        d("debug", msg);
    }

    public static void d(String tag, String msg) {
    }
}
