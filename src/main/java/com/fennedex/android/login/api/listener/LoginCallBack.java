/*
 * Single callback through which the login service reports either a successful login with its
 * profile data or a failure message.
 */
package com.fennedex.android.login.api.listener;

import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.android.login.api.bean.QQUserInfo;
import com.fennedex.android.login.api.bean.WxUserInfo;

/**
 * Description: 统一登录返回接口
 *
 */
public interface LoginCallBack {

    /**
     * Only the third-party info matching the login method is non-null: WeChat login fills
     * wxUserInfo and QQ login fills qqUserInfo; other methods pass null for both.
     */
    void onLoginSuccess(UserInfo userInfo, WxUserInfo wxUserInfo, QQUserInfo qqUserInfo);

    /**
     * Receives a user-facing message; blocked-account handling may also call this with an empty
     * string.
     */
    void onLoginFailed(String errorTip);

}
