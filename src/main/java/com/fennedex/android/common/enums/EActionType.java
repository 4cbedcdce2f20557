/*
 * Maps each tracked action to its integer code, from 1 for visible to 4 for message, plus a
 * readable remark.
 */
package com.fennedex.android.common.enums;

/**
 * Actions on a list item that are reported to the tracker.
 */
public enum EActionType {

    VISIBLE(1, "曝光"),
    CLICK(2, "点击"),
    BREAK_THE_ICE(3, "破冰"),
    MESSAGE(4, "私信"),
    ;

    private final int code;
    private final String remark;

    EActionType(int code, String remark) {
        this.code = code;
        this.remark = remark;
    }

    public int getCode() {
        return code;
    }

    public String getRemark() {
        return remark;
    }
}
