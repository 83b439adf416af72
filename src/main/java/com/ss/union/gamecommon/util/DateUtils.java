/*
 * Compares two epoch-millisecond times by calendar fields in the device's default time zone.
 */
package com.ss.union.gamecommon.util;

import java.util.Calendar;

public class DateUtils {
    /**
     * 两个时间是否在设备时区的同一天
     */
    public static boolean isSameDay(long time1, long time2) {
        Calendar day1 = Calendar.getInstance();
        day1.setTimeInMillis(time1);
        Calendar day2 = Calendar.getInstance();
        day2.setTimeInMillis(time2);
        // Day of year alone repeats every year, so the year must match too.
        return day1.get(Calendar.YEAR) == day2.get(Calendar.YEAR)
                && day1.get(Calendar.DAY_OF_YEAR) == day2.get(Calendar.DAY_OF_YEAR);
    }
}
