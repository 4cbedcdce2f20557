/*
 * Loads the level configuration for a given ERichCharmLevel type and shows it on the level view.
 * When an error carries no display text, a generic retry message is used instead.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.RichCharmLevelBean;
import com.fennedex.android.kit.common.api.enums.ERichCharmLevel;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IRichCharmLevelView;

public class RichCharmLevelViewModel extends MvmBaseViewModel<IRichCharmLevelView, SuperBaseModel> {
    @Override
    protected void initModel() {

    }

    /**
     * levelType selects which configuration the user service returns. One request is made per call
     * and nothing is cached.
     */
    public void loadConfig(ERichCharmLevel levelType) {
        BackendClient.getService(UserService.class).getRichCharmConfig(levelType)
                .observeOnMain(true).execute(new ApiCallBack<RichCharmLevelBean>() {
            @Override
            public void onSuccess(RichCharmLevelBean data) {
                if (getPageView() != null) {
                    getPageView().onConfigLoaded(data);
                }
            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
                if (getPageView() != null) {
                    // Both a null and an empty display message fall back to the fixed retry text,
                    // so onFailed is always given a non-empty string.
                    String errorMsg = StringUtils.isNullOrEmpty(exception.getDisplayMessage()) ?
                            "请求失败，请重试！" : exception.getDisplayMessage();
                    getPageView().onFailed(errorMsg);
                }
            }
        });
    }
}
