/*
 * Maps the string codes "0" to "3" to chat sources, each with a remark, and parseCode turns a
 * received code back into a constant.
 */
package com.fennedex.android.common.notification.enums;

import java.util.Objects;

/**
 * 聊天信息来源
 */
public enum EChatInfoSrc {
    UN_KNOWN("0", "未知来源"),

    CHAT("1", "聊天对话框"),

    RTC_AUDIO("2", "语音通话"),

    RTC_VIDEO("3", "视频通话")
    ;

    private final String code;
    private final String remark;


    EChatInfoSrc(String code, String remark) {
        this.code = code;
        this.remark = remark;
    }

    public String getCode() {
        return code;
    }


    public String getRemark() {
        return remark;
    }


    /**
     * Objects.equals lets a null code pass without an exception. parseCode("2") returns RTC_AUDIO,
     * while an unmatched code such as "9" returns null rather than UN_KNOWN.
     */
    public static EChatInfoSrc parseCode(String code) {
        for(EChatInfoSrc t : values()) {
            if(Objects.equals(t.getCode(), code)) {
                return t;
            }
        }
        return null;
    }
}
