/*
 * Callbacks the complete-registration screen receives: the loaded registration config, a load
 * failure message, and a successful save.
 */
package com.fennedex.android.login.xinyu.mvvm.view;

import com.fennedex.android.kit.common.api.bean.ucenter.RegConfigBean;
import com.fennedex.base.activity.IBaseView;

import lombok.NonNull;

public interface ILoginCompleteRegView extends IBaseView {

    void loadConfig(@NonNull RegConfigBean configBean);

    void loadFailed(String msg);

    void onUpdateRegInfoSuccess();
}
