package com.fennedex.android.im.core.observer;

import java.util.List;

/**
 * <p>====================================================================================</p></br>
 *
 * Description: 消息变更/消息收发回调接口
 *
 * <p>====================================================================================</p></br>
 */

public interface IIMMessageObserver {

    /**
     * 自定义会话
     *
     * @param customNotification 自定义会话
     */
    default void onCustomNotification(Object customNotification) {
    }

    /**
     * 消息变更
     *
     * @param message 消息
     */
    default void onMessageUpdate(Object message) {
    }

    /**
     * 接收消息
     *
     * @param messages 新消息集合
     */
    default void onReceiveMessages(List<Object> messages) {
    }
}
