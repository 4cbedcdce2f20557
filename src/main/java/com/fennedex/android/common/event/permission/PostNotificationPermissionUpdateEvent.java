/*
 * Carries no payload: the constructor hands BaseEvent only the
 * POST_NOTIFICATION_PERMISSION_UPDATED code, so receivers learn that the permission changed but
 * not its new value.
 */
package com.fennedex.android.common.event.permission;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

/**
 * The notification permission was granted or changed.
 */
public class PostNotificationPermissionUpdateEvent extends BaseEvent {
    public PostNotificationPermissionUpdateEvent() {
        super(EventConstants.POST_NOTIFICATION_PERMISSION_UPDATED);
    }
}
