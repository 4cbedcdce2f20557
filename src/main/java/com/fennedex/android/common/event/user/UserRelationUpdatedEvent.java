/*
 * Event under the USER_RELATION_UPDATED code that names the other user by uid and gives the new
 * follow state. Lombok adds getters, toString and equality over both fields plus BaseEvent's.
 */
package com.fennedex.android.common.event.user;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * The follow relation to a user changed.
 */
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class UserRelationUpdatedEvent extends BaseEvent {
    private final String uid;
    /**
     * True when the user is now followed, false when unfollowed.
     */
    private final boolean follow;

    public UserRelationUpdatedEvent(String uid, boolean follow) {
        super(EventConstants.USER_RELATION_UPDATED);
        this.uid = uid;
        this.follow = follow;
    }
}
