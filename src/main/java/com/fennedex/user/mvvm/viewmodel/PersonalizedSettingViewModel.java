/*
 * Loads the user's personalized settings from the user service and passes them to the view.
 * loadConfig makes one request. Success goes to onConfigLoaded, and failure first runs the base
 * ApiCallBack error handling, then onLoadFailed with the display message.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.setting.PersonalizedSettingBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IPersonalizedSettingView;

public class PersonalizedSettingViewModel extends MvmBaseViewModel<IPersonalizedSettingView, SuperBaseModel> {

    @Override
    protected void initModel() {

    }

    /**
     * Each call starts a new request, and nothing here cancels or merges an earlier one, so
     * repeated calls can each deliver onConfigLoaded.
     */
    public void loadConfig() {
        BackendClient.getService(UserService.class).getPersonalizedSetting()
                .observeOnMain(true)
                .execute(new ApiCallBack<PersonalizedSettingBean>() {
                    @Override
                    public void onSuccess(PersonalizedSettingBean data) {
                        if (getPageView() != null) {
                            getPageView().onConfigLoaded(data);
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
