/*
 * Describes one product that can be withdrawn or exchanged: its id, icon, face-value text,
 * required points and three verification flags.
 */
package com.fennedex.android.kit.common.api.bean.finance;

import lombok.Data;

/**
 * 提现/兑换商品
 */
@Data
public class WithdrawProductItemBean {

    private String id;

    /**
     * 图标
     */
    private String ic;

    /**
     * 面值文字
     */
    private String value;

    private String desc;

    /**
     * 所需积分
     */
    private double points;

    /**
     * 是否需要真人认证、实名认证、手机号认证
     */
    private Boolean rp;

    private Boolean rn;

    private Boolean mp;
}
