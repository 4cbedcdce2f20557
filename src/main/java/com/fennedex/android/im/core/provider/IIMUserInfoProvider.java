package com.fennedex.android.im.core.provider;

import com.fennedex.android.im.core.model.UserInfoBO;

import java.util.List;

/**
 * IM 用户信息扩展接口。
 * <p>
 * 用于获取用户相关信息，如昵称、头像等。
 */
public interface IIMUserInfoProvider {

    /**
     * 获取用户信息
     *
     * @param accountId 用户 accountId
     * @return 用户信息 BO
     */
    UserInfoBO getUserInfo(Long accountId);

    /**
     * 拉取用户信息列表
     *
     * @param accountIds accountId 集合
     * @param callback   拉取结果回调
     */
    void fetchUserInfo(List<Long> accountIds, IIMCallback<List<UserInfoBO>> callback);
}
