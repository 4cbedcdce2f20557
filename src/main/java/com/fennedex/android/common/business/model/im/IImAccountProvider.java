/*
 * Declares the IM account contract for the current login: an ImAccountInfo cache that setImAccount
 * or fetchAccount fills, getAccount and getAccountId read, and clear empties, plus a flag marking
 * nim login.
 */
package com.fennedex.android.common.business.model.im;

import com.fennedex.android.kit.common.api.bean.im.ImAccountInfo;
import com.fennedex.android.kit.common.network.callback.CallBack;

public interface IImAccountProvider {
    /**
     * 是否为nim登录
     */
    boolean isNimLogin();

    /**
     * 获取IM的accountId
     */
    String getAccountId();

    /**
     * 清空缓存
     */
    void clear();

    /**
     * 获取IM配置信息
     */
    ImAccountInfo getAccount();

    /**
     * Sets the cached account directly, with no callback, unlike fetchAccount.
     */
    void setImAccount(ImAccountInfo account);

    /**
     * 设置本次登录是否为nim登录
     *
     * @param isNimLogin true代表nim登录
     */
    void setIsNimLogin(boolean isNimLogin);

    /**
     * 获取IM相关信息
     *
     * @param callback 回调
     */
    void fetchAccount(CallBack<ImAccountInfo> callback);

}
