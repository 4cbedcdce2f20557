/*
 * Uses the same codes as the real-name states, "0" to "3", but is a separate type, so the two
 * verification flows cannot be mixed up at compile time.
 */
package com.fennedex.android.common.enums;

/**
 * Real-person (face) verification states.
 */
public enum ERealPersonAuthStatus {

    PENDING("0", "未认证"),
    APPROVING("1", "认证中"),
    APPROVED("2", "已认证"),
    DENIED("3", "认证失败"),
    ;

    private final String code;
    private final String remark;

    ERealPersonAuthStatus(String code, String remark) {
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
