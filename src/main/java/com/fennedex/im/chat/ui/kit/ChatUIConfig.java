/*
 * Mutable holder for message display properties, the input menu handler and the chat listener.
 * Each field stays null until it is set.
 */
package com.fennedex.im.chat.ui.kit;

import com.fennedex.im.chat.ui.kit.view.message.MessageProperties;

/**
 * 聊天页的可选配置，由业务层填写
 */
public class ChatUIConfig {
    public MessageProperties messageProperties;
    public IChatInputMenu chatInputMenu;
    public IChatListener chatListener;
}
