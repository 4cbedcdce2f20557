package com.fennedex.android.common.event.user;

import com.fennedex.base.base.BaseEvent;

/**
 * The real-person verification state changed.
 */
public class RealPersonUpdatedEvent extends BaseEvent {
    public RealPersonUpdatedEvent() {
        super(12015);
    }
}
