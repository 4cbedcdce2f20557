/*
 * Carries no payload: only the USER_INVITER_UPDATED code reaches BaseEvent, so the new inviter is
 * not part of the event.
 */
package com.fennedex.android.common.event.user;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

/**
 * The user's inviter was set.
 */
public class UserInviterUpdatedEvent extends BaseEvent {
    public UserInviterUpdatedEvent() {
        super(EventConstants.USER_INVITER_UPDATED);
    }
}
