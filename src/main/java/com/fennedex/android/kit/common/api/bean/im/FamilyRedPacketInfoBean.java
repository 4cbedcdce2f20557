/*
 * Lombok data bean for one family red packet: sender identity, status, claim flag, greeting, coins
 * and claim counts; unlike the member and quest beans, it is not Serializable.
 */
package com.fennedex.android.kit.common.api.bean.im;

import lombok.Data;

@Data
public class FamilyRedPacketInfoBean {

    private String id;
    private Long uid;
    private String nick;
    private String avatar;
    private int status;                   // 红包状态
    private boolean claimed;              // 是否已领取
    private String text;                  // 红包祝福语
    private int coins;                    // 红包灵力
    private String tips;
    /**
     * totalCount and receivedCount are primitive ints, so they read 0 when never set.
     */
    private int totalCount;
    private int receivedCount;
}
