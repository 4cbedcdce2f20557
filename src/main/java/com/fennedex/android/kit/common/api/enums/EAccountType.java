/*
 * Lists the account kinds, ALI, WX, CARD and INTERNAL, with string codes "0" to "3". Each pairs
 * its code with a fixed Chinese remark that is read through getters, and the enum offers no lookup
 * from a code back to a constant.
 */
package com.fennedex.android.kit.common.api.enums;

public enum EAccountType {

    /**
     * 支付宝账户
     */
    ACCOUNT_ALI("0", "支付宝账户"),
    /**
     * 微信账户
     */
    ACCOUNT_WX("1", "微信账户"),
    /**
     * 银行卡账户
     */
    ACCOUNT_CARD("2", "银行卡账户"),

    /**
     * 内部账户(积分兑换金币)
     */
    ACCOUNT_INTERNAL("3", "内部账户(积分兑换金币)");

    private final String code;
    private final String remark;

    EAccountType(String code, String remark) {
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
