/*
 * Shows an operations red-packet dialog on the current activity. If that activity is null or being
 * destroyed, it registers a lifecycle listener and shows the dialog on the next live activity that
 * resumes. The handler finishes when the dialog is dismissed or when content is missing. onFinish
 * removes any pending listener and closes a dialog that is still showing.
 */
package com.fennedex.android.common.notification.handler;

import android.app.Activity;
import android.util.Log;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.notification.content.CustomNotificationContent;
import com.fennedex.android.common.notification.content.CustomRedPacketContent;
import com.fennedex.android.common.ui.dialog.CustomRedPacketDialog;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.base.app.ActivityLifecycleManager;

/**
 * 运营活动红包弹窗处理器
 */
public class CustomRedPacketNotificationHandler extends NotificationBaseHandler {
    private static final String TAG = "CustomRedPacketNotificationHandler";

    private CustomRedPacketDialog customRedPacketDialog;
    /**
     * Non-null only from the moment waitForNextActivityAndPop registers it until onResume finds a
     * usable activity or onFinish removes it.
     */
    private ActivityLifecycleManager.AppLifecycleListener mWaitListener;

    public CustomRedPacketNotificationHandler(Activity activity, CustomNotificationContent<?> content) {
        super(activity, content);
    }

    @Override
    protected void onFinish(boolean isForwardPage) {
        if (mWaitListener != null) {
            // Passing false takes the listener back off, the same call onResume makes, so a later
            // resume cannot show a dialog for a handler that has already ended.
            ActivityLifecycleManager.getInstance().registerLifecycleListener(mWaitListener, false);
            mWaitListener = null;
        }

        MultipleThreadExecutor.getInstance()
            .runOnUiThread(() -> {
                if (customRedPacketDialog != null && customRedPacketDialog.isShowing()) {
                    // The dismiss listener is cleared first because it calls finish(false), and
                    // dismissing from inside onFinish would otherwise report completion a second
                    // time.
                    customRedPacketDialog.setOnDismissListener(null);
                    customRedPacketDialog.dismiss();
                }
            });
    }

    @Override
    public void process() {
        // The current activity from ActivityLifecycleManager decides whether the dialog is shown
        // now or after the next resume.
        Activity currentActivity = ActivityLifecycleManager.getInstance().getCurrentActivity();
        Log.e(TAG, "process: currentActivity = " + currentActivity);
        if (AppUtils.isActivityDestroy(currentActivity)) {
            Log.e(TAG, "process: Activity is finishing or null, waiting for next...");
            waitForNextActivityAndPop();
        }
        else {
            MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
                showDialog(currentActivity);
            });
        }
    }

    private void waitForNextActivityAndPop() {
        // 已在等待中，避免重复注册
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
                // A destroyed activity is ignored, and the listener stays registered for a later
                // resume.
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
        // Checked again here because the activity can be destroyed between posting to the UI
        // thread and running.
        if (AppUtils.isActivityDestroy(activity)) {
            waitForNextActivityAndPop();
            return;
        }

        CustomRedPacketContent content = (CustomRedPacketContent) mNotificationContent.getData();
        if (content == null) {
            Log.e(TAG, "showDialog: RedPacketContent is null");
            finish(false);
            return;
        }

        try {
            customRedPacketDialog = new CustomRedPacketDialog(activity);
            customRedPacketDialog.setTitle(content.getTitle())
                                 .setSubTitle(content.getSubTitle())
                                 .setName(content.getText())
                                 .setIcon(content.getIcon())
                                 .setLink(content.getLink())
                                 .setTips(content.getHint());

            customRedPacketDialog.setOnDismissListener(dialog -> finish(false));

            customRedPacketDialog.show();
        }
        catch (Exception ex) {
            Log.e(TAG, "showDialog error: " + ex.getMessage());
            // Any exception while building or showing the dialog is treated like a dead activity,
            // and the dialog is retried on the next resume.
            waitForNextActivityAndPop();
        }
    }
}
