/*
 * Debounces clicks with one process-wide timestamp shared by all callers.
 */
package com.fennedex.im.chat.ui.utils;

import android.os.SystemClock;

/**
 * 防止连续点击：距上一次被接受的点击不足间隔的点击视为快速点击。
 */
public class ClickUtils {

    private static final long MIN_CLICK_INTERVAL = 500;

    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Rejected clicks don't move the timestamp, so clicks at 1000, 1300 and 1600 ms return
        // false, true, false.
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
