/*
 * Carries a team id and a mute flag in an immutable event tagged TEAM_FAMILY_MUTE_CHANGED. Both
 * are primitives, so receivers read them through the getters without null checks.
 */
package com.fennedex.android.common.event.team;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

/**
 * @describe：群禁言状态通知
 */
public class FamilyMuteEvent extends BaseEvent {

    private final long teamId;
    private final boolean mute;

    public long getTeamId() {
        return teamId;
    }

    public boolean isMute() {
        return mute;
    }

    public FamilyMuteEvent(long teamId, boolean mute) {
        super(EventConstants.TEAM_FAMILY_MUTE_CHANGED);
        this.teamId = teamId;
        this.mute = mute;
    }
}
