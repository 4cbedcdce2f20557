/*
 * Event that hands an updated recharge order to subscribers under RECHARGE_ORDER_STATUS_UPDATED.
 * It has a getter but no setter.
 */
package com.fennedex.android.common.event.finance;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.kit.common.api.bean.finance.OrderInfoBean;
import com.fennedex.base.base.BaseEvent;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
public class RechargeOrderStatusUpdateEvent extends BaseEvent{

    /**
     * The reference is final, but the OrderInfoBean it points to is shared with whoever posted the
     * event. It is stored as given, so null is passed through.
     */
    private final OrderInfoBean orderInfo;

    public RechargeOrderStatusUpdateEvent(OrderInfoBean orderInfo) {
        super(EventConstants.RECHARGE_ORDER_STATUS_UPDATED);
        this.orderInfo = orderInfo;
    }
}
