/*
 * Lists the ways an order result can be presented and parses a code string into one of them.
 */
package com.fennedex.android.common.enums;

/**
 * How a recharge order's result is shown.
 */
public enum EOrderResultMethod {

    ACTIVITY("activity", "结果页"),
    DIALOG("dialog", "结果弹窗"),
    NONE("none", "不展示"),
    ;

    private final String code;
    private final String remark;

    EOrderResultMethod(String code, String remark) {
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
     * Unknown or missing codes give NONE, so a caller switching on the result shows nothing.
     */
    public static EOrderResultMethod parseCode(String code) {
        for (EOrderResultMethod value : values()) {
            // value.code is never null, so a null argument matches nothing and falls through to
            // NONE.
            if (value.code.equals(code)) {
                return value;
            }
        }
        return NONE;
    }
}
