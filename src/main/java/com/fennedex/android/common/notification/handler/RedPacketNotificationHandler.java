/*
 * Shows a red-packet dialog for a notification on whichever activity is on top, and waits for a
 * usable activity to resume when there is none. process() reads the current activity and either
 * posts showDialog to the UI thread or calls waitForNextActivityAndPop, which registers one resume
 * listener held in mWaitListener. showDialog builds the dialog from the notification's
 * RedPacketContent and ends the handler with finish(false) when the dialog is dismissed. onFinish
 * drops any pending listener and closes a dialog that is still showing, without running that
 * dismiss callback again.
 */
package com.fennedex.android.common.notification.handler;

import android.app.Activity;
import android.util.Log;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.notification.content.CustomNotificationContent;
import com.fennedex.android.common.notification.content.RedPacketContent;
import com.fennedex.android.common.ui.dialog.RedPacketDialog;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.base.app.ActivityLifecycleManager;

public class RedPacketNotificationHandler extends NotificationBaseHandler {
    /**
     * Assigned in showDialog on the UI thread and read by onFinish's UI-thread task; it stays null
     * until a dialog has been built.
     */
    private RedPacketDialog redPacketDialog;
    private static final String TAG = RedPacketNotificationHandler.class.getSimpleName();

    /**
     * Non-null only while waiting for a usable activity, and it also guards against registering a
     * second listener.
     */
    private ActivityLifecycleManager.AppLifecycleListener mWaitListener;

    public RedPacketNotificationHandler(Activity activity, CustomNotificationContent<?> notificationContent) {
        super(activity, notificationContent);
    }

    @Override
    protected void onFinish(boolean needNext) {
        if (mWaitListener != null) {
            // The same false call that onResume uses to drop its own listener, so a handler that
            // finishes while still waiting stops reacting to later resumes.
            ActivityLifecycleManager.getInstance().registerLifecycleListener(mWaitListener, false);
            mWaitListener = null;
        }

        // Dialog work is posted to the UI thread because onFinish is not guaranteed to run there.
        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
            if (redPacketDialog != null && redPacketDialog.isShowing()) {
                // The listener is cleared first so that this dismissal does not call finish(false)
                // again through the listener set in showDialog.
                redPacketDialog.setOnDismissListener(null);
                redPacketDialog.dismiss();
            }
        });
    }

    @Override
    public void process() {
        Activity topAct = ActivityLifecycleManager.getInstance().getCurrentActivity();
        Log.e(TAG, "process: currentActivity = " + topAct);

        // A live top activity gets the dialog right away, while a null or finishing one leads to
        // waiting.
        if (!AppUtils.isActivityDestroy(topAct)) {
            MultipleThreadExecutor.getInstance().runOnUiThread(() -> showDialog(topAct));
            return;
        }

        Log.e(TAG, "process: Activity is finishing or null, waiting for next...");
        waitForNextActivityAndPop();
    }

    private void waitForNextActivityAndPop() {
        // If a wait is already pending, returning here stops two listeners from each showing a
        // dialog on the same resume.
        if (mWaitListener != null) {
            return;
        }

        mWaitListener = new ActivityLifecycleManager.AppLifecycleListener() {
            @Override
            public void onResume(Activity activity) {
                Log.e(TAG, "onResume: next activity ready = " + activity);
                // Resumes of destroyed activities are ignored, and the listener stays registered
                // until a usable activity resumes.
                if (!AppUtils.isActivityDestroy(activity)) {
                    // Unregistering and clearing mWaitListener before showing makes the wait
                    // one-shot, and it lets showDialog start a new wait if showing fails.
                    ActivityLifecycleManager.getInstance().registerLifecycleListener(this, false);
                    mWaitListener = null;

                    MultipleThreadExecutor.getInstance().runOnUiThread(() -> showDialog(activity));
                }
            }

            @Override
            public void onPause(Activity activity) {
            }

            @Override
            public void onForeground(boolean isForeground) {
            }
        };

        ActivityLifecycleManager.getInstance().registerLifecycleListener(mWaitListener, true);
    }

    private void showDialog(Activity activity) {
        // The activity may be destroyed between posting and running, so the handler waits again
        // instead of attaching a dialog to it.
        if (AppUtils.isActivityDestroy(activity)) {
            waitForNextActivityAndPop();
            return;
        }

        RedPacketContent content = (RedPacketContent) mNotificationContent.getData();
        if (content == null) {
            Log.e(TAG, "showDialog: RedPacketContent is null");
            // With no content there is nothing to show, so the handler ends at once.
            finish(false);
            return;
        }

        try {
            redPacketDialog = new RedPacketDialog(activity, R.style.common_custom_dialog)
                    .initView(
                            content.getTitle(),
                            content.getAmount(),
                            content.getUnit(),
                            content.getHint(),
                            content.isAnimation()
                    );
            redPacketDialog.setOnDismissListener(dialog -> finish(false));
            redPacketDialog.show();
        } catch (Exception e) {
            Log.e(TAG, "showDialog error: " + e.getMessage());
            // Any failure to build or show the dialog leads to a wait for the next resumed
            // activity rather than ending the handler.
            waitForNextActivityAndPop();
        }
    }

}
