/*
 * Shows a level-up CommonTextDialog built from LevelUpContent. The dialog's result callback routes
 * the link on confirm, and any dismissal ends the run.
 */
package com.fennedex.android.common.notification.handler;

import android.app.Activity;
import android.text.TextUtils;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.notification.content.CustomNotificationContent;
import com.fennedex.android.common.notification.content.LevelUpContent;
import com.fennedex.android.common.ui.dialog.CommonTextDialog;
import com.fennedex.android.common.utils.AppLinkUtils;

/**
 * 等级提升通知：提示新等级，确认时打开通知带的链接
 */
public class LevelUpNotificationHandler extends NotificationBaseHandler {
    private CommonTextDialog mDialog;

    public LevelUpNotificationHandler(Activity activity, CustomNotificationContent<?> content) {
        super(activity, content);
    }

    @Override
    public void process() {
        LevelUpContent content = (LevelUpContent) mNotificationContent.getData();
        if (content == null || AppUtils.isActivityDestroy(mContext)) {
            finish(false);
            return;
        }
        // The callback receives true for confirm; the content is captured here so the link can be
        // read when the button is pressed.
        mDialog = new CommonTextDialog(mContext, confirm -> {
            // A null or empty link is never routed, even on confirm; in that case
            // setSingleButton(true) leaves the dialog with one button.
            if (confirm && !TextUtils.isEmpty(content.getLink())) {
                AppLinkUtils.route(mContext, content.getLink());
            }
        }).setTitle(content.getTitle()).setContent(content.getContent()).setSingleButton(TextUtils.isEmpty(content.getLink()));
        // Dismissal, whichever button or action caused it, is what finishes the run.
        mDialog.setOnDismissListener(dialog -> finish(false));
        mDialog.show();
    }

    @Override
    protected void onFinish(boolean isRetry) {
        // A dialog still showing when finish comes from elsewhere is closed here, with its
        // listener removed so it cannot call finish again.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
        }
    }
}
