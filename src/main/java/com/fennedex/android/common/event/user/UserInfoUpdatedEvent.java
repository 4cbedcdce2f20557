/*
 * Carries no payload: only the USER_INFO_UPDATED code reaches BaseEvent, so receivers fetch the
 * new profile themselves.
 */
package com.fennedex.android.common.event.user;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

/**
 * The signed-in user's profile changed.
 */
public class UserInfoUpdatedEvent extends BaseEvent {
    public UserInfoUpdatedEvent() {
        super(EventConstants.USER_INFO_UPDATED);
    }
}
