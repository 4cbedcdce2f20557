/*
 * Carries the position of the image now shown. Lombok adds a getter, toString, and an equality
 * that also includes the BaseEvent fields.
 */
package com.fennedex.android.common.event;

import com.fennedex.base.base.BaseEvent;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * The image shown in the preview changed.
 */
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class PreviewImageUpdateEvent extends BaseEvent {
    private final int position;

    public PreviewImageUpdateEvent(int position) {
        super(12019);
        this.position = position;
    }
}
