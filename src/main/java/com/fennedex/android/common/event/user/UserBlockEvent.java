/*
 * Carries a uid string and a block flag in an event tagged USER_BLOCKED, with Lombok-generated
 * accessors.
 */
package com.fennedex.android.common.event.user;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UserBlockEvent extends BaseEvent {
    private String uid;
    /**
     * Lombok drops the is prefix of this boolean field, so the accessors are isBlock() and
     * setBlock().
     */
    private boolean isBlock;

    public UserBlockEvent(String uid, boolean isBlock) {
        super(EventConstants.USER_BLOCKED);
        this.uid = uid;
        this.isBlock = isBlock;
    }
}
