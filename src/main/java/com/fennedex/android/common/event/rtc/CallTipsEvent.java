/*
 * Carries an RTCCallInfoBean in an event tagged CALL_TIPS_EVENT. Only a getter is generated, so
 * callInfo is set here once, and no equals is generated in this class.
 */
package com.fennedex.android.common.event.rtc;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.kit.common.api.bean.im.RTCCallInfoBean;
import com.fennedex.base.base.BaseEvent;

import lombok.Getter;

/**
 * @describe：通话过程中小贴士
 */
@Getter
public class CallTipsEvent extends BaseEvent {
    private RTCCallInfoBean callInfo;

    public CallTipsEvent(RTCCallInfoBean callInfo) {
        super(EventConstants.CALL_TIPS_EVENT);
        this.callInfo = callInfo;
    }
}
