/*
 * Maps each ID verification state to a string code, from "0" for unverified to "3" for failed,
 * with a readable remark. There is no parse method, so callers compare codes themselves.
 */
package com.fennedex.android.common.enums;

/**
 * Real-name (ID) verification states.
 */
public enum ERealNameAuthStatus {

    PENDING("0", "未认证"),
    APPROVING("1", "认证中"),
    APPROVED("2", "已认证"),
    DENIED("3", "认证失败"),
    ;

    private final String code;
    private final String remark;

    ERealNameAuthStatus(String code, String remark) {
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
