/*
 * Requests VIP information from FinanceService and hands the result to IVIPView. On success the
 * bean goes to onVIPInfoLoaded; on error the display message goes to onFailed.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.finance.VIPInfoBean;
import com.fennedex.android.kit.common.api.finance.FinanceService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IVIPView;

public class VIPViewModel extends MvmBaseViewModel<IVIPView, SuperBaseModel> {

    @Override
    protected void initModel() {
    }

    public void fetchVIPInfo() {
        BackendClient.getService(FinanceService.class)
                .getVIPInfo()
                .observeOnMain(true)
                .execute(new ApiCallBack<VIPInfoBean>() {
                    @Override
                    public void onSuccess(VIPInfoBean bean) {
                        if (null != getPageView()) {
                            getPageView().onVIPInfoLoaded(bean);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base handler runs before the view is told. Both callbacks skip the
                        // view if it is absent.
                        super.onError(e);
                        if (null != getPageView()) {
                            getPageView().onFailed(e.getDisplayMessage());
                        }
                    }
                });
    }
}
