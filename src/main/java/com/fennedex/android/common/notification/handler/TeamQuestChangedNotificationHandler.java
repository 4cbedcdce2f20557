/*
 * Posts a QuestStatusChangedEvent with no payload and finishes at once. The notification's data is
 * never read and nothing is shown, so onFinish is empty.
 */
package com.fennedex.android.common.notification.handler;

import android.app.Activity;

import com.fennedex.android.common.event.team.QuestStatusChangedEvent;
import com.fennedex.android.common.notification.content.CustomNotificationContent;

public class TeamQuestChangedNotificationHandler extends NotificationBaseHandler {
    private static final String TAG = TeamQuestChangedNotificationHandler.class.getSimpleName();

    public TeamQuestChangedNotificationHandler(Activity activity,
                                               CustomNotificationContent<?> notificationContent) {
        super(activity, notificationContent);
    }

    @Override
    protected void onFinish(boolean needNext) {
    }

    @Override
    public void process() {
        new QuestStatusChangedEvent().post();
        finish(false);
    }
}
