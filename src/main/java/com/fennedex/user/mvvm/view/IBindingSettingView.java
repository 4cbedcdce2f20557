/*
 * View contract reporting each of two third-party binds with its flag and nickname, and delivering
 * loaded account settings.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.user.setting.AccountSettingsBean;
import com.fennedex.base.activity.IBaseView;

public interface IBindingSettingView extends IBaseView {
    void onWxBindSuccess(String wxFlag, String wxNickname);
    void onQQBindSuccess(String qqFlag, String qqNickname);
    void onLoadAccountSettings(AccountSettingsBean bean);
}
