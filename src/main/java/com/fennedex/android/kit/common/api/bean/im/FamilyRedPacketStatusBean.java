/*
 * Lombok data bean with a red packet's current status and claim flag, plus sender identity and
 * greeting.
 */
package com.fennedex.android.kit.common.api.bean.im;

import lombok.Data;

@Data
public class FamilyRedPacketStatusBean {

    private String id;
    /**
     * status is boxed here and can be null, while the info bean uses an int.
     */
    private Integer status;               // 红包状态
    private boolean claimed;              // 是否已领取
    private String text;                  // 红包祝福语
    private Long uid;
    private String nick;
    private String avatar;
}
