/*
 * Serializable family level state: the current level and active value, plus a list of level tiers,
 * each with an active-value range, styling and its own benefit entries.
 */
package com.fennedex.android.kit.common.api.bean.im;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FamilyLevelBean implements Serializable {
    private int familyLevel;
    private int activeValue;
    /**
     * Lombok adds no default, so this list stays null until it is set.
     */
    private List<LevelItemBean> levelItems;

    @Data
    public static class LevelBenefitItemBean implements Serializable {
        private String icon;
        private String name;
        private String value;
    }

    @Data
    public static class LevelItemBean implements Serializable {
        private int level;
        private int minActiveValue;
        private int maxActiveValue;
        private String bgImg;
        private String color;
        private List<LevelBenefitItemBean> benefits;
    }
}
