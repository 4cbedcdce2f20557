/*
 * Reports an intimacy change for one uid under IM_INTIMACY_CHANGED, bundling the intimacy value
 * with an animation type string for the receiver.
 */
package com.fennedex.android.common.event.im;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 亲密值提升或下降
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class IntimacyEvent extends BaseEvent {
    private String uid;
    private double intimacy;
    private String animationType;

    /**
     * All three arguments are stored as given, with no range check on intimacy.
     */
    public IntimacyEvent(String uid, double intimacy, String animationType) {
        super(EventConstants.IM_INTIMACY_CHANGED);
        this.uid = uid;
        this.intimacy = intimacy;
        this.animationType = animationType;
    }
}
