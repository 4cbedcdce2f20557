/*
 * Base class that holds the host activity and the notification for each subclass and guards the
 * single exit. Subclasses do their work in process and call finish, which runs their onFinish
 * clean-up and then tells NotificationHandlerManager, in that order.
 */
package com.fennedex.android.common.notification.handler;

import android.app.Activity;

import com.fennedex.android.common.notification.NotificationHandlerManager;
import com.fennedex.android.common.notification.content.CustomNotificationContent;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One run of a custom-notification handler. NotificationHandlerManager builds it through the public
 * (Activity, CustomNotificationContent) constructor and calls {@link #process()} on the UI thread;
 * the handler reports back once through {@link #finish(boolean)}, which lets the queue move on.
 */
public abstract class NotificationBaseHandler {
    protected final Activity mContext;
    protected final CustomNotificationContent<?> mNotificationContent;
    /**
     * Set by the first finish call only; compareAndSet makes the check and the set one atomic
     * step, so two callers cannot both get past it.
     */
    private final AtomicBoolean mFinished = new AtomicBoolean(false);

    public NotificationBaseHandler(Activity activity, CustomNotificationContent<?> notificationContent) {
        mContext = activity;
        mNotificationContent = notificationContent;
    }

    public abstract void process();

    /**
     * Clean-up of the handler's own UI; called once from {@link #finish(boolean)}.
     */
    protected abstract void onFinish(boolean isRetry);

    /**
     * Ends this run. With isRetry the same content is queued again at the head. Later calls after
     * the first are ignored, so a handler that finishes from two paths does not release the queue
     * twice.
     */
    public void finish(boolean isRetry) {
        // Returns here once the flag is already set, for example when a dismiss listener fires
        // after a programmatic finish.
        if (!mFinished.compareAndSet(false, true)) {
            return;
        }
        // Clean-up runs before the manager is notified, so the handler's own UI is already closed
        // when the manager acts on the result.
        onFinish(isRetry);
        NotificationHandlerManager.getInstance().notifyHandlerFinished(this, isRetry);
    }

    /**
     * Gives the manager the content back, for example so it can queue it again when the run ends
     * with isRetry.
     */
    public CustomNotificationContent<?> getNotificationContent() {
        return mNotificationContent;
    }
}
