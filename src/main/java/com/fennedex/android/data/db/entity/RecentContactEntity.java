/*
 * Holds one stored conversation row: the session, its local flags and counters, and a copy of its
 * latest message as preview. Lombok generates accessors, equals/hashCode including the base class
 * part, and toString.
 */
package com.fennedex.android.data.db.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Description:会话(tab_recent_contact)
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class RecentContactEntity extends DBEntity {
    private Long _id;
    private Long sessionId;
    private int sessionType;
    /**
     * A null or 0.0 here counts as not supplied in updateRecentContactSync, which then keeps the
     * stored value.
     */
    private Double intimacy;
    private int stickTop;
    private int unread;
    private String lastMsgId;
    private long lastMsgTime;
    private String msgId;
    private long msgTime;
    private Long fromUid;
    private int sceneType;
    private int msgType;
    private int msgSubType;
    private String body;
    private int status;
    private int hidden;
    private int contactMsgNum;
    private int selfMsgNum;
    /**
     * updateRecentContactSync overwrites this default with the stored row's value, so the first
     * creation time survives later writes.
     */
    private long createdTime = System.currentTimeMillis();
    private long updatedTime = System.currentTimeMillis();
}
