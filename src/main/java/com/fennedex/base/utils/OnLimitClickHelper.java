/*
 * Drops repeated clicks: one helper is set as a view's OnClickListener and passes a click to the
 * wrapped listener only when at least LIMIT_TIME ms of elapsedRealtime have gone by since the last
 * click it let through. Each helper has its own last-click time, so two views with separate
 * helpers do not block each other. Example: clicks at 10000, 10400 and 11000 ms pass, are dropped
 * and pass in turn, because 400 < 1000 but 1000 is not.
 */
package com.fennedex.base.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Drops the clicks that come within LIMIT_TIME of the last one it let through, so a double tap
 * does not run an action twice.
 */
public class OnLimitClickHelper implements View.OnClickListener {

    private static final long LIMIT_TIME = 1000L;

    /** The click the helper lets through; {@link com.fennedex.base.listener.OnLimitClickListener} is one. */
    public interface ILimitClickListener {
        void onClick(View v);
    }

    private final ILimitClickListener mListener;
    /**
     * Starting at -LIMIT_TIME lets the first click through even right after boot: at 500 ms, 500 -
     * (-1000) = 1500, which is not under 1000.
     */
    private long mLastClickTime = -LIMIT_TIME;

    public OnLimitClickHelper(ILimitClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // elapsedRealtime only moves forward, so changing the wall clock cannot block clicks or
        // let them through.
        long now = SystemClock.elapsedRealtime();
        if (now - mLastClickTime < LIMIT_TIME) {
            return;
        }
        // Set before the callback runs, so a click that arrives while the listener is still
        // running is counted against this one.
        mLastClickTime = now;
        // With a null listener, clicks are still rate-counted but nothing runs.
        if (mListener != null) {
            mListener.onClick(v);
        }
    }
}
