/*
 * Switches touch capture off by clearing the EventReporter flag that the window proxies check.
 */
package com.netease.htprotect.behavior;

import android.os.Handler;

/** Ends the sampling window: touches are no longer recorded and those still waiting are dropped. */
class TimeoutTask implements Runnable {
    private final Handler handler;

    TimeoutTask(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        EventReporter.enabled = false;
        // Runs after the flag is cleared, so queued MSG_TOUCH messages are removed and no new ones
        // arrive.
        handler.removeMessages(EventReporter.MSG_TOUCH);
    }
}
