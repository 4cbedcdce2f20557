/*
 * Fetches the user's authentication-channel configuration from the user service and reports it to
 * the bind-auth view. On failure it passes the error's display message to onFailed instead. The
 * view is looked up again inside each callback and skipped when null, since it may detach while
 * the request is in flight.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.auth.UserAuthBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IBindAuthView;

/**
 * <p>Description : 绑定相关认证渠道数据</p>
 */
public class AuthViewModel extends MvmBaseViewModel<IBindAuthView, SuperBaseModel> {

    @Override
    protected void initModel() {
        // ignore
    }

    public void getConfig() {
        BackendClient.getService(UserService.class)
                .getUserAuthConfig()
                .observeOnMain(true)
                .execute(new ApiCallBack<UserAuthBean>() {
                    @Override
                    public void onSuccess(UserAuthBean data) {
                        if (getPageView() != null) {
                            getPageView().onConfigLoaded(data);
                        }
                    }

                    @Override
                    public void onError(ApiException error) {
                        // super.onError runs first so the base callback's own error handling still
                        // happens before the view is told.
                        super.onError(error);
                        if (getPageView() != null) {
                            getPageView().onFailed(error.getDisplayMessage());
                        }
                    }
                });
    }
}
