package com.fennedex.android.common.business.model.user;

import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.android.kit.common.network.callback.CallBack;

/**
 * getUserInfo returns cached info for the current user, and getUserInfoAndRefresh also refreshes
 * that cache. Both return synchronously, unlike fetchUserInfo.
 */
public interface IUserInfoProvider {

    /**
     * 获取当前登录用户的UserInfo
     *
     * @return UserInfo
     */
    UserInfo getUserInfo();

    /**
     * 获取当前登录用户的UserInfo，并刷新缓存
     *
     * @return UserInfo
     */
    UserInfo getUserInfoAndRefresh();

    /**
     * 异步获取当前登录用户的UserInfo信息
     *
     * @param callback 回调
     */
    void fetchUserInfo(CallBack<UserInfo> callback);

    /**
     * 异步获取某用户的个人信息
     *
     * @param targetUid 对方uid
     * @param callback 回调
     */
    void fetchUserInfo(String targetUid, CallBack<UserInfo> callback);

    /**
     * 清空缓存
     */
    void clear();

}
