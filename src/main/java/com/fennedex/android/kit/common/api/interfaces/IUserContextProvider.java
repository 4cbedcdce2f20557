/*
 * Supplies the current user id and shared request headers, and receives a callback when the login
 * becomes invalid.
 */
package com.fennedex.android.kit.common.api.interfaces;

import java.util.Map;

public interface IUserContextProvider {


    /**
     * 获取用户id
     */
    String getUid();

    /**
     * 获取公共请求 头
     */
    Map<String,String> getCommonHeaders();

    /**
     * 当用户登录失效时回调此方法
     */
    void onUnauthorized();


}
