/*
 * Fetches the configuration of the user's main personal page from the user service and hands it to
 * the view. One call, loadConfig, holds the whole flow. The result goes to onLoadConfig, and
 * errors run the base ApiCallBack handling before onLoadFailed receives the display message.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.mine.MinePageBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IMineFragmentView;

public class MineViewModel extends MvmBaseViewModel<IMineFragmentView, SuperBaseModel> {

    @Override
    protected void initModel() {
    }

    public void loadConfig() {
        BackendClient.getService(UserService.class).getMinePageConfig()
                .observeOnMain(true)
                .execute(new ApiCallBack<MinePageBean>() {

                    @Override
                    public void onSuccess(MinePageBean data) {
                        // The view may have been detached while the request was in flight, so the
                        // result is dropped in that case.
                        if (getPageView() != null) {
                            getPageView().onLoadConfig(data);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (getPageView() != null) {
                            getPageView().onLoadFailed(e.getDisplayMessage());
                        }
                    }
                });
    }
}
