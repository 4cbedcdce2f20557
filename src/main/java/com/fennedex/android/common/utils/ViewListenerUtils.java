/*
 * Holds touch listeners shared by the app's views and dialogs. The press effect only changes the
 * view's alpha and leaves all event handling to the view.
 */
package com.fennedex.android.common.utils;

import android.view.MotionEvent;
import android.view.View;

/**
 * Shared view listeners.
 */
public class ViewListenerUtils {

    /**
     * Dims a view while it is pressed and restores it on release or cancel. It never consumes the
     * event, so the view's click listener still runs.
     */
    public static class OnTouchPressEffectListener implements View.OnTouchListener {
        private static final float PRESSED_ALPHA = 0.6f;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // The alpha set here stays through ACTION_MOVE, even when the finger leaves
                    // the view; only up or cancel set it back to 1.
                    v.setAlpha(PRESSED_ALPHA);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.setAlpha(1f);
                    break;
                default:
                    break;
            }
            // Returning false lets the view process the event as usual.
            return false;
        }
    }
}
