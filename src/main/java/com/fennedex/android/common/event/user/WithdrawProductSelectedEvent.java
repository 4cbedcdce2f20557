/*
 * Carries the chosen WithdrawProductItemBean in an event tagged WITHDRAW_PRODUCT_SELECTED. The
 * final field has only a getter, and Lombok equality compares both the item and the BaseEvent
 * fields.
 */
package com.fennedex.android.common.event.user;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.kit.common.api.bean.finance.WithdrawProductItemBean;
import com.fennedex.base.base.BaseEvent;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
public class WithdrawProductSelectedEvent extends BaseEvent {
    private final WithdrawProductItemBean item;

    public WithdrawProductSelectedEvent(WithdrawProductItemBean item) {
        super(EventConstants.WITHDRAW_PRODUCT_SELECTED);
        this.item = item;
    }
}
