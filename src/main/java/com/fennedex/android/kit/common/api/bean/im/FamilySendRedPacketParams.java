/*
 * Lombok builds the parameters for a family red packet: total coins, packet count and message.
 */
package com.fennedex.android.kit.common.api.bean.im;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class FamilySendRedPacketParams {
    // 家族ID
    private Long familyId;
    // 发送的总钻石
    private int totalCoins;
    // 发送的总个数
    private int totalCount;
    // 留言
    private String text;
}
