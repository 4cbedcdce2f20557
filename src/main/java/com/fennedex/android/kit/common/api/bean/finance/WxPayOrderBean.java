/*
 * Holds the WeChat Pay order fields as strings: app and partner ids, prepay id, package, nonce,
 * timestamp and signature.
 */
package com.fennedex.android.kit.common.api.bean.finance;

import lombok.Data;

/**
 * 微信支付下单结果（各字段为加密内容，使用前解密）
 */
@Data
public class WxPayOrderBean {

    private String appId;

    private String partnerId;

    private String prepayId;

    private String packageValue;

    private String nonceStr;

    private String timeStamp;

    private String sign;
}
