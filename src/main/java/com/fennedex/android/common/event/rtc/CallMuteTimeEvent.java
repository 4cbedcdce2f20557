/*
 * Wraps an unlock time in an event tagged CALL_MUTE_TIME_EVENT, with Lombok-generated accessors
 * and equality.
 */
package com.fennedex.android.common.event.rtc;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NonNull;

/**
 * @describe：通话禁言事件
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CallMuteTimeEvent extends BaseEvent {
    private Long unlockTime;

    public CallMuteTimeEvent(@NonNull Long time) {
        super(EventConstants.CALL_MUTE_TIME_EVENT);
        this.unlockTime = time;
    }
}
