/*
 * Holds one stored one-to-one chat message as a Lombok @Data bean, so getters, setters,
 * equals/hashCode and toString are generated; createdTime and updatedTime default to the moment
 * the object is built.
 */
package com.fennedex.android.data.db.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Description:1v1聊天消息(tab_message_1v1)
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class Message1v1Entity extends DBEntity {
    private Long _id;
    private String msgId;
    private Long fromUid;
    private Long toUid;
    private String body;
    private String attach;
    private int sceneType;
    private int msgType;
    private int status;
    private long msgTime;
    private Long expireAt;
    private long createdTime = System.currentTimeMillis();
    private long updatedTime = System.currentTimeMillis();
}
