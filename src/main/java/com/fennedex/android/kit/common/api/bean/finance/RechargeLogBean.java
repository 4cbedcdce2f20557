package com.fennedex.android.kit.common.api.bean.finance;

import lombok.Data;

/**
*    desc: 充值记录打点
*/
@Data
public class RechargeLogBean {
    /**
     * 产品id
     */
    private String id;

    /**
     * 支付方式
     */
    private String type;

    /**
     * 来源
     */
    private String source;

    /**
     * 充值位置
     */
    private String position;

    /**
     * 下单状态码
     */
    private String code;

    /**
     * 下单提示
     */
    private String msg;

}
