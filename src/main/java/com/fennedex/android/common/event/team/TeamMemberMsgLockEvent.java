/*
 * Carries a single lock flag in an event tagged TEAM_MEMBER_MSG_LOCK_EVENT. For this boolean field
 * Lombok names the getter isLock and the setter setLock.
 */
package com.fennedex.android.common.event.team;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @describe：全员禁言事件
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TeamMemberMsgLockEvent extends BaseEvent {
    private boolean lock;

    public TeamMemberMsgLockEvent(boolean lock) {
        super(EventConstants.TEAM_MEMBER_MSG_LOCK_EVENT);
        this.lock = lock;
    }
}
