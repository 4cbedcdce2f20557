/*
 * Reads the chat charge configuration and saves the text, voice and video prices. Each call goes
 * straight to UserService, and its result arrives on the main thread. Every request is independent
 * and reports to the view through callbacks. A null check before each view call covers a view that
 * detached while the request was in flight.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.user.setting.ChargeSettingsBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IChargeSettingsView;

/**
 * 聊天收费标准 model
 */
public class ChargeViewModel  extends MvmBaseViewModel<IChargeSettingsView, SuperBaseModel> {
    /**
     * Left empty because no model is used; every request goes through BackendClient.
     */
    @Override
    protected void initModel() {
    }

    public void loadConfig(){
        // On success the fetched bean goes straight to onConfigLoaded. On error the base handler
        // runs first, then the view gets a fixed retry message.
        BackendClient.getService(UserService.class).getChargeConfig()
                .observeOnMain(true)
                .execute(new ApiCallBack<ChargeSettingsBean>() {
                    @Override
                    public void onSuccess(ChargeSettingsBean bean) {
                        if (getPageView() != null) {
                            getPageView().onConfigLoaded(bean);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Calling super keeps the base ApiCallBack error handling before the view
                        // is notified.
                        super.onError(e);
                        if (getPageView() != null) {
                            getPageView().onLoadFailed("获取失败，请重试！");
                        }
                    }
                });
    }

    /**
     * @param price 文字收费
     */
    public void updateTextCharge(int price){
        // Sends the text price as given. All three update methods share the same success and
        // failure messages, so the message alone does not tell the view which charge changed.
        BackendClient.getService(UserService.class).updateTextCharge(price)
                .observeOnMain(true)
                .execute(new ApiCallBack<UpdateBean>() {
                    @Override
                    public void onSuccess(UpdateBean bean) {
                        // Reports success once any response arrives. The UpdateBean content is not
                        // checked.
                        if (getPageView() != null) {
                            getPageView().onUpdateSuccess("更新成功！");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (getPageView() != null) {
                            getPageView().onUpdateFailed("更新失败，请重试！");
                        }
                    }
                });
    }

    /**
     * @param price 语音收费
     */
    public void updateVoiceCharge(int price){
        // Same flow as the text charge, but against the voice price endpoint.
        BackendClient.getService(UserService.class).updateVoiceCharge(price)
                .observeOnMain(true)
                .execute(new ApiCallBack<UpdateBean>() {
                    @Override
                    public void onSuccess(UpdateBean bean) {
                        if (getPageView() != null) {
                            getPageView().onUpdateSuccess("更新成功！");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (getPageView() != null) {
                            getPageView().onUpdateFailed("更新失败，请重试！");
                        }
                    }
                });
    }

    /**
     * @param price 视频收费
     */
    public void updateVideoCharge(int price){
        // Same flow as the text charge, but against the video price endpoint.
        BackendClient.getService(UserService.class).updateVideoCharge(price)
                .observeOnMain(true)
                .execute(new ApiCallBack<UpdateBean>() {
                    @Override
                    public void onSuccess(UpdateBean bean) {
                        if (getPageView() != null) {
                            getPageView().onUpdateSuccess("更新成功！");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (getPageView() != null) {
                            getPageView().onUpdateFailed("更新失败，请重试！");
                        }
                    }
                });
    }
}
