/*
 * Single callback that view holders call with a message once it is shown.
 */
package com.fennedex.im.chat.ui.kit.view.message.viewholder;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 消息展示到屏幕时回调（用于已读回执）
 */
public interface IMessageReader {
    void messageRead(IMMessage message);
}
