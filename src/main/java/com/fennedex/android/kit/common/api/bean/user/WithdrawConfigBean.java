/*
 * Describes one withdrawal option: a code, a cash value kept as text, the points it costs,
 * per-channel status and selection flags, bound account details and a tip.
 */
package com.fennedex.android.kit.common.api.bean.user;

import com.fennedex.android.kit.common.api.bean.ucenter.BindAccountBean;

import lombok.Data;

/**
 * The payment flags are plain ints with no constants here; Lombok's equals, hashCode and toString
 * also cover both BindAccountBean fields.
 */
@Data
public class WithdrawConfigBean {
    /** 金额兑换代码 */
    private String ic;
    /** 可兑换的现金 */
    private String value;
    /** 所需积分 */
    private double points;
    /** 支付宝支付状态 */
    private int aliPay;
    /** 微信支付状态 */
    private int wxPay;
    /** 是否能选择支付宝支付 */
    private int aliSelection;
    /** 是否能选择微信支付 */
    private int wxSelection;
    /** 支付宝账号信息 */
    private BindAccountBean aliAccount;
    /** 微信账号信息 */
    private BindAccountBean wxAccount;
    /** 支付宝换绑 */
    private int aliRebind;
    /** 微信换绑 */
    private int wxRebind;
    /** 提示 */
    private String tips;
}
