/*
 * Lombok generates accessors, equals, hashCode, toString and a builder for the parameters of a
 * gift sent to family members.
 */
package com.fennedex.android.kit.common.api.bean.im;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class FamilySendGiftParams implements Serializable {
    // 家族ID
    private Long familyId;
    // 接受礼物的成员
    private List<Long> uids;
    // 礼物id
    private String giftId;
    // 赠送数量
    private int amount;
}
