/*
 * Carries no data, so receivers learn only that a change happened and must query the permission
 * themselves.
 */
package com.fennedex.android.common.event.permission;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

/**
 * The location permission was granted or changed.
 */
public class LocationPermissionUpdateEvent extends BaseEvent {
    public LocationPermissionUpdateEvent() {
        super(EventConstants.LOCATION_PERMISSION_UPDATED);
    }
}
