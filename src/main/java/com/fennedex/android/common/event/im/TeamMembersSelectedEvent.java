/*
 * Delivers the members picked in a selection screen under IM_TEAM_MEMBERS_SELECTED, with a flag
 * marking whether the pick is for a group send.
 */
package com.fennedex.android.common.event.im;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.kit.common.api.bean.im.FamilyMemberItemBean;
import com.fennedex.base.base.BaseEvent;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 成员被选中事件
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class TeamMembersSelectedEvent extends BaseEvent {
    // 是否是群发
    private boolean isMultiMode;
    /**
     * The list reference is stored as passed, so later changes by the sender are seen by receivers
     * holding this event.
     */
    private List<FamilyMemberItemBean> members;

    public TeamMembersSelectedEvent(List<FamilyMemberItemBean> members, boolean isMultiMode) {
        super(EventConstants.IM_TEAM_MEMBERS_SELECTED);
        this.members = members;
        this.isMultiMode = isMultiMode;
    }
}
