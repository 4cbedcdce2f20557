/*
 * Shows toasts from any thread, keeping at most one on screen. Every public method funnels into
 * showText with a duration and a centring flag. The last toast is held in a static field, so that
 * the next call, or cancelToast, can dismiss it first. Calls with a null context or empty text are
 * ignored.
 */
package com.fennedex.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toasts; a new one replaces the one still showing.
 */
public class ToastUtil {

    /**
     * The toast last shown, or null after cancelToast; it is read and written on the main thread
     * by showText.
     */
    private static Toast sToast;

    public static void show(Context context, String msg) {
        // Same as showTextShort.
        showText(context, msg, Toast.LENGTH_SHORT, false);
    }

    public static void showTextShort(Context context, String msg) {
        showText(context, msg, Toast.LENGTH_SHORT, false);
    }

    public static void showTextLong(Context context, String msg) {
        showText(context, msg, Toast.LENGTH_LONG, false);
    }

    public static void showTextCentreShort(Context context, String msg) {
        showText(context, msg, Toast.LENGTH_SHORT, true);
    }

    public static void showTextCentreLong(Context context, String msg) {
        showText(context, msg, Toast.LENGTH_LONG, true);
    }

    public static void cancelToast() {
        // The null check makes repeated calls harmless, and nulling the field stops a later call
        // from cancelling the same toast again.
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    private static void showText(Context context, String msg, int duration, boolean centre) {
        // Checked before the thread hop as well, so ignored calls never post anything to the main
        // thread.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // callers on worker threads (payment results) are shown on the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-runs the same method on the main thread, where the looper check then passes and
            // the toast is built.
            new Handler(Looper.getMainLooper()).post(() -> showText(context, msg, duration, centre));
            return;
        }
        // Cancelling first means rapid calls replace the visible toast instead of queueing one
        // after another.
        cancelToast();
        // The application context keeps the toast from holding on to the caller's activity.
        sToast = Toast.makeText(context.getApplicationContext(), msg, duration);
        if (centre) {
            // Offsets 0,0 place the toast exactly at the screen centre.
            sToast.setGravity(Gravity.CENTER, 0, 0);
        }
        sToast.show();
    }
}
