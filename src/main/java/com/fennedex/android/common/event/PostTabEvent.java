/*
 * Immutable event holding a count and tagged with EventConstants.POST_NOTIFICATION. Lombok adds
 * its getter, toString, and equality over the count and the BaseEvent part.
 */
package com.fennedex.android.common.event;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Unread post notifications for the discover tab.
 */
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class PostTabEvent extends BaseEvent {
    private final int tabNumber;

    public PostTabEvent(int tabNumber) {
        super(EventConstants.POST_NOTIFICATION);
        this.tabNumber = tabNumber;
    }
}
