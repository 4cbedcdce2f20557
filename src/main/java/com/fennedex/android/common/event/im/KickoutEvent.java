/*
 * Signals a forced logout under IM_LOGIN_KICKOUT; the flag tells receivers whether the session was
 * kicked out.
 */
package com.fennedex.android.common.event.im;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 被踢下线事件
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class KickoutEvent extends BaseEvent {
    /**
     * For this boolean, Lombok generates isKickout() and setKickout(), dropping the "is" prefix.
     */
    private boolean isKickout;

    public KickoutEvent(boolean isKickout) {
        super(EventConstants.IM_LOGIN_KICKOUT);
        this.isKickout = isKickout;
    }
}
