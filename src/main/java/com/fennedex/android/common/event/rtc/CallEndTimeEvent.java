/*
 * Carries a call type and a long time value in an event tagged CALL_END_TIME_EVENT. Lombok
 * generates getters, setters and toString, and its equality also compares the BaseEvent fields.
 */
package com.fennedex.android.common.event.rtc;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @describe：通话结束事件
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CallEndTimeEvent extends BaseEvent {
    private int callType;
    private long time;

    public CallEndTimeEvent(int callType,long time) {
        super(EventConstants.CALL_END_TIME_EVENT);
        this.callType = callType;
        this.time=time;
    }
}
