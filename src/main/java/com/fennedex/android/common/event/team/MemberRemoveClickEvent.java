/*
 * Carries a team id and a uid in an event tagged TEAM_MEMBER_REMOVE_CLICK, with Lombok-generated
 * accessors and equality.
 */
package com.fennedex.android.common.event.team;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NonNull;

/**
 * @describe：移除群成员点击事件
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MemberRemoveClickEvent extends BaseEvent {
    private Long teamId;
    private Long uid;

    public MemberRemoveClickEvent(@NonNull Long teamId, @NonNull Long uid) {
        super(EventConstants.TEAM_MEMBER_REMOVE_CLICK);
        this.teamId = teamId;
        this.uid = uid;
    }
}
