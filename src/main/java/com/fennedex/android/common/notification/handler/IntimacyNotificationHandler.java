/*
 * Relays an intimacy change as an IntimacyEvent carrying the uid, intimacy value and animation
 * type, then finishes at once.
 */
package com.fennedex.android.common.notification.handler;

import android.app.Activity;

import com.fennedex.android.common.event.im.IntimacyEvent;
import com.fennedex.android.common.notification.content.CustomNotificationContent;
import com.fennedex.android.common.notification.content.IntimacyChangedContent;

/**
 * 亲密度通知处理
 */
public class IntimacyNotificationHandler extends NotificationBaseHandler {

    public IntimacyNotificationHandler(Activity activity, CustomNotificationContent<?> content) {
        super(activity, content);
    }

    @Override
    public void process() {
        // The data is read without a null check, so it must be a non-null IntimacyChangedContent.
        IntimacyChangedContent content = (IntimacyChangedContent) mNotificationContent.getData();
        new IntimacyEvent(content.getUid(), content.getIntimacy(), content.getAnimationType()).post();

        finish(false);
    }

    @Override
    protected void onFinish(boolean isForwardPage) {

    }
}
