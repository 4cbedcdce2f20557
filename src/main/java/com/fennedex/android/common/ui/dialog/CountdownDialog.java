/*
 * Dialog that shows a title, content and a running countdown driven by an Android CountDownTimer.
 * Set the duration with setDurationMs, then call start. Ticks rewrite the countdown text every
 * second, and finishing closes the dialog. Both the confirm button and the timer's end go through
 * close, which stops the timer, dismisses the dialog and tells the listener whether the user or
 * the timer closed it.
 */
package com.fennedex.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.fennedex.android.common.R;
import com.fennedex.android.common.utils.DateUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;

/**
 * Tells the user a function is locked and counts down the time left. It closes by its button or
 * when the countdown reaches zero; the close listener learns which.
 */
public class CountdownDialog extends Dialog {
    private final TextView mTvTitle;
    private final TextView mTvContent;
    private final TextView mTvCountdown;
    private long mDurationMs;
    private CountDownTimer mTimer;
    private OnCloseListener mOnCloseListener;

    public CountdownDialog(Context context) {
        super(context, R.style.common_custom_dialog);
        setContentView(R.layout.common_dialog_countdown);
        // Outside touches do not close it, so it ends through the button, the timer or a back
        // press.
        setCanceledOnTouchOutside(false);
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        mTvCountdown = findViewById(R.id.tv_countdown);
        TextView confirm = findViewById(R.id.tv_confirm);
        confirm.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        confirm.setOnClickListener(v -> close(true));
        // Any dismissal, including a back press, cancels the timer so it cannot tick on a closed
        // dialog. Only close notifies the listener.
        setOnDismissListener(dialog -> stop());
    }

    public CountdownDialog setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public CountdownDialog setContent(String content) {
        mTvContent.setText(content);
        return this;
    }

    public CountdownDialog setDurationMs(long durationMs) {
        // Negative durations become 0, and the text shows the full time at once, before start is
        // called.
        mDurationMs = Math.max(0, durationMs);
        mTvCountdown.setText(DateUtils.formatCountdown(mDurationMs));
        return this;
    }

    public CountdownDialog setOnCloseListener(OnCloseListener listener) {
        mOnCloseListener = listener;
        return this;
    }

    /**
     * Starts counting down from the duration set last.
     */
    public void start() {
        // Cancels any earlier timer, so calling start twice restarts the countdown rather than
        // running two timers.
        stop();
        // Uses the duration at call time. With 0, the timer finishes right away and closes with
        // false.
        mTimer = new CountDownTimer(mDurationMs, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvCountdown.setText(DateUtils.formatCountdown(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                mTvCountdown.setText(DateUtils.formatCountdown(0));
                close(false);
            }
        }.start();
    }

    private void stop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Order matters: stop comes first so no later tick fires, dismiss runs only if the dialog is
     * showing, and then the listener is notified. The listener is called even when the dialog was
     * not showing.
     */
    private void close(boolean byUser) {
        stop();
        if (isShowing()) {
            dismiss();
        }
        if (mOnCloseListener != null) {
            mOnCloseListener.onClose(byUser);
        }
    }

    public interface OnCloseListener {
        /**
         * @param keepTalking true when the user closed it, false when the time ran out
         */
        void onClose(boolean keepTalking);
    }
}
