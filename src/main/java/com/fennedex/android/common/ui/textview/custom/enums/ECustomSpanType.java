/*
 * Maps integer codes from span data to span kinds, each with a readable remark, falling back to
 * UNKNOWN.
 */
package com.fennedex.android.common.ui.textview.custom.enums;

/**
 * 自定义Span类型
 */
public enum ECustomSpanType {
    UNKNOWN(0, "未知类型"),
    @Deprecated ACTIVITY(2, "页面跳转链接"),
    APP_LINK(3, "App统一跳转链接");

    private final int code;

    private final String remark;

    ECustomSpanType(int code, String remark) {
        this.code = code;
        this.remark = remark;
    }

    public int getCode() {
        return code;
    }

    public String getRemark() {
        return remark;
    }

    public int getValue() {
        return this.code;
    }

    /**
     * Linear scan by code; any code without a constant, such as 1, yields UNKNOWN rather than
     * null.
     */
    public static ECustomSpanType parseValue(int value) {
        for (ECustomSpanType val : values()) {
            if (val.getValue() == value) return val;
        }
        return UNKNOWN;
    }
}
