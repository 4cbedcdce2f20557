/*
 * Serializable family config holder whose defaults stand until set; by default, creating and
 * joining families are both disabled.
 */
package com.fennedex.android.kit.common.api.bean.im;

import java.io.Serializable;

import lombok.Data;

/**
 * description ：IM家族配置
 */
@Data
public class ImFamilyConfigBean implements Serializable {

    private String familyIntro = "欢迎加入我的家族。";
    private String tips = "内测";
    private int minRedPacketCoins = 50;
    private int minRedPacketCount = 3;
    private int maxRedPacketCount = 20;
    private int maxGiftUsers = 20;
    /**
     * Boxed fields here can be set to null, unlike the int and boolean ones.
     */
    private Integer maxJoinFamilyCount = 1;
    private boolean allowCreateFamily = false;
    private boolean allowJoinFamily = false;
    private Integer rejoinWaitHours = 24;
    private Integer recreateWaitHours = 24;
}
