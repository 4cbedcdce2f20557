/*
 * Forwards a call-reminder tip as a CallReminderEvent and finishes at once; the handler shows
 * nothing itself.
 */
package com.fennedex.android.common.notification.handler;

import android.app.Activity;

import com.fennedex.android.common.event.rtc.CallReminderEvent;
import com.fennedex.android.common.notification.content.CallReminderContent;
import com.fennedex.android.common.notification.content.CustomNotificationContent;

/**
 * 音视频通话提醒处理器
 */
public class CallReminderHandler extends NotificationBaseHandler {

    public CallReminderHandler(Activity activity, CustomNotificationContent<?> content) {
        super(activity, content);
    }

    @Override
    public void process() {
        CallReminderContent content = (CallReminderContent) mNotificationContent.getData();
        // Missing content or a null tip skips the event, but finish still runs below, so the
        // handler completes either way.
        if (content != null && content.getTips() != null) {
            new CallReminderEvent(content.getTips()).post();
        }
        finish(false);
    }

    @Override
    protected void onFinish(boolean isForwardPage) {

    }
}
