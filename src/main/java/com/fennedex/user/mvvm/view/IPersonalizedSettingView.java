/*
 * Personalized-settings view contract, outside IBaseView, getting loaded configuration or a
 * failure message.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.user.setting.PersonalizedSettingBean;

public interface IPersonalizedSettingView {

    void onConfigLoaded(PersonalizedSettingBean result);
    void onLoadFailed(String message);
}
