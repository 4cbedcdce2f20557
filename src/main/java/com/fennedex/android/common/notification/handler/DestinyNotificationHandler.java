/*
 * Shows DestinyDialog for a DestinyContent payload and ends the run when the dialog is dismissed.
 * onFinish closes the dialog if finish comes from somewhere else first.
 */
package com.fennedex.android.common.notification.handler;

import android.app.Activity;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.notification.content.CustomNotificationContent;
import com.fennedex.android.common.notification.content.DestinyContent;
import com.fennedex.android.common.ui.dialog.DestinyDialog;

/**
 * 每日缘分通知：展示推荐的用户供打招呼，没有推荐时直接结束
 */
public class DestinyNotificationHandler extends NotificationBaseHandler {
    private DestinyDialog mDialog;

    public DestinyNotificationHandler(Activity activity, CustomNotificationContent<?> content) {
        super(activity, content);
    }

    @Override
    public void process() {
        // The cast relies on the manager building this handler only for destiny notifications
        // whose data was parsed as DestinyContent.
        DestinyContent content = (DestinyContent) mNotificationContent.getData();
        // No payload, a null or empty destinies list, or a destroyed activity each ends the run
        // without any UI, so the queue is not held.
        if (content == null || content.getDestinies() == null || content.getDestinies().isEmpty()
                || AppUtils.isActivityDestroy(mContext)) {
            finish(false);
            return;
        }
        // initView fills the dialog from the content and returns the same dialog, which lets the
        // construction chain.
        mDialog = new DestinyDialog(mContext).initView(content);
        mDialog.setOnDismissListener(dialog -> finish(false));
        mDialog.show();
    }

    @Override
    protected void onFinish(boolean isRetry) {
        // Only a dialog that is still showing is dismissed; its listener is cleared first so the
        // dismissal does not call finish a second time.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
        }
    }
}
