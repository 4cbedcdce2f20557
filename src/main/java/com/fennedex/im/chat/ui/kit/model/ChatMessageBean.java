/*
 * One row of the chat list: it wraps an IMMessageInfo and adds the adapter view type and a revoked
 * flag.
 */
package com.fennedex.im.chat.ui.kit.model;

import com.fennedex.android.im.yunxin.msg.custom.utils.MessageUtils;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

/**
 * 消息列表的一项
 */
public class ChatMessageBean implements Serializable {
    private final IMMessageInfo messageData;
    private int viewType;
    private boolean revoked;

    public ChatMessageBean(IMMessageInfo messageData) {
        this.messageData = messageData;
        // revoked is computed once here and setMessage does not recompute it, so after a revoked
        // message is swapped in the flag stays as it was until setRevoked is called.
        this.revoked = messageData != null && messageData.getMessage() != null
                && MessageUtils.isRevokeMsg(messageData.getMessage());
    }

    public IMMessageInfo getMessageData() {
        return messageData;
    }

    public IMMessage getMessage() {
        // A bean built with null data yields null here rather than throwing.
        return messageData == null ? null : messageData.getMessage();
    }

    /**
     * 同一条消息被改动（撤回、回执等）后换入新的内容
     */
    public void setMessage(IMMessage message) {
        messageData.setMessage(message);
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isRevoked() {
        return revoked;
    }

    public void setRevoked(boolean revoked) {
        this.revoked = revoked;
    }

    /**
     * 同一条消息（按 uuid）
     */
    public boolean isSameMessage(ChatMessageBean other) {
        // False when either side has no message; otherwise the SDK's isTheSame decides.
        return other != null && getMessage() != null && getMessage().isTheSame(other.getMessage());
    }
}
