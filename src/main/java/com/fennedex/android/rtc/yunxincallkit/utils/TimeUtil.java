/*
 * Formats call durations for display on the call page.
 */
package com.fennedex.android.rtc.yunxincallkit.utils;

import java.util.Locale;

public class TimeUtil {

    /**
     * Seconds as mm:ss, or hh:mm:ss from one hour on: 125 gives "02:05", 3725 gives "01:02:05".
     * A null duration counts as 0.
     */
    public static String formatSecondTime(Long seconds) {
        long s = seconds == null ? 0 : seconds;
        if (s >= 3600) {
            // Locale.US keeps the digits ASCII on any device locale. Hours are not wrapped, so
            // 360000 gives "100:00:00".
            return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
        }
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
