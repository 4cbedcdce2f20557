/*
 * Serializable value object holding one recent conversation row together with the contact's
 * display fields; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.fennedex.android.data.db.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 会话
 */
@Data
public class RecentContactVO implements Serializable {
    /**
     * Boxed fields like this can be null, while primitive ones such as unread default to 0.
     */
    private Long sessionId;
    private int sessionType;
    private Double intimacy;
    private int stickTop;
    private int unread;
    private String lastMsgId;
    private long lastMsgTime;
    private String msgId;
    private long msgTime;
    private Long fromUid;
    private String fromNick;
    private int sceneType;
    private int msgType;
    private int msgSubType;
    private String body;
    private int status;
    private int hidden;
    private int contactMsgNum;
    private int selfMsgNum;
    private Integer clientId;
    private int priority;

    //联系人展示数据
    private String nick;
    private String alias;
    private Integer gender;
    private String avatar;
    private String birth;
    private Double lat;
    private Double lng;
    private String location;
    private String vip;
    private String activeTime;

    /**
     * The generated equals calls this check, so only RecentContactVO instances, subclasses
     * included, can equal one.
     */
    public boolean canEqual(Object o) {
        return o instanceof RecentContactVO;
    }
}
