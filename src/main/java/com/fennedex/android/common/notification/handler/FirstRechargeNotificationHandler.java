/*
 * Shows the first-recharge dialog on the current activity. If that activity is null or being
 * destroyed, it waits for the next live activity to resume and shows the dialog there. Completion
 * comes from the dialog's dismiss listener, and onFinish drops any pending listener and closes a
 * dialog that is still showing. No notification content is read, so nothing here ends the handler
 * before the dialog appears.
 */
package com.fennedex.android.common.notification.handler;

import android.app.Activity;
import android.util.Log;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.notification.content.CustomNotificationContent;
import com.fennedex.android.common.ui.dialog.FirstRechargeCenterDialog;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.base.app.ActivityLifecycleManager;

/**
 * 首充通知弹窗处理
 */
public class FirstRechargeNotificationHandler extends NotificationBaseHandler {
    private static final String TAG = "FirstRechargeNotificationHandler";

    private FirstRechargeCenterDialog dialog;
    /**
     * Holds the pending lifecycle listener. The null check in waitForNextActivityAndPop keeps more
     * than one from being registered at a time.
     */
    private ActivityLifecycleManager.AppLifecycleListener mWaitListener;

    public FirstRechargeNotificationHandler(Activity activity, CustomNotificationContent<?> content) {
        super(activity, content);
    }

    @Override
    protected void onFinish(boolean isForwardPage) {
        if (mWaitListener != null) {
            // Passing false removes the waiting listener, matching the call made in onResume.
            ActivityLifecycleManager.getInstance().registerLifecycleListener(mWaitListener, false);
            mWaitListener = null;
        }
        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
            if (dialog != null && dialog.isShowing()) {
                // Cleared before dismiss so that closing the dialog here does not call
                // finish(false) again.
                dialog.setOnDismissListener(null);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void process() {
        Activity currentActivity = ActivityLifecycleManager.getInstance().getCurrentActivity();
        Log.e(TAG, "process: currentActivity = " + currentActivity);
        if (AppUtils.isActivityDestroy(currentActivity)) {
            Log.e(TAG, "process: Activity is finishing or null, waiting for next...");
            waitForNextActivityAndPop();
        }
        else {
            MultipleThreadExecutor.getInstance().runOnUiThread(() -> showDialog(currentActivity));
        }
    }

    private void waitForNextActivityAndPop() {
        if (mWaitListener != null) {
            return;
        }
        mWaitListener = new ActivityLifecycleManager.AppLifecycleListener() {
            @Override
            public void onForeground(boolean toForeground) {
            }

            @Override
            public void onPause(Activity activity) {
            }

            @Override
            public void onResume(Activity activity) {
                Log.e(TAG, "onResume: next activity ready = " + activity);
                // Only a live activity ends the wait. The listener removes itself before posting
                // showDialog, so a second resume cannot show a second dialog.
                if (!AppUtils.isActivityDestroy(activity)) {
                    ActivityLifecycleManager.getInstance().registerLifecycleListener(this, false);
                    mWaitListener = null;
                    MultipleThreadExecutor.getInstance().runOnUiThread(() -> showDialog(activity));
                }
            }
        };
        ActivityLifecycleManager.getInstance().registerLifecycleListener(mWaitListener, true);
    }

    private void showDialog(Activity activity) {
        if (AppUtils.isActivityDestroy(activity)) {
            waitForNextActivityAndPop();
            return;
        }
        try {
            dialog = new FirstRechargeCenterDialog(activity);
            // Once the dialog is up, dismissing it is the only way this handler completes.
            dialog.setOnDismissListener(dialog -> finish(false));
            dialog.show();
        }
        catch (Exception ex) {
            Log.e(TAG, "showDialog error: " + ex.getMessage());
            // Any exception while creating or showing the dialog falls back to waiting for the
            // next resumed activity instead of finishing.
            waitForNextActivityAndPop();
        }
    }
}
