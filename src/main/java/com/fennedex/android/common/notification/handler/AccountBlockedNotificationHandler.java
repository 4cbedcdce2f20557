/*
 * Handles an account-blocked notification by logging the user out and posting a sticky
 * AccountBlockedEvent that carries the uid and tips from the content. It then finishes at once and
 * shows no dialog of its own.
 */
package com.fennedex.android.common.notification.handler;

import android.app.Activity;

import com.fennedex.android.common.event.user.AccountBlockedEvent;
import com.fennedex.android.common.notification.content.AccountBlockedContent;
import com.fennedex.android.common.notification.content.CustomNotificationContent;
import com.fennedex.android.common.utils.AppBizUtils;

/**
 * 账号封禁处理器
 */
public class AccountBlockedNotificationHandler extends NotificationBaseHandler {

    public AccountBlockedNotificationHandler(Activity activity, CustomNotificationContent<?> content) {
        super(activity, content);
    }

    @Override
    protected void onFinish(boolean isForwardPage) {

    }

    @Override
    public void process() {
        // Expects the data to be a non-null AccountBlockedContent, since the uid and tips below
        // are read from it with no check.
        AccountBlockedContent content = (AccountBlockedContent) mNotificationContent.getData();

        // 退出账号
        AppBizUtils.logout(false);

        String uid = content.getUid();
        String tips = content.getTips();
        new AccountBlockedEvent(uid, tips).postSticky();

        this.finish(false);
    }
}
