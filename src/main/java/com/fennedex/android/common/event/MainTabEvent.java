/*
 * Immutable event with a tab index and its count. Lombok adds getters, toString, and an equality
 * that also compares the BaseEvent part.
 */
package com.fennedex.android.common.event;

import com.fennedex.base.base.BaseEvent;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Unread count for one tab of the main page.
 */
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class MainTabEvent extends BaseEvent {
    private final int tabIndex;
    private final int tabNumber;

    public MainTabEvent(int tabIndex, int tabNumber) {
        super(11009);
        this.tabIndex = tabIndex;
        this.tabNumber = tabNumber;
    }
}
