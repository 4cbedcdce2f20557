/*
 * Turns a team member message-lock notification into a TeamMemberMsgLockEvent that carries the
 * lock flag, then finishes at once. No UI is shown, so onFinish has nothing to release.
 */
package com.fennedex.android.common.notification.handler;

import android.app.Activity;

import com.fennedex.android.common.event.team.TeamMemberMsgLockEvent;
import com.fennedex.android.common.notification.content.CustomNotificationContent;
import com.fennedex.android.common.notification.content.TeamMemberMsgLockContent;

public class TeamMemberMsgLockNotificationHandler extends NotificationBaseHandler {
    private static final String TAG = TeamMemberMsgLockNotificationHandler.class.getSimpleName();

    public TeamMemberMsgLockNotificationHandler(Activity activity,
                                                CustomNotificationContent<?> notificationContent) {
        super(activity, notificationContent);
    }

    @Override
    protected void onFinish(boolean needNext) {
    }

    @Override
    public void process() {
        // The data must be a TeamMemberMsgLockContent. If it is null, content.isLock() throws
        // before finish(false) is reached.
        TeamMemberMsgLockContent content = (TeamMemberMsgLockContent) mNotificationContent.getData();
        new TeamMemberMsgLockEvent(content.isLock()).post();
        finish(false);
    }
}
