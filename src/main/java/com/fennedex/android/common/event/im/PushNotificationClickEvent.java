/*
 * Immutable record of a tapped notification's target: sessionType decides whether sessionId or the
 * post ids apply, and the code from EventConstants marks the event as a click. Lombok adds
 * getters, toString, and equality over all four fields plus the BaseEvent part.
 */
package com.fennedex.android.common.event.im;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * A tapped push notification: a chat session (type 0 one-to-one, 1 team) or a post (type -1). Posted sticky so the main page can open the target once it is up.
 */
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class PushNotificationClickEvent extends BaseEvent {
    private final int sessionType;
    private final String sessionId;
    private final String postId;
    private final String postReqId;

    public PushNotificationClickEvent(int sessionType, String sessionId, String postId, String postReqId) {
        super(EventConstants.IM_PUSH_NOTIFICATION_CLICK);
        this.sessionType = sessionType;
        this.sessionId = sessionId;
        this.postId = postId;
        this.postReqId = postReqId;
    }
}
