/*
 * Per-holder text color and size; null means not set, and a set value beats MessageProperties.
 */
package com.fennedex.im.chat.ui.kit.view.message.viewholder.options;

/**
 * 消息视图通用外观
 */
public class CommonUIOption {
    public Integer messageTextColor;
    public Integer messageTextSize;
}
