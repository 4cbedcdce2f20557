/*
 * Pairs an IMMessage with its sender's profile, which is looked up only when first asked for.
 */
package com.fennedex.im.chat.ui.kit.model;

import com.fennedex.android.im.core.model.UserInfoBO;
import com.fennedex.android.im.core.repo.UserInfoRepository;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

/**
 * 一条消息及其发送者信息
 */
public class IMMessageInfo implements Serializable {
    private IMMessage message;
    private UserInfoBO fromUser;

    public IMMessageInfo(IMMessage message) {
        this.message = message;
    }

    public IMMessage getMessage() {
        return message;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }

    /**
     * 发送者资料（本地库或用户信息提供者），取一次后缓存
     */
    public UserInfoBO getFromUser() {
        if (fromUser == null && message.getFromAccount() != null) {
            try {
                // The sender account is parsed as a number for the repository lookup. A
                // non-numeric account is swallowed and leaves fromUser null, and so does a null
                // result, so the lookup runs again on the next call.
                fromUser = UserInfoRepository.getInstance().getUserInfo(Long.valueOf(message.getFromAccount()));
            } catch (NumberFormatException ignored) {
            }
        }
        return fromUser;
    }
}
