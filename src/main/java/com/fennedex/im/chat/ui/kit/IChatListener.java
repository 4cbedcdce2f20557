/*
 * Single callback that receives a session id string and its NIM session type.
 */
package com.fennedex.im.chat.ui.kit;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 会话切换通知
 */
public interface IChatListener {
    void onSessionChange(String sessionId, SessionTypeEnum sessionType);
}
