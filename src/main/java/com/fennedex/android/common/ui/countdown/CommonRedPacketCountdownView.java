/*
 * Shows an amount, a progress bar counting down in whole seconds and a shaking icon, then hides
 * itself when time runs out. start() clears any earlier run, records the start time and total
 * duration, and posts a runnable to the main-thread handler. Each tick recomputes what is left
 * from the wall clock rather than counting ticks, so a late tick does not make the countdown
 * drift. stop() removes the pending runnable and straightens the icon, and detaching from the
 * window calls it as well.
 */
package com.fennedex.android.common.ui.countdown;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.fennedex.android.common.databinding.CommonUiRedPacketCountdownBinding;

/**
 * 倒计时红包控件
 */
public class CommonRedPacketCountdownView extends FrameLayout {

    private final CommonUiRedPacketCountdownBinding mBinding;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ObjectAnimator mShakeAnimator;
    private Runnable mTimerTask;
    private long mStartTime;
    private long mTotalDuration;

    public CommonRedPacketCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = CommonUiRedPacketCountdownBinding.inflate(LayoutInflater.from(context), this, true);
        initShakeAnim();
    }

    private void initShakeAnim() {
        // Within each 800 ms cycle the icon swings to +12 and -12 degrees twice and returns to 0,
        // and it repeats until cancelled.
        PropertyValuesHolder rotation = PropertyValuesHolder.ofFloat(View.ROTATION, 0f, 12f, -12f, 12f, -12f, 0f);
        mShakeAnimator = ObjectAnimator.ofPropertyValuesHolder(mBinding.ivRedPacket, rotation);
        mShakeAnimator.setDuration(800);
        mShakeAnimator.setInterpolator(new LinearInterpolator());
        mShakeAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    public void start(long duration, String amount) {
        // Clearing first means a second start() never leaves two runnables posted against the same
        // handler.
        stop();
        mTotalDuration = duration;
        mStartTime = System.currentTimeMillis();

        mBinding.tvAmount.setText(amount);
        // The maximum is in whole seconds, with the rest truncated: 5500 ms gives 5, and anything
        // under 1000 ms gives 0.
        mBinding.pbCountdown.setMax((int) (duration / 1000));

        mTimerTask = new Runnable() {
            @Override
            public void run() {
                long elapsed = System.currentTimeMillis() - mStartTime;
                long remaining = mTotalDuration - elapsed;
                if (remaining > 0) {
                    // The remaining time is truncated to seconds, so 4300 ms left shows as 4, and
                    // the last partial second shows as 0 until the next tick hides the view.
                    mBinding.pbCountdown.setProgress((int) (remaining / 1000));
                    if (!mShakeAnimator.isRunning()) {
                        mShakeAnimator.start();
                    }
                    mHandler.postDelayed(this, 1000);
                } else {
                    // stop() sets mTimerTask to null, so nothing is re-posted after the countdown
                    // finishes.
                    stop();
                    // 倒计时结束，隐藏控件
                    setVisibility(View.GONE);
                }
            }
        };
        setVisibility(View.VISIBLE);
        mHandler.post(mTimerTask);
    }

    public void stop() {
        if (mTimerTask != null) {
            mHandler.removeCallbacks(mTimerTask);
            mTimerTask = null;
        }
        if (mShakeAnimator != null) {
            mShakeAnimator.cancel();
            // cancel() leaves the icon at whatever angle it had reached, so it is set back to
            // upright here.
            mBinding.ivRedPacket.setRotation(0f);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
