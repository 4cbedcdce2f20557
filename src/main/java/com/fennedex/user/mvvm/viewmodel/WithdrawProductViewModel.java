/*
 * Loads the withdrawal products for one EWithdrawType from FinanceService. The list goes to
 * IWithdrawProductView.onProductLoaded as received; on error, the display message goes to onFailed
 * after the base error handling.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.finance.WithdrawProductItemBean;
import com.fennedex.android.kit.common.api.enums.EWithdrawType;
import com.fennedex.android.kit.common.api.finance.FinanceService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IWithdrawProductView;

import java.util.List;

public class WithdrawProductViewModel extends MvmBaseViewModel<IWithdrawProductView, SuperBaseModel> {


    @Override
    protected void initModel() {
    }

    /**
     * Each call sends a new request with no caching or de-duplication. Overlapping calls for
     * different types are each delivered to the view as their responses arrive.
     */
    public void fetchWithdrawProduct(EWithdrawType wType) {
        BackendClient.getService(FinanceService.class)
                .fetchWithdrawProduct(wType)
                .observeOnMain(true)
                .execute(new ApiCallBack<List<WithdrawProductItemBean>>() {
                    @Override
                    public void onSuccess(List<WithdrawProductItemBean> products) {
                        if (null != getPageView()) {
                            getPageView().onProductLoaded(products);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // If the view is absent, both handlers drop the result.
                        super.onError(e);
                        if (null != getPageView()) {
                            getPageView().onFailed(e.getDisplayMessage());
                        }
                    }
                });
    }
}
