/*
 * Adapts a UserInfoBO to the NIM UserInfo interface for notifications by passing each getter
 * through to the wrapped object; the account is the uid turned into text.
 */
package com.fennedex.android.im.yunxin.msg.custom.converter.bean;

import com.fennedex.android.im.core.model.UserInfoBO;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * 通知栏使用的用户信息
 */
public class YunxinUserInfo implements UserInfo {

    private final UserInfoBO userInfo;

    public YunxinUserInfo(UserInfoBO userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public String getAccount() {
        // For a uid of 1001 this returns "1001".
        return String.valueOf(userInfo.getUid());
    }

    @Override
    public String getName() {
        return userInfo.getShowName();
    }

    @Override
    public String getAvatar() {
        return userInfo.getAvatar();
    }
}
