/*
 * Requests recharge information for a source and a recharge type, then passes either the result or
 * the error text to the recharge view in one round trip.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.finance.RechargeInfoBean;
import com.fennedex.android.kit.common.api.finance.FinanceService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IRechargeView;

/**
 * 充值
 */
public class RechargeViewModel extends MvmBaseViewModel<IRechargeView, SuperBaseModel> {
    @Override
    protected void initModel() {

    }

    /**
     * 获取充值信息
     */
    public void fetchRechargeInfo(int rechargeFrom, String rechargeType) {
        // rechargeFrom and rechargeType go to the finance service unchanged. Each callback checks
        // the view, since the reply can arrive after it has detached.
        BackendClient.getService(FinanceService.class)
                .getRechargeInfo(rechargeFrom, rechargeType)
                .observeOnMain(true)
                .execute(new ApiCallBack<RechargeInfoBean>() {
                    @Override
                    public void onSuccess(RechargeInfoBean data) {
                        if (getPageView() != null) {
                            getPageView().onRechargeInfoLoaded(data);
                        }
                    }

                    @Override
                    public void onError(ApiException exception) {
                        if (getPageView() != null) {
                            getPageView().onFailed(exception.getDisplayMessage());
                        }
                    }
                });
    }
}
