/*
 * Wraps one string under a fixed event number. Lombok's equality compares the string and the
 * BaseEvent part.
 */
package com.fennedex.android.common.event;

import com.fennedex.base.base.BaseEvent;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * An event that carries a string.
 */
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class StringEvent extends BaseEvent {
    private final String data;

    public StringEvent(String data) {
        super(10020);
        this.data = data;
    }
}
