/*
 * Holds one call spam record: channel, user, action, content and end time, with Lombok-generated
 * accessors.
 */
package com.fennedex.android.rtc.yunxincallkit.utils.spam;

import lombok.Data;

@Data
public class CallSpamBean {
    private long channelId; //频道 id
    private String uid; //云信 uid
    private int action;
    private String content;
    private long endTime;
}
