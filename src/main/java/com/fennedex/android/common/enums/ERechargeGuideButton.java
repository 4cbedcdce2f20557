/*
 * Gives each button choice of the recharge guide a lowercase string code and a readable remark.
 * NONE stands for showing no button.
 */
package com.fennedex.android.common.enums;

/**
 * Buttons the recharge guide dialog can offer.
 */
public enum ERechargeGuideButton {

    NONE("none", "无"),
    RECHARGE("recharge", "充值"),
    AD("ad", "看广告"),
    ACTIVITY("activity", "活动"),
    ;

    private final String code;
    private final String remark;

    ERechargeGuideButton(String code, String remark) {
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
