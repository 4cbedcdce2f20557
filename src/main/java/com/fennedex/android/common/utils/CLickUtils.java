package com.fennedex.android.common.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Counts rapid taps: when count taps land with no gap longer than intervalMs, the action runs and
 * the count starts over.
 */
public class CLickUtils {
    private final int mCount;
    private final long mIntervalMs;
    private final View.OnClickListener mAction;
    private int mHits;
    private long mLastTime;

    public CLickUtils(int count, long intervalMs, View.OnClickListener action) {
        mCount = count;
        mIntervalMs = intervalMs;
        mAction = action;
    }

    public void onClick(View view) {
        long now = SystemClock.uptimeMillis();
        mHits = (mHits > 0 && now - mLastTime <= mIntervalMs) ? mHits + 1 : 1;
        mLastTime = now;
        if (mHits >= mCount) {
            mHits = 0;
            if (mAction != null) {
                mAction.onClick(view);
            }
        }
    }
}
