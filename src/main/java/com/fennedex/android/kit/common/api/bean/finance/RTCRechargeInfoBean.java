/*
 * Holds recharge product items, a primary and a backup pay type, and a tracking id; Lombok @Data
 * generates the accessors.
 */
package com.fennedex.android.kit.common.api.bean.finance;

import java.util.List;

import lombok.Data;

/**
*    desc: RTC充值信息
*/
@Data
public class RTCRechargeInfoBean {

    private List<RechargeProductItemBean> items;

    private String payType;

    private String backupPayType;

    private String trackId;

}
