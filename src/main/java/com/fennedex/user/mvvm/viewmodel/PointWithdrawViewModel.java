/*
 * Loads withdrawal settings for a currency and submits a withdrawal for an account type and
 * amount, reporting both to the withdraw view. Each method fires one request with
 * observeOnMain(true), and each callback checks that the view is still attached before calling it.
 * The two calls share no state.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.WithdrawConfigBean;
import com.fennedex.android.kit.common.api.enums.EAccountType;
import com.fennedex.android.kit.common.api.finance.FinanceService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IPointWithdrawView;

public class PointWithdrawViewModel extends MvmBaseViewModel<IPointWithdrawView, SuperBaseModel> {
    @Override
    protected void initModel() {

    }

    /**
     * 加载提现配置
     */
    public void loadConfig(String currencyType) {
        // currencyType is passed through unchanged as a string. Errors go through the base onError
        // before the view's onFailed.
        BackendClient.getService(FinanceService.class).getWithdrawConfig(currencyType)
                .observeOnMain(true).execute(new ApiCallBack<WithdrawConfigBean>() {
                    @Override
                    public void onSuccess(WithdrawConfigBean data) {
                        if (getPageView() != null) {
                            getPageView().onConfigLoaded(data);
                        }
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        if (getPageView() != null) {
                            getPageView().onFailed(exception.getDisplayMessage());
                        }
                    }
                });
    }

    /**
     * money travels as a String, so this class does no parsing or range check on the amount.
     */
    public void withdraw(EAccountType accountType, String money) {
        BackendClient.getService(FinanceService.class).withdraw(accountType, money)
                .observeOnMain(true).execute(new ApiCallBack<Boolean>() {
                    @Override
                    public void onCompleted() {
                        if (getPageView() != null) {
                            getPageView().onSuccess();
                        }
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        if (getPageView() != null) {
                            getPageView().onFailed(exception.getDisplayMessage());
                        }
                    }
                });
    }

}
