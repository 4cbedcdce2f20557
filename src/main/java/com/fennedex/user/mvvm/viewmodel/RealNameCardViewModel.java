/*
 * Fetches the user's stored real-name information on each call and passes it to the card view.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.auth.RealNameInfoBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IRealNameCardView;

public class RealNameCardViewModel extends MvmBaseViewModel<IRealNameCardView, SuperBaseModel> {

    @Override
    protected void initModel() {

    }

    public void getRealNameInfo() {
        BackendClient.getService(UserService.class).getRealNameInfo()
                .observeOnMain(true).execute(new ApiCallBack<RealNameInfoBean>() {
            // Only success is handled. On an error the base ApiCallBack behaviour applies and the
            // view receives no call.
            @Override
            public void onSuccess(RealNameInfoBean data) {
                if (getPageView() != null) {
                    getPageView().onLoadFinish(data);
                }
            }
        });
    }
}
