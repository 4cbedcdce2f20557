/*
 * Event under the USER_VISIT code that UserVisitNotificationHandler posts as sticky, copying the
 * avatars list and visitor count from the notification payload without change.
 */
package com.fennedex.android.common.event.user;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * New visitors to the user's page: their avatars and the visitor count.
 */
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class UserVisitEvent extends BaseEvent {
    /**
     * Stored by reference: the constructor assigns the caller's list, so later changes to that
     * list show through the getter.
     */
    private final java.util.List<String> avatars;
    private final int visitors;

    public UserVisitEvent(java.util.List<String> avatars, int visitors) {
        super(EventConstants.USER_VISIT);
        this.avatars = avatars;
        this.visitors = visitors;
    }
}
