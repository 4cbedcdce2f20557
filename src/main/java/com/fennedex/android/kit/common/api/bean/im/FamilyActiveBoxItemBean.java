/*
 * Describes one reward box: its position, threshold, status and reward, with accessors generated
 * by Lombok.
 */
package com.fennedex.android.kit.common.api.bean.im;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class FamilyActiveBoxItemBean {
    private int index;  // 序号
    private int threshold;  // 条件

    /**
     * 状态
     */
    private int status;
    private String rewardDesc; // 奖励描述
    private int rewardAmount; // 奖励数量

}
