/*
 * Runs an LtTask's background step on whichever thread calls run, then posts the completion to the
 * given Handler.
 */
package com.fennedex.android.kit.common.libs.thread;

import android.os.Handler;

public final class DelayedTaskRunnable implements Runnable {
    public final Handler handler;
    public final LtTask task;
    public final long delay;

    public DelayedTaskRunnable(Handler handler, LtTask task, long delay) {
        this.handler = handler;
        this.task = task;
        this.delay = delay;
    }

    @Override
    public final void run() {
        Object result = task.runInBackground();
        // Posting means onCompleted runs on the handler's thread, after delay milliseconds.
        handler.postDelayed(() -> task.onCompleted(result), delay);
    }
}
