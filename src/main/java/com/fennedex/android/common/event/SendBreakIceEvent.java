/*
 * Event that carries the user id and source of a break-the-ice send, tagged with
 * EVENT_SEND_BREAK_ICE; both fields stay mutable after posting.
 */
package com.fennedex.android.common.event;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.kit.common.api.enums.EBreakTheIceSource;
import com.fennedex.base.base.BaseEvent;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode(callSuper = true)
public class SendBreakIceEvent extends BaseEvent {

    @Setter
    @Getter
    private String uid;
    @Setter
    @Getter
    private EBreakTheIceSource source;


    /**
     * The arguments come in the order source, then uid, which is the reverse of the field order,
     * so callers must not swap them.
     */
    public SendBreakIceEvent(EBreakTheIceSource source, String uid) {
        super(EventConstants.EVENT_SEND_BREAK_ICE);
        this.source = source;
        this.uid = uid;
    }
}
