/*
 * Carries a coin count, a product list, pay settings and display texts as plain data; Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.fennedex.android.kit.common.api.bean.finance;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
*    desc: 充值信息
*/
@Data
public class RechargeInfoBean {

    private int coins;

    /**
     * Starts as an empty list, so reading it before any set gives an empty list rather than null;
     * the generated setter can still replace it with null.
     */
    private List<RechargeProductItemBean> items = new ArrayList<>();

    private int wxPay;

    private int aliPay;

    private String payType;

    /**
     * 提示信息
     */
    private String tips;

    /**
     * 按钮信息
     */
    private String btn;

    /**
     * 支付方式
     */
    private String method;

    /**
     * 支付提示
     */
    private String payTips;

    private String trackId;

}
