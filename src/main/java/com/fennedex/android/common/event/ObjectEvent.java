/*
 * Wraps one object of any type under a fixed event number. Receivers must cast getData themselves,
 * and equality compares the object too.
 */
package com.fennedex.android.common.event;

import com.fennedex.base.base.BaseEvent;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * An event that carries any object.
 */
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class ObjectEvent extends BaseEvent {
    private final Object data;

    public ObjectEvent(Object data) {
        super(10019);
        this.data = data;
    }
}
