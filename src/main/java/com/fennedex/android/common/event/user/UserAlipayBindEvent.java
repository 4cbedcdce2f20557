/*
 * Carries a BindAccountBean in an event tagged USER_ALIPAY_BIND, with Lombok-generated accessors
 * and equality.
 */
package com.fennedex.android.common.event.user;

import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.kit.common.api.bean.ucenter.BindAccountBean;
import com.fennedex.base.base.BaseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NonNull;

@Data
@EqualsAndHashCode(callSuper = true)
public class UserAlipayBindEvent extends BaseEvent {
    private BindAccountBean account;

    public UserAlipayBindEvent(@NonNull BindAccountBean account) {
        super(EventConstants.USER_ALIPAY_BIND);
        this.account = account;
    }
}
