/*
 * Loads the cancellation record configuration from the user service and passes it, or the
 * failure's display message, to the view. Both callbacks skip the view when it is detached.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.cancel.CancelRecordBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IBindCancelRecordView;

/**
 * <p>Description : 注销资产记录</p>
 */
public class CancelRecordViewModel extends MvmBaseViewModel<IBindCancelRecordView, SuperBaseModel> {
    @Override
    protected void initModel() {
        // ignore
    }

    public void loadConfig() {
        BackendClient.getService(UserService.class)
                .getCancelRecordConfig()
                .observeOnMain(true)
                .execute(new ApiCallBack<CancelRecordBean>() {
                    @Override
                    public void onSuccess(CancelRecordBean data) {
                        if (getPageView() != null) {
                            getPageView().onConfigLoaded(data);
                        }
                    }

                    // super.onError is not called here, so the error goes only to the view's
                    // onFailed.
                    @Override
                    public void onError(ApiException error) {
                        if (getPageView() != null) {
                            getPageView().onFailed(error.getDisplayMessage());
                        }
                    }
                });
    }
}
