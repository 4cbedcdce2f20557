/*
 * Runs one countdown at a time: tryStart sets the running flag, reports the full length and starts
 * a CountDownTimer ticking each second; onFinish clears the flag so the next tryStart is accepted.
 * Detaching from the window cancels the timer and clears the flag.
 */
package com.fennedex.android.common.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * "Send code" label that allows a new try only after a countdown. tryStart() does nothing while
 * a countdown runs; the callback gets the seconds left at the start and on each tick.
 */
public class LimitRetryTextView extends AppCompatTextView {
    /**
     * Countdown length in milliseconds, 60 seconds by default; setMillisecond affects only later
     * tryStart calls.
     */
    private long mMillisecond = 60 * 1000L;
    private CountDownTimer mTimer;
    private boolean mRunning;
    private CallBack mCallBack;

    public LimitRetryTextView(Context context) {
        super(context);
    }

    public LimitRetryTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LimitRetryTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMillisecond(long millisecond) {
        mMillisecond = millisecond;
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public void tryStart() {
        if (mRunning) {
            return;
        }
        mRunning = true;
        if (mCallBack != null) {
            mCallBack.onStart(this, mMillisecond / 1000);
        }
        mTimer = new CountDownTimer(mMillisecond, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mCallBack != null) {
                    // Rounds up, so 59,400 ms left reports 60 and 400 ms left reports 1, never 0
                    // while ticking.
                    mCallBack.onProgress(LimitRetryTextView.this, (millisUntilFinished + 999) / 1000);
                }
            }

            @Override
            public void onFinish() {
                mRunning = false;
                if (mCallBack != null) {
                    mCallBack.onCompleted(LimitRetryTextView.this);
                }
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTimer != null) {
            // Cancelling stops onFinish as well, so onCompleted is not called for a countdown cut
            // short by detaching.
            mTimer.cancel();
            mTimer = null;
        }
        mRunning = false;
    }

    public interface CallBack {
        void onStart(TextView textView, long millisecond);

        void onProgress(TextView textView, long millisecond);

        void onCompleted(TextView textView);
    }
}
