/*
 * Binds an Alipay account and name through the user-center service and drives the view's dialogs
 * across the request's lifecycle. onStart shows a loading dialog, and both outcomes dismiss it
 * before showing a status dialog. On success the returned BindAccountBean goes to onBindSuccess
 * after the success status is shown. On failure the error's display message is shown.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.ucenter.BindAccountBean;
import com.fennedex.android.kit.common.api.ucenter.UserCenterService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IBindAlipayView;

public class BindAlipayViewModel extends MvmBaseViewModel<IBindAlipayView, SuperBaseModel> {

    @Override
    protected void initModel() {
        // ignore
    }

    /**
     * Both arguments go to the server as given, with no emptiness check at this point.
     */
    public void bindAlipay(String alipayAccount, String alipayName) {
        BackendClient.getService(UserCenterService.class)
                .bindAlipayAccount(alipayAccount, alipayName)
                .execute(new ApiCallBack<BindAccountBean>() {
                    @Override
                    public void onStart() {
                        if (getPageView() != null) {
                            getPageView().showLoadingDialog("绑定中，请稍候...");
                        }
                    }

                    @Override
                    public void onError(ApiException error) {
                        super.onError(error);
                        if (getPageView() != null) {
                            getPageView().dismissLoadingDialog();
                            // The failure dialog passes a 1500 ms duration, while the success
                            // dialog below uses the overload without one.
                            getPageView().showStatusDialog(false, error.getDisplayMessage(), 1500L);
                        }
                    }

                    @Override
                    public void onSuccess(BindAccountBean data) {
                        if (getPageView() != null) {
                            getPageView().dismissLoadingDialog();
                            getPageView().showStatusDialog(true, "绑定成功");
                            getPageView().onBindSuccess(data);
                        }
                    }
                });
    }
}
