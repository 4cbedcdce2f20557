/*
 * Carries no payload: only the USER_REAL_PERSON_UPDATED code reaches BaseEvent, so receivers
 * re-read the verification state themselves.
 */
package com.fennedex.android.common.event.user;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

/**
 * The real-person verification state changed.
 */
public class RealPersonUpdatedEvent extends BaseEvent {
    public RealPersonUpdatedEvent() {
        super(EventConstants.USER_REAL_PERSON_UPDATED);
    }
}
