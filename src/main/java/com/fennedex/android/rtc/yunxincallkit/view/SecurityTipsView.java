/*
 * Text banner that hides itself on a timer through one reusable hide runnable posted on the view's
 * handler.
 */
package com.fennedex.android.rtc.yunxincallkit.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Banner with the security audit's tip. show(ms) keeps it up for that long, then hides it; a newer
 * show replaces the pending hide.
 */
public class SecurityTipsView extends AppCompatTextView {

    private final Runnable mHide = () -> setVisibility(GONE);

    public SecurityTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(int durationMs) {
        removeCallbacks(mHide);
        setVisibility(VISIBLE);
        // A negative duration is clamped to 0, which hides the banner on the next pass of the
        // message loop.
        postDelayed(mHide, Math.max(durationMs, 0));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending hide so it does not run after the view leaves the window.
        removeCallbacks(mHide);
        super.onDetachedFromWindow();
    }
}
