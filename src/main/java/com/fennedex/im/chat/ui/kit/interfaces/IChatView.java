/*
 * Contract a chat page uses to reach its message list, append one message, hand in its action
 * proxy and get the root view.
 */
package com.fennedex.im.chat.ui.kit.interfaces;

import android.view.View;

import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.view.message.ChatMessageListView;

/**
 * 聊天视图：消息列表、输入区与页面代理
 */
public interface IChatView {

    ChatMessageListView getMessageListView();

    void appendMessage(ChatMessageBean message);

    void setMessageProxy(IMessageProxy proxy);

    View getRootView();
}
