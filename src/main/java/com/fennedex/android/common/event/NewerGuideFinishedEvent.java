/*
 * Event carrying one flag for whether the newer guide has finished, tagged with the
 * NEWER_GUIDE_FINISHED constant that BaseEvent receives.
 */
package com.fennedex.android.common.event;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.base.base.BaseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Setter;

@Data
@EqualsAndHashCode(callSuper = true)
public class NewerGuideFinishedEvent extends BaseEvent {

    /**
     * Because the boolean field already starts with "is", Lombok generates isFinished() and
     * setFinished(boolean) for it.
     */
    @Setter
    private boolean isFinished;

    public NewerGuideFinishedEvent(boolean isFinished) {
        super(EventConstants.NEWER_GUIDE_FINISHED);
        this.isFinished = isFinished;
    }
}
