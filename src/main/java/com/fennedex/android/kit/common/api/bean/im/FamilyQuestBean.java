/*
 * Serializable Lombok data bean for the family quest panel, holding weekly active values, box tips
 * and lists of reward boxes and quests.
 */
package com.fennedex.android.kit.common.api.bean.im;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FamilyQuestBean implements Serializable {
    private Integer familyWeekActiveValue;
    private Integer userWeekActiveValue;
    private String boxTips;
    private int maxActiveValue;
    /**
     * boxes and quests start as null because nothing initializes them.
     */
    private List<FamilyActiveBoxItemBean> boxes;
    private List<FamilyActivityQuestItemBean> quests;
}
