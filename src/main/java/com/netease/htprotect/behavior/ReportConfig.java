/*
 * Holds the reporter's switches and passes each report string to the worker handler that InitTask
 * installs. Until that happens, reports are dropped.
 */
package com.netease.htprotect.behavior;

import android.content.Context;
import android.os.Handler;

/**
 * Switches of the behaviour reporter, and the hand-off of samples to the worker handler. A sample goes
 * to the batch queue when batching is on, otherwise it is sent on its own.
 */
public class ReportConfig {
    private static final ReportConfig INSTANCE = new ReportConfig();
    /**
     * Both switches start on, and no setter for them exists here.
     */
    private volatile boolean touchEnabled = true;
    private volatile boolean batchEnabled = true;
    private volatile Handler handler;
    private Context context;

    public static ReportConfig getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** True once InitTask has hooked the activities. */
    public static boolean isEnabled() {
        return EventReporter.enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public boolean isBatchEnabled() {
        return batchEnabled;
    }

    void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void report(String report) {
        // The volatile field is read once, so the null check and the send use the same handler.
        Handler target = handler;
        // Before InitTask has run there is no handler, and the report is dropped without error.
        if (target == null) {
            return;
        }
        target.obtainMessage(batchEnabled ? EventReporter.MSG_BATCH : EventReporter.MSG_SINGLE, report).sendToTarget();
    }
}
