/*
 * Pairs an int bizType with a content string in an event tagged TEAM_FAMILY_PROFILE_EDIT. Lombok
 * adds only getters, and no setters exist, so both values are fixed at construction.
 */
package com.fennedex.android.common.event.team;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

import lombok.Getter;

@Getter
public class FamilyProfileEditEvent extends BaseEvent {

    private int bizType;
    private String content;

    public FamilyProfileEditEvent(int bizType, String content) {
        super(EventConstants.TEAM_FAMILY_PROFILE_EDIT);
        this.bizType = bizType;
        this.content = content;
    }
}
