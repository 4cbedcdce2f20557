/*
 * Reports a team id in an event tagged TEAM_FAMILY_JOIN_EVENT. The field is final and has only a
 * getter, so the id is fixed at construction and may be null.
 */
package com.fennedex.android.common.event.team;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

/**
 * @describe：加入群成功通知
 */
public class FamilyJoinEvent extends BaseEvent {

    private final Long teamId;

    public Long getTeamId() {
        return teamId;
    }

    public FamilyJoinEvent(Long teamId) {
        super(EventConstants.TEAM_FAMILY_JOIN_EVENT);
        this.teamId = teamId;
    }
}
