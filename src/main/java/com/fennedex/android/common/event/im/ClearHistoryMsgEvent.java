/*
 * Carries the uid of the conversation whose messages are to be cleared, tagged with
 * IM_CLEAR_HISTORY_MSG; equality also compares the BaseEvent fields because callSuper is true.
 */
package com.fennedex.android.common.event.im;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 清空某个会话的消息
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class ClearHistoryMsgEvent extends BaseEvent {
    private String uid;

    public ClearHistoryMsgEvent(String uid) {
        super(EventConstants.IM_CLEAR_HISTORY_MSG);
        this.uid = uid;
    }
}
