/*
 * Shows MarketRatingDialog and ends the run when the dialog is dismissed. Unlike the other dialog
 * handlers, it still shows the dialog when there is no payload, and only the texts depend on the
 * payload.
 */
package com.fennedex.android.common.notification.handler;

import android.app.Activity;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.notification.content.CustomNotificationContent;
import com.fennedex.android.common.notification.content.MarketRatingContent;
import com.fennedex.android.common.ui.dialog.MarketRatingDialog;

/**
 * 应用市场评价通知：弹出评价引导
 */
public class MarketRatingNotificationHandler extends NotificationBaseHandler {
    private MarketRatingDialog mDialog;

    public MarketRatingNotificationHandler(Activity activity, CustomNotificationContent<?> content) {
        super(activity, content);
    }

    @Override
    public void process() {
        // This check runs before the payload is read, so a destroyed activity ends the run
        // whatever the content holds.
        if (AppUtils.isActivityDestroy(mContext)) {
            finish(false);
            return;
        }
        MarketRatingContent content = (MarketRatingContent) mNotificationContent.getData();
        mDialog = new MarketRatingDialog(mContext);
        // Without a payload the dialog keeps its default texts; with one, each text goes to its
        // setter as it arrives.
        if (content != null) {
            mDialog.setTitle(content.getTitle()).setPositiveButton(content.getPositive()).setNegativeButton(content.getNegative());
        }
        // The dismiss listener is the run's normal exit; onFinish removes it before any dismissal
        // of its own.
        mDialog.setOnDismissListener(dialog -> finish(false));
        mDialog.show();
    }

    @Override
    protected void onFinish(boolean isRetry) {
        // Only a dialog that is still showing needs closing; the listener is cleared first so
        // finish is not entered twice.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
        }
    }
}
