/*
 * Carries no payload: only the USER_SIGN_IN code reaches BaseEvent, so the event signals
 * completion and nothing more.
 */
package com.fennedex.android.common.event.user;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

/**
 * The daily sign-in was completed.
 */
public class UserSignInEvent extends BaseEvent {
    public UserSignInEvent() {
        super(EventConstants.USER_SIGN_IN);
    }
}
