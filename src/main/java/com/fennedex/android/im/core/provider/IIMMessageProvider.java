package com.fennedex.android.im.core.provider;

import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.im.core.enums.ESessionType;
import com.fennedex.android.im.core.model.IMMessageBO;

import java.util.Map;

/**
 * IM 消息操作扩展接口
 * <p>
 * 提供发送消息(自定义)、管理本地消息 (保存、删除、撤回) 的能力。
 * </p>
 */
public interface IIMMessageProvider {

    /**
     * 发送自定义消息
     *
     * @param targetId   会话标识
     * @param sessionType 会话类型
     * @param bizType   业务消息的消息类型
     * @param attachment    业务消息的附件
     * @param content    消息的文本内容
     * @param callback   发送结果回调
     */
    void sendCustomMessage(Long targetId, ESessionType sessionType, int bizType,
                           IMAttachment attachment, String content, IIMCallback<IMMessageBO> callback);

    /**
     * 保存自定义消息到本地
     *
     * @param sessionId   会话ID
     * @param sessionType 会话类型
     * @param msgType     自定义消息类型
     * @param attachment  消息附件
     * @param content     消息内容
     * @param fromId      消息发送方accountId
     * @param timestamp   消息时间
     * @param extension   扩展属性
     */
    void saveMessageToLocal(Long sessionId, ESessionType sessionType, int msgType, IMAttachment attachment,
                            String content, Long fromId, long timestamp, Map<String, Object> extension);

    /**
     * 获取通用业务消息 Attachment
     *
     * @param data 业务消息数据 (由调用方传入)
     * @return 消息附件
     */
    @Deprecated
    IMAttachment getBizAttachment(Object data);

    /**
     * 保存撤回提示消息到本地
     *
     * @param sessionId   会话 ID
     * @param sessionType 会话类型
     * @param fromId      消息发送方accountId
     * @param content     提示文本 (如 "你撤回了一条消息")
     * @param timestamp   时间戳
     * @param isSelf      是否是自己撤回
     */
    void saveLocalRevokeHint(Long sessionId, ESessionType sessionType, Long fromId,
                             String content, long timestamp, boolean isSelf);

    /**
     * 清除指定会话的未读数
     *
     * @param sessionId   会话 ID
     * @param sessionType 会话类型
     */
    void clearUnread(Long sessionId, ESessionType sessionType);

    /**
     * 清除所有会话的未读数
     */
    void clearAllUnread();

    /**
     * 删除指定的最近会话
     *
     * @param sessionId   会话 ID
     * @param sessionType 会话类型
     * @param deleteRoam  是否同时删除云端漫游消息记录
     */
    void deleteRecentContact(Long sessionId, ESessionType sessionType, boolean deleteRoam);

    /**
     * 清空指定会话的聊天记录
     *
     * @param sessionId   会话 ID
     * @param sessionType 会话类型
     * @param deleteRecentContact 是否删除最近联系人
     */
    void clearChattingHistory(Long sessionId, ESessionType sessionType, boolean deleteRecentContact);
}
