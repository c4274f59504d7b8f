/*
 * Formats durations and the current time as text. stringForTime writes a millisecond duration as
 * mm:ss or hh:mm:ss through one static Formatter, getChartTime writes whole minutes with
 * getDecimalValue stripping trailing zeros, and formatChartTime stamps the current moment.
 */
package com.quaritro.library.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

/**
 * 说明：时间的设置
 */

public class TimeUtil {
    static StringBuilder mFormatBuilder = new StringBuilder();
    static Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
    /**
     * @param timeMs ms
     */
    public static String stringForTime(long timeMs) {
        long totalSeconds = timeMs / 1000;

        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;

        // The builder is shared by every call, so it is emptied before each format. Example:
        // 3,725,000 ms gives 01:02:05, and 65,000 ms gives 01:05.
        mFormatBuilder.setLength(0);
        if (hours > 0) {
            return mFormatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * @param timeMs ms
     */
    public static String getChartTime(long timeMs) {
        int totalSeconds = (int) (timeMs / 1000);
        float value = totalSeconds * 1.0f / 60f;
        // 90,000 ms becomes 1.5 and then "1.5min". 120,000 ms becomes "2.0", which is stripped to
        // "2min". Parts under one second are dropped first.
        return getDecimalValue(value + "") + "min";
    }

    public static String getDecimalValue(String value) {
        // Only strings with a dot after their first character are trimmed, so "100" keeps its
        // zeros.
        if (value.indexOf(".") > 0) {
            //正则表达
            value = value.replaceAll("0+?$", "");
            //如果最后一位是. 则去掉
            value = value.replaceAll("[.]$", "");
        }
        return value;
    }

    /**
     *
     * @return yyyy-MM-dd HH:mm:ss
     */
    public static String formatChartTime() {
        // A new formatter is built on each call and uses the default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);
        return str;
    }
}
