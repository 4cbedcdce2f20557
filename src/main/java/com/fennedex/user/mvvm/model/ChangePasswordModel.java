/*
 * Issues password requests to the user-center service and passes each response to the caller's
 * CallBack; the model keeps no state and its load step is empty.
 */
package com.fennedex.user.mvvm.model;

import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.ucenter.UserCenterService;
import com.fennedex.android.kit.common.network.callback.CallBack;
import com.fennedex.base.model.BaseModel;

public class ChangePasswordModel<T> extends BaseModel<T> {

    private static final String TAG = "ChangePasswordModel";

    /**
     * Needs the current password alongside the new one.
     */
    public void changePassword(String oldPasswd, String passwd, CallBack<UpdateBean> callback) {
        BackendClient.getService(UserCenterService.class)
                .changePasswd(oldPasswd, passwd).execute(callback);
    }

    /**
     * Sends only the new password, with no old one.
     */
    public void settingPassword(String passwd, CallBack<UpdateBean> callback) {
        BackendClient.getService(UserCenterService.class)
                .updatePasswd(passwd).execute(callback);
    }

    @Override
    protected void load() {

    }
}
