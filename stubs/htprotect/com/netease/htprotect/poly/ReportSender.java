// NetEase HTProtect stand-in (the anti-cheat report server is not rebuilt): reports are logged and
// dropped.
package com.netease.htprotect.poly;

import android.util.Log;

public final class ReportSender {
    private static final String TAG = "ReportSender";

    private ReportSender() {
    }

    public static void sendBatch(String reports) {
        Log.d(TAG, "batch not sent: " + reports);
    }

    public static void sendSingle(String report) {
        Log.d(TAG, "report not sent: " + report);
    }
}
