/*
 * Holds one chat partner's settings, with accessors and toString generated by Lombok.
 */
package com.fennedex.android.kit.common.api.bean.im;

import lombok.Data;
import lombok.ToString;

/***
 * 聊天设置信息
 */
@Data
@ToString
public class ChatSettingInfo {
    private String uid;
    private String nickname;
    private String alias;
    /**
     * 头像图片
     */
    private String avatar;
    /**
     * 最后活跃时间
     */
    private String activeTime;
    /**
     * Boxed, so it can be null when unset, unlike blocked, which defaults to false.
     */
    private Boolean follow;
    private boolean blocked; // 是否将其拉黑
}
