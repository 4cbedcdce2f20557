/*
 * Shows an avatar-rejected dialog on the activity given at construction and ends the handler when
 * that dialog is dismissed. process posts showDialog to the UI thread, and onFinish closes the
 * dialog if it is still showing.
 */
package com.fennedex.android.common.notification.handler;

import android.app.Activity;

import com.fennedex.android.common.notification.content.CustomNotificationContent;
import com.fennedex.android.common.ui.dialog.AvatarRejectedDialog;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;

public class RpAvatarRejectedNotificationHandler extends NotificationBaseHandler {
    private final Activity mActivity;
    private AvatarRejectedDialog mDialog;

    public RpAvatarRejectedNotificationHandler(Activity activity, CustomNotificationContent<?> notificationContent) {
        super(activity, notificationContent);
        mActivity = activity;
    }

    @Override
    protected void onFinish(boolean needNext) {
        dismiss();
    }

    @Override
    public void process() {
        MultipleThreadExecutor.getInstance().runOnUiThread(this::showDialog);
    }

    private void showDialog() {
        mDialog = new AvatarRejectedDialog(mActivity);
        // Dismissing calls finish(false). When onFinish then calls dismiss(), the already-closed
        // dialog is no longer showing, so nothing happens again.
        mDialog.setOnDismissListener(dialog -> finish(false));
        mDialog.show();
    }

    private void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
