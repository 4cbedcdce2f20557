/*
 * One selectable charge option: a coin amount, its display text, and a charm level.
 */
package com.fennedex.android.kit.common.api.bean.user.setting;

import lombok.Data;

@Data
public class AppChargeOptionBean {
    /**
     * 积分
     */
    private int coins;

    /**
     * 描述
     */
    private String text;

    /**
     * 魅力值结算
     */
    private int charmLevel;
}
