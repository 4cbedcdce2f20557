/*
 * Point-withdrawal view contract: receives withdrawal configuration, a payload-free success
 * signal, or a failure message.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.user.WithdrawConfigBean;
import com.fennedex.base.activity.IBaseView;

public interface IPointWithdrawView extends IBaseView {
    void onConfigLoaded(WithdrawConfigBean configBean);
    void onSuccess();
    void onFailed(String message);
}
