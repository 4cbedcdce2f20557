/*
 * Publishes a tips string in an event tagged CALL_REMINDER_EVENT. Lombok generates getters,
 * setters and toString, and its equality includes the BaseEvent fields.
 */
package com.fennedex.android.common.event.rtc;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @describe：通话提醒事件
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CallReminderEvent extends BaseEvent {
    private String tips;

    public CallReminderEvent(String tips) {
        super(EventConstants.CALL_REMINDER_EVENT);
        this.tips = tips;
    }
}
