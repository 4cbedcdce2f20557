/*
 * View contract receiving the loaded list of withdrawal product items, or a message string on
 * failure.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.finance.WithdrawProductItemBean;
import com.fennedex.base.activity.IBaseView;

import java.util.List;

public interface IWithdrawProductView extends IBaseView {
    void onProductLoaded(List<WithdrawProductItemBean> result);
    void onFailed(String message);
}
