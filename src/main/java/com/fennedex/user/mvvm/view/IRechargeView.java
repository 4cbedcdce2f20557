/*
 * Recharge view contract: receives the loaded recharge information or a message string on failure.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.finance.RechargeInfoBean;
import com.fennedex.base.activity.IBaseView;

public interface IRechargeView extends IBaseView {
    void onRechargeInfoLoaded(RechargeInfoBean rechargeInfoBean);
    void onFailed(String message);
}
