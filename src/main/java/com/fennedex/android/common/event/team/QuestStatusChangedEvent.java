/*
 * Signals a quest status change and carries no data beyond the TEAM_QUEST_CHANGED_EVENT tag passed
 * to BaseEvent.
 */
package com.fennedex.android.common.event.team;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

public class QuestStatusChangedEvent extends BaseEvent {
    public QuestStatusChangedEvent() {
        super(EventConstants.TEAM_QUEST_CHANGED_EVENT);
    }
}
