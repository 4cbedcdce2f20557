/*
 * Carries one level summary with its level-up items, with accessors, equals, hashCode and toString
 * generated by Lombok @Data.
 */
package com.fennedex.android.kit.common.api.bean.user;

import java.util.List;

import lombok.Data;

@Data
public class RichCharmLevelBean {
    private String avatar;
    private String title;

    private int level;
    private int value;
    private String levelUpDesc;
    private String currentLevel;
    private String nextLevel;
    private int progress;

    private String desc;

    /**
     * Stays null until set.
     */
    private List<LevelUpItemBean> items;

}
