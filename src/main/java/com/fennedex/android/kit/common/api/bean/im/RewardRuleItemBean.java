/*
 * One reward tier mapping a minute range to points; the all-args constructor takes minMinutes,
 * maxMinutes and points in declaration order.
 */
package com.fennedex.android.kit.common.api.bean.im;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RewardRuleItemBean {
    private int minMinutes;
    private int maxMinutes;
    private double points;
}
