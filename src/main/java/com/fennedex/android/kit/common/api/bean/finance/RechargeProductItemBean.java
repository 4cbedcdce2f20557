/*
 * Describes one recharge product, with coins stored as text and price as an int; Lombok @Data
 * generates the accessors.
 */
package com.fennedex.android.kit.common.api.bean.finance;

import lombok.Data;

/**
*    desc: 充值产品信息
*/
@Data
public class RechargeProductItemBean {

    private String id;

    private String banner;

    private String coins;

    private String promotion;

    private int price;

}
