/*
 * Holds the coin count, package list, payment flags, order method and second-screen retention
 * settings for quick recharge as a Lombok bean; items starts as an empty ArrayList, so it is
 * non-null unless a setter assigns null, and unlike the other beans here the class is not
 * Serializable.
 */
package com.fennedex.android.kit.common.api.bean.finance;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class QuickRechargeInfoBean {

    //钻石数目
    private int coins;

    //套餐列表
    private List<RechargeProductItemBean> items = new ArrayList<>();

    //是否支持微信支付
    private int wxPay;
    //是否支持支付宝
    private int aliPay;
    //支持的支付方式
    private String payType;

    //按钮
    private String btn;
    //下单传递参数
    private String method;
    //是否展示二屏挽留
    private boolean secShown;
    //挽留左按钮
    private String secEntryLeft;
    //挽留右按钮
    private String secEntryRight;
    //二屏挽留关闭按钮是否展示
    private boolean secCloseHidden;
    //充值页面的支付提示
    private String payTips;

    private String trackId;

}
