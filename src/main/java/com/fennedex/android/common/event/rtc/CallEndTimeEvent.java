package com.fennedex.android.common.event.rtc;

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
        super(17000);
        this.callType = callType;
        this.time=time;
    }
}
