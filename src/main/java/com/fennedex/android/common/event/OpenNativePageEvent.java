/*
 * Carries no data; the event number from EventConstants alone tells receivers what happened.
 */
package com.fennedex.android.common.event;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

/**
 * An H5 page opened a native page.
 */
public class OpenNativePageEvent extends BaseEvent {
    public OpenNativePageEvent() {
        super(EventConstants.OPEN_NATIVE_PAGE_EVENT);
    }
}
