/*
 * Event reporting whether a VIP activation succeeded, tagged with USER_VIP_ACTIVATE; equality
 * includes the flag and BaseEvent's state.
 */
package com.fennedex.android.common.event;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Setter;

@Data
@EqualsAndHashCode(callSuper = true)
public class VipActivateEvent extends BaseEvent {

    @Setter
    private boolean success;
    /**
     * The result is fixed at construction but can be changed later through the setter.
     */
    public VipActivateEvent(boolean success) {
        super(EventConstants.USER_VIP_ACTIVATE);
        this.success = success;
    }
}
