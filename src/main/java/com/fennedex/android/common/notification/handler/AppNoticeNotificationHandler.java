/*
 * Shows a server-sent notice in a CommonNoticeDialog and keeps the handler open until that dialog
 * is dismissed. If the handler is ended from outside while the dialog is up, onFinish closes it.
 */
package com.fennedex.android.common.notification.handler;

import android.app.Activity;

import com.fennedex.android.common.notification.content.AppNoticeContent;
import com.fennedex.android.common.notification.content.CustomNotificationContent;
import com.fennedex.android.common.ui.dialog.CommonNoticeDialog;

/**
 * 系统公告通知处理器
 */

public class AppNoticeNotificationHandler extends NotificationBaseHandler {

    private final Activity mActivity;

    /**
     * Assigned only in process, so it is null until a notice has been shown; onFinish checks for
     * that.
     */
    private CommonNoticeDialog noticeDialog;

    public AppNoticeNotificationHandler(Activity activity, CustomNotificationContent<?> content) {
        super(activity, content);
        mActivity = activity;
    }

    @Override
    protected void onFinish(boolean isForwardPage) {
        if (noticeDialog != null && noticeDialog.isShowing()) {
            noticeDialog.dismiss();
        }
    }

    @Override
    public void process() {
        AppNoticeContent content = (AppNoticeContent) mNotificationContent.getData();
        // With no content, nothing is shown and finish is not called on this path.
        if (content == null) {
            return;
        }
        noticeDialog = new CommonNoticeDialog(mActivity);
        noticeDialog.setTitle(content.getTitle())
                    .setContent(content.getContent())
                    .setImage(content.getImage())
                    .setConfirm(content.getConfirm())
                    .setCancel(content.getCancel())
                    .setBtnLink(content.getLink());
        noticeDialog.show();
        
        // The dismiss listener reports completion, whether a button closed the dialog or something
        // else did.
        noticeDialog.setOnDismissListener(dialog -> finish(false));
    }
}
