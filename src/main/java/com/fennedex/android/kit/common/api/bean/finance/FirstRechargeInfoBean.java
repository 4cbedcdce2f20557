/*
 * Serializable recharge offer data, built through the Lombok builder and read through @Data
 * accessors; boxed fields such as endTime, coins and strategy may stay null, while wxPay and
 * aliPay default to zero.
 */
package com.fennedex.android.kit.common.api.bean.finance;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class FirstRechargeInfoBean implements Serializable {

    //标题
    private String title;
    //截止时间
    private Long endTime;
    //产品ID
    private String id;
    //原积分
    private Integer originalCoins;
    //实际积分
    private Integer coins;
    //是否支持微信支付
    private int wxPay;
    //是否支持支付宝
    private int aliPay;
    //支持的支付方式
    private String payType;
    //按钮
    private String btn;

    private String trackId;

    private Integer strategy;

}
