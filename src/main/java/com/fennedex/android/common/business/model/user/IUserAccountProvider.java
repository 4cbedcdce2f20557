/*
 * Declares the logged-in account contract: setAccount stores the account, getAccount, getUid and
 * isLogin read it, isCurrentAccount compares a uid against it, and clear drops it.
 */
package com.fennedex.android.common.business.model.user;

import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;

public interface IUserAccountProvider {

    /**
     * 是否已登录
     */
    boolean isLogin();

    /**
     * 判断是否是当前登录账号
     */
    boolean isCurrentAccount(String uid);

    /**
     * 获取当前登录的uid
     */
    String getUid();

    /**
     * 获取当前登录账号
     */
    UserAccount getAccount();

    /**
     * 清空缓存
     */
    void clear();

    /**
     * 设置当前登录账号
     */
    void setAccount(UserAccount account);

}
