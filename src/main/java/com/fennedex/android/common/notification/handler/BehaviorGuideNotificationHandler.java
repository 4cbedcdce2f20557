/*
 * Shows the platform behavior-guide dialog through PlatformDialog.showOnce, posted to the UI
 * thread.
 */
package com.fennedex.android.common.notification.handler;

import android.app.Activity;

import com.fennedex.android.common.notification.content.CustomNotificationContent;
import com.fennedex.android.common.ui.dialog.PlatformDialog;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;

/**
 * 平台引导/行为规范 弹框展示
 */
public class BehaviorGuideNotificationHandler extends NotificationBaseHandler {
    private final Activity mActivity;

    public BehaviorGuideNotificationHandler(Activity activity, CustomNotificationContent<?> content) {
        super(activity, content);
        this.mActivity = activity;
    }

    @Override
    public void process() {
        // finish(false) follows the UI-thread post right away, so the handler ends without waiting
        // for the dialog to close. onFinish therefore has no dialog to clean up.
        MultipleThreadExecutor.getInstance().runOnUiThread(this::showDialog);
        finish(false);
    }

    private void showDialog() {

        PlatformDialog.showOnce(mActivity);

    }


    @Override
    protected void onFinish(boolean isForwardPage) {

    }
}
