/*
 * Loads the configuration of the user's points page from the finance service and forwards it to
 * the view. The single request keeps no shared state. Success goes to onConfigLoaded, and errors
 * go through the base ApiCallBack handling and then to onFailed with the display message, each
 * only while the view is attached.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.MinePointConfigBean;
import com.fennedex.android.kit.common.api.finance.FinanceService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IMinePointView;

public class MinePointViewModel extends MvmBaseViewModel<IMinePointView, SuperBaseModel> {

    @Override
    protected void initModel() {

    }

    public void loadConfig() {
        BackendClient.getService(FinanceService.class).getMinePointConfig()
                .observeOnMain(true)
                .execute(new ApiCallBack<MinePointConfigBean>() {
                    @Override
                    public void onSuccess(MinePointConfigBean data) {
                        if (getPageView() != null) {
                            getPageView().onConfigLoaded(data);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Calling super first keeps the base error handling ahead of the page's
                        // own failure display.
                        super.onError(e);
                        if (getPageView() != null) {
                            getPageView().onFailed(e.getDisplayMessage());
                        }
                    }
                });
    }
}
