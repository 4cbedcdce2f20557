/*
 * Lists account states as string codes "0" to "4", from normal through cancelled, muted and
 * blocked to permanently blocked, with no lookup from a code.
 */
package com.fennedex.android.common.enums;

public enum EUserStatus {
    NORMAL("0", "正常"),
    CANCELED("1", "账号已注销"),
    LOCKED("2", "账号已被禁言"),
    BLOCKED("3", "账号已被封禁"),
    PERMANENT_BLOCKED("4", "账号已被永久封禁"),

    ;

    private final String code;
    private final String remark;

    EUserStatus(String code, String remark) {
        this.code = code;
        this.remark = remark;
    }

    public String getCode() {
        return code;
    }

    public String getRemark() {
        return remark;
    }
}
