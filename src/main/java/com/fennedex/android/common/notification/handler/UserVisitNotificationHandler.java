/*
 * Handler with no UI: process turns the payload into a sticky UserVisitEvent and finishes at once,
 * so the queue moves straight on.
 */
package com.fennedex.android.common.notification.handler;

import android.app.Activity;

import com.fennedex.android.common.event.user.UserVisitEvent;
import com.fennedex.android.common.notification.content.CustomNotificationContent;
import com.fennedex.android.common.notification.content.UserVisitNotificationContent;

/**
 * 用户访问通知：把最新访客交给“我的”页
 */
public class UserVisitNotificationHandler extends NotificationBaseHandler {

    public UserVisitNotificationHandler(Activity activity, CustomNotificationContent<?> content) {
        super(activity, content);
    }

    @Override
    public void process() {
        UserVisitNotificationContent content = (UserVisitNotificationContent) mNotificationContent.getData();
        // A null payload posts nothing, but the run still finishes below.
        if (content != null) {
            new UserVisitEvent(content.getAvatars(), content.getVisitors()).postSticky();
        }
        finish(false);
    }

    @Override
    protected void onFinish(boolean isRetry) {

    }
}
