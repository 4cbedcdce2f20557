/*
 * Charge-settings view contract, not extending IBaseView, with success and failure callbacks for
 * both loading and updating.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.user.setting.ChargeSettingsBean;

public interface IChargeSettingsView {

    void onConfigLoaded(ChargeSettingsBean result);
    void onLoadFailed(String message);

    void onUpdateSuccess(String message);
    void onUpdateFailed(String message);
}
