/*
 * Holds list-wide display settings that ChatMessageAdapter passes to every view holder on bind; a
 * null text color or size leaves the layout's own value in place.
 */
package com.fennedex.im.chat.ui.kit.view.message;

/**
 * 消息列表的外观设置
 */
public class MessageProperties {
    /**
     * 单聊中自己发出的消息显示已读/未读
     */
    public boolean showP2pMessageStatus = true;
    private Integer messageTextColor;
    private Integer messageTextSize;

    public Integer getMessageTextColor() {
        return messageTextColor;
    }

    public void setMessageTextColor(Integer messageTextColor) {
        this.messageTextColor = messageTextColor;
    }

    public Integer getMessageTextSize() {
        return messageTextSize;
    }

    public void setMessageTextSize(Integer messageTextSize) {
        this.messageTextSize = messageTextSize;
    }
}
