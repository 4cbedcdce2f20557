/*
 * Immutable event holding a single tab count. Lombok generates its getter, toString, and an
 * equality that includes BaseEvent's fields.
 */
package com.fennedex.android.common.event;

import com.fennedex.base.base.BaseEvent;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Unread count for the message tab.
 */
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class MessageTabEvent extends BaseEvent {
    private final int tabNumber;

    public MessageTabEvent(int tabNumber) {
        super(11010);
        this.tabNumber = tabNumber;
    }
}
