/*
 * Abstract LoginCallBack whose two callbacks do nothing, so subclasses override only the outcome
 * they care about and ignore the other.
 */
package com.fennedex.android.login.api.listener;

import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.android.login.api.bean.QQUserInfo;
import com.fennedex.android.login.api.bean.WxUserInfo;

public abstract class EmptyLoginCallBack implements LoginCallBack {

    @Override
    public void onLoginFailed(String errorTip) {

    }

    @Override
    public void onLoginSuccess(UserInfo userInfo, WxUserInfo wxUserInfo, QQUserInfo qqUserInfo) {

    }

}
