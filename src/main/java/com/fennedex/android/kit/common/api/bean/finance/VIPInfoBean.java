/*
 * Holds the server data for the VIP page: user header, current level and expiry, benefit texts,
 * products for sale, payment options and button text.
 */
package com.fennedex.android.kit.common.api.bean.finance;

import java.util.List;

import lombok.Data;

/**
 * VIP页面信息
 */
@Data
public class VIPInfoBean {

    private String avatar;

    private String nick;

    /**
     * 当前VIP等级，非VIP时为空
     */
    private String vip;

    private String vipExpireTime;

    private String vipIcon;

    private String benefitTitle;

    /**
     * 权益列表，VIPBenefitItem 数组的 JSON 文本
     */
    private String benefits;

    /**
     * Products for sale, each with its own id, duration, price, average price and tips, all as
     * text.
     */
    private List<Sku> skus;

    private String agreement;

    /**
     * 是否开放微信/支付宝支付
     */
    private int wxPay;

    /**
     * The pay flags are ints rather than booleans, and payType names the preselected method.
     */
    private int aliPay;

    /**
     * 默认支付方式
     */
    private String payType;

    private String payTips;

    private String btnText;

    /**
     * VIP商品
     */
    @Data
    public static class Sku {

        private String id;

        private String duration;

        private String price;

        private String avgPrice;

        private String tips;
    }
}
