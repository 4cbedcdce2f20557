/*
 * Shows SignIn7Dialog and ties the end of the run to the dialog's dismissal. process attaches a
 * dismiss listener that calls finish, and onFinish dismisses the dialog, with that listener
 * removed, when the run ends some other way.
 */
package com.fennedex.android.common.notification.handler;

import android.app.Activity;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.notification.content.CustomNotificationContent;
import com.fennedex.android.common.ui.dialog.SignIn7Dialog;

/**
 * 每日签到通知：弹出签到弹窗，弹窗关闭后处理结束
 */
public class DailySignNotificationHandler extends NotificationBaseHandler {
    private SignIn7Dialog mDialog;

    public DailySignNotificationHandler(Activity activity, CustomNotificationContent<?> content) {
        super(activity, content);
    }

    @Override
    public void process() {
        // A destroyed activity cannot host the dialog, so the run ends at once and the queue moves
        // on.
        if (AppUtils.isActivityDestroy(mContext)) {
            finish(false);
            return;
        }
        mDialog = new SignIn7Dialog(mContext);
        mDialog.setOnDismissListener(dialog -> finish(false));
        mDialog.show();
    }

    @Override
    protected void onFinish(boolean isRetry) {
        if (mDialog != null && mDialog.isShowing()) {
            // The listener is cleared first so this dismiss does not call finish again; finish's
            // once-only guard would ignore that call anyway.
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
        }
    }
}
