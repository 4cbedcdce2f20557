/*
 * Carries one chat message between the app and its local one-to-one message table. toEntity builds
 * a Message1v1Entity for storage, and the entity constructor rebuilds the object from a stored
 * row. Attachment data travels as JSON in the entity's attach column. Plain TEXT messages use that
 * column for a tips attachment in place of the general attachment, so both directions must apply
 * the same scene check.
 */
package com.fennedex.android.im.core.model;

import android.text.TextUtils;

import com.fennedex.android.data.db.entity.Message1v1Entity;
import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.im.core.attachment.biz.TextMessageAttachment;
import com.fennedex.android.im.core.enums.EMsgStatus;
import com.fennedex.android.im.core.enums.IMSceneType;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;

import java.io.Serializable;

import lombok.Data;

@Data
public class IMMessageBO implements Serializable {
    /**
     * 1v1 sessionId = toId
     */
    private Long sessionId;

    /**
     * 0: 1v1
     * 1: team
     */
    private int sessionType;

    /**
     * 消息ID
     */
    private String msgId;

    /**
     * 消息的发送者
     * 收：当前用户，其他用户
     * 发：当前用户
     */
    private Long fromUid;

    /**
     * 消息正文
     */
    private String body;

    /**
     * 系统消息、消息通知等，消息附带信息，扩展使用
     */
    private IMAttachment attach;

    /**
     * 场景类型{@link IMSceneType}
     */
    private int sceneType;

    /**
     * 消息类型
     */
    private int msgType;

    /**
     * 消息状态{@link EMsgStatus}
     */
    private int status;

    /**
     * 消息发送时间，毫秒数字
     */
    private long msgTime;

    /**
     * 消息过期时间，单位毫秒数字
     */
    private Long expireAt;

    /**
     * 文本主动展示的提示语
     */
    private String textTips;

    /**
     * 谊值代理对象
     */
    private Double intimacy;

    /**
     * Copies fields one for one, storing sessionId as the recipient uid. sessionType and intimacy
     * are not written, and updatedTime is stamped with the current clock on each call.
     */
    public Message1v1Entity toEntity() {
        Message1v1Entity msg = new Message1v1Entity();
        msg.setMsgId(this.msgId);
        msg.setFromUid(this.fromUid);
        msg.setToUid(this.sessionId);
        msg.setBody(this.body);
        msg.setSceneType(this.sceneType);
        msg.setMsgType(this.msgType);
        msg.setStatus(this.status);
        msg.setMsgTime(this.msgTime);
        msg.setExpireAt(this.expireAt);

        // For a TEXT scene (code 1000) with non-null textTips, the column holds only the
        // serialized tips and attach is dropped; in every other case attach is serialized as is.
        if (IMSceneType.TEXT.getCode() == this.sceneType && this.textTips != null) {
            TextMessageAttachment textAttach = TextMessageAttachment.builder().tips(this.textTips).build();
            msg.setAttach(GsonUtils.toJson(textAttach));
        } else {
            msg.setAttach(GsonUtils.toJson(this.attach));
        }

        msg.setUpdatedTime(System.currentTimeMillis());
        return msg;
    }

    /**
     * True only for status code 3; SUCCESS, UNREAD and all other codes count as not read.
     */
    public boolean isRead() {
        return EMsgStatus.READ.getCode() == this.status;
    }

    /**
     * Needed because declaring the entity constructor removes the implicit no-argument one.
     */
    public IMMessageBO() {
    }

    /**
     * sessionType is fixed at 0, the P2P code, for every row read here.
     */
    public IMMessageBO(Message1v1Entity entity) {
        this.sessionId = entity.getToUid();
        this.sessionType = 0;
        this.msgId = entity.getMsgId();
        this.fromUid = entity.getFromUid();
        this.body = entity.getBody();
        this.sceneType = entity.getSceneType();
        this.msgType = entity.getMsgType();
        this.status = entity.getStatus();
        this.msgTime = entity.getMsgTime();
        this.expireAt = entity.getExpireAt();

        // An empty or null attach column leaves both attach and textTips null. For TEXT rows the
        // JSON is read as a tips attachment, and textTips is set only when its tips are non-empty;
        // other rows parse it as the general attachment type.
        if (!TextUtils.isEmpty(entity.getAttach())) {
            if (IMSceneType.TEXT.getCode() == entity.getSceneType() && entity.getAttach() != null) {
                TextMessageAttachment textAttach = GsonUtils.fromLocalJson(entity.getAttach(),
                        TextMessageAttachment.class);
                if (!TextUtils.isEmpty(textAttach.getTips())) {
                    this.textTips = textAttach.getTips();
                }
            } else {
                this.attach = GsonUtils.fromLocalJson(entity.getAttach(), IMAttachment.class);
            }
        }
    }
}
