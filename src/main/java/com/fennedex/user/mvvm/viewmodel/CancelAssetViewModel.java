/*
 * Loads the account-cancellation asset configuration from the user service and gives it to the
 * view. On failure it passes the error's display message to onFailed instead. Each callback checks
 * for a detached view before using it.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.cancel.CancelAssetBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IBindCancelAssetView;

/**
 * <p>Description : 注销</p>
 */
public class CancelAssetViewModel extends MvmBaseViewModel<IBindCancelAssetView, SuperBaseModel> {
    @Override
    protected void initModel() {
        // ignore
    }

    /**
     * Each call issues a fresh request, and nothing is cached between calls.
     */
    public void loadConfig() {
        BackendClient.getService(UserService.class)
                .getCancelAssetConfig()
                .observeOnMain(true)
                .execute(new ApiCallBack<CancelAssetBean>() {
                    @Override
                    public void onSuccess(CancelAssetBean data) {
                        if (getPageView() != null) {
                            getPageView().onConfigLoaded(data);
                        }
                    }

                    @Override
                    public void onError(ApiException error) {
                        // Calls the base onError before notifying the view, so the base error
                        // handling is kept.
                        super.onError(error);
                        if (getPageView() != null) {
                            getPageView().onFailed(error.getDisplayMessage());
                        }
                    }
                });
    }

}
