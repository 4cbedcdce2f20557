/*
 * Implements the app's message operations on the NIM SDK. It builds custom, tip and empty messages
 * from session ids and app session types, and wraps app attachments in CustomAttachmentWrapper. It
 * then calls MsgService to send, store locally, clear unread counts, delete conversations and
 * clear history. Before every SDK call, session ids are turned into text and app session type
 * codes are converted with MessageUtils.toNimSessionType. Results of the asynchronous calls go to
 * SendMessageCallback, SaveMessageCallback and ClearNonHumanMessagesCallback.
 */
package com.fennedex.android.im.yunxin.msg.custom.provider;

import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.im.core.enums.ESessionType;
import com.fennedex.android.im.core.enums.IMSceneType;
import com.fennedex.android.im.core.model.IMMessageBO;
import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.im.core.provider.IIMMessageProvider;
import com.fennedex.android.im.yunxin.msg.custom.attachment.CustomAttachmentWrapper;
import com.fennedex.android.im.yunxin.msg.custom.utils.MessageUtils;
import com.fennedex.android.im.yunxin.msg.custom.utils.PushHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * 云信消息操作实现
 */
public class YunxinMessageProvider implements IIMMessageProvider {

    static final String TAG = "YunxinMessageProvider";

    @Override
    public void sendCustomMessage(Long targetId, ESessionType sessionType, int bizType, IMAttachment attachment,
                                  String content, IIMCallback<IMMessageBO> callback) {
        // The content text and the wrapped app attachment travel together in one custom message
        // addressed to the target id as text.
        IMMessage message = MessageBuilder.createCustomMessage(String.valueOf(targetId),
                MessageUtils.toNimSessionType(sessionType.getCode()), content, new CustomAttachmentWrapper(attachment));
        // The business type goes into the remote extension built from bizType.
        message.setRemoteExtension(MessageUtils.buildRemoteExtMap(bizType));
        // Push text is set on the finished message just before it is sent.
        PushHelper.setPushContent(message);
        // The callback gets both the caller's callback and the sent message to report the outcome.
        NIMClient.getService(MsgService.class).sendMessage(message, false)
                .setCallback(new SendMessageCallback(callback, message));
    }

    @Override
    public void saveMessageToLocal(Long sessionId, ESessionType sessionType, int msgType, IMAttachment attachment,
                                   String content, Long fromId, long timestamp, Map<String, Object> extension) {
        IMMessage message = MessageBuilder.createCustomMessage(String.valueOf(sessionId),
                MessageUtils.toNimSessionType(sessionType.getCode()), content, new CustomAttachmentWrapper(attachment));
        // The sender is set explicitly, so a locally stored message shows fromId as its author
        // instead of the current account.
        message.setFromAccount(String.valueOf(fromId));
        // Caller extension entries are merged over the base map, so a key present in both keeps
        // the caller's value; a null extension leaves the base map as is.
        Map<String, Object> ext = MessageUtils.buildRemoteExtMap(msgType);
        if (extension != null) {
            ext.putAll(extension);
        }
        message.setRemoteExtension(ext);
        // The message is stored with the caller's timestamp instead of the current time.
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(message, true, timestamp)
                .setCallback(new SaveMessageCallback());
    }

    @Override
    public IMAttachment getBizAttachment(Object data) {
        // Returns the app attachment only for an SDK message whose attachment is a
        // CustomAttachmentWrapper; any other object, null included, gives null.
        if (data instanceof IMMessage) {
            MsgAttachment attachment = ((IMMessage) data).getAttachment();
            if (attachment instanceof CustomAttachmentWrapper) {
                return ((CustomAttachmentWrapper) attachment).getBizAttachment();
            }
        }
        return null;
    }

    @Override
    public void saveLocalRevokeHint(Long sessionId, ESessionType sessionType, Long fromId, String content,
                                    long timestamp, boolean isSelf) {
        IMMessage message = MessageBuilder.createTipMessage(String.valueOf(sessionId),
                MessageUtils.toNimSessionType(sessionType.getCode()));
        message.setFromAccount(String.valueOf(fromId));
        // With isSelf the text says that you recalled a message, otherwise that the other side
        // did.
        message.setContent((isSelf ? "你" : "对方") + "撤回了一条消息");
        Map<String, Object> local = new HashMap<>();
        // This flag lives in the local extension, which marks the tip as a revoke hint made on
        // this device.
        local.put("revoke_message_local", true);
        if (isSelf) {
            // 自己撤回的原文保留在本地，供重新编辑
            local.put("revoke_message_content", content);
        }
        message.setLocalExtension(local);
        // The remote extension carries the REVOKE_HINT scene code, built the same way as the
        // business type of custom messages.
        message.setRemoteExtension(MessageUtils.buildRemoteExtMap(IMSceneType.REVOKE_HINT.getCode()));
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(message, true, timestamp)
                .setCallback(new SaveMessageCallback());
    }

    @Override
    public void clearUnread(Long sessionId, ESessionType sessionType) {
        NIMClient.getService(MsgService.class).clearUnreadCount(String.valueOf(sessionId),
                MessageUtils.toNimSessionType(sessionType.getCode()));
    }

    @Override
    public void clearAllUnread() {
        NIMClient.getService(MsgService.class).clearAllUnreadCount();
    }

    @Override
    public void deleteRecentContact(Long sessionId, ESessionType sessionType, boolean deleteRoam) {
        SessionTypeEnum type = MessageUtils.toNimSessionType(sessionType.getCode());
        // With deleteRoam the chat history is cleared first, then the conversation entry is
        // removed; without it only the entry goes.
        if (deleteRoam) {
            NIMClient.getService(MsgService.class).clearChattingHistory(String.valueOf(sessionId), type);
        }
        NIMClient.getService(MsgService.class).deleteRecentContact2(String.valueOf(sessionId), type);
    }

    @Override
    public void clearChattingHistory(Long sessionId, ESessionType sessionType, boolean deleteRecentContact) {
        SessionTypeEnum type = MessageUtils.toNimSessionType(sessionType.getCode());
        NIMClient.getService(MsgService.class).clearChattingHistory(String.valueOf(sessionId), type);
        // The reverse of deleteRecentContact: history is always cleared, and the conversation
        // entry is removed only on request.
        if (deleteRecentContact) {
            NIMClient.getService(MsgService.class).deleteRecentContact2(String.valueOf(sessionId), type);
        }
    }

    /**
     * 分批（每批 100 条）删除 targetTime 之后的非真人消息
     */
    public void clearNonHumanMessagesRecursively(Long sessionId, ESessionType sessionType, long targetTime) {
        MsgService msgService = NIMClient.getService(MsgService.class);
        // An empty message at targetTime serves as the anchor; QUERY_NEW with a limit of 100 reads
        // up to 100 messages newer than it. The callback gets this provider and the service for
        // any follow-up calls.
        IMMessage anchor = MessageBuilder.createEmptyMessage(String.valueOf(sessionId),
                MessageUtils.toNimSessionType(sessionType.getCode()), targetTime);
        msgService.queryMessageListEx(anchor, QueryDirectionEnum.QUERY_NEW, 100, true)
                .setCallback(new ClearNonHumanMessagesCallback(this, msgService, sessionId, sessionType));
    }
}
