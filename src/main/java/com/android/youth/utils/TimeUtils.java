/*
 * Formats a Unix time given in seconds as text down to the minute.
 */
package com.android.youth.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting for message lists.
 */
public class TimeUtils {

    /**
     * 时间戳(秒)转为 yyyy-MM-dd HH:mm
     */
    public static String strToDateLong(long seconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // Multiplying the seconds by 1000 gives the milliseconds Date expects; the device's
        // default time zone applies.
        return format.format(new Date(seconds * 1000));
    }
}
