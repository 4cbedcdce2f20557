package com.fennedex.android.common.event;

import com.fennedex.base.base.BaseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Setter;

@Data
@EqualsAndHashCode(callSuper = true)
public class VipActivateEvent extends BaseEvent {

    /**
     * Lombok generates isSuccess() and setSuccess(). Equality also includes BaseEvent's fields.
     */
    @Setter
    private boolean success;
    public VipActivateEvent(boolean success) {
        super(12006);
        this.success = success;
    }
}
