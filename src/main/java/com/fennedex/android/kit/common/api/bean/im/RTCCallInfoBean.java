/*
 * Call billing state with Lombok accessors; every field but coins is boxed and may be null, so
 * callers must check before unboxing.
 */
package com.fennedex.android.kit.common.api.bean.im;

import lombok.Data;

@Data
public class RTCCallInfoBean {
    /**
     * 币余额
     */
    private int coins;
    /**
     * 每分钟消耗币数
     */
    private Integer chargePerMin;
    /**
     * 会话结束时间
     */
    private Long endTime;

    /**
     * 免费结束时间
     */
    private Long freeEndTime;

    /**
     * 每分钟奖励
     */
    private Double rewardPerMin;

    /**
     * 当前总奖励
     */
    private Double totalReward;
}
