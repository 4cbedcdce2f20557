/*
 * Fetches the appeal configuration for a given channel from the user-center service. A successful
 * result goes to the page view's loadSuccess, and a failure is shown as a toast with the error's
 * display message. Both callbacks check that the page view is still attached, so a response that
 * arrives after detaching is dropped. initModel has nothing to set up.
 */
package com.fennedex.user.appeal.mvvm;

import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.ucenter.AppealConfig;
import com.fennedex.android.kit.common.api.ucenter.UserCenterService;
import com.fennedex.android.kit.common.network.callback.SimpleCallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IAppealConfigView;

public class AppealConfigViewModel extends MvmBaseViewModel<IAppealConfigView, SuperBaseModel> {

    public void getAppealConfig(String channel) {
        BackendClient.getService(UserCenterService.class)
                .getAppealConfig(channel)
                .observeOnMain(true)
                .execute(new SimpleCallBack<AppealConfig>() {
                    @Override
                    public void onSuccess(boolean isCache, AppealConfig data) {
                        if (getPageView() != null) {
                            getPageView().loadSuccess(data);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (getPageView() != null) {
                            getPageView().showToast(e.getDisplayMessage());
                        }
                    }
                });
    }

    @Override
    protected void initModel() {

    }

}
