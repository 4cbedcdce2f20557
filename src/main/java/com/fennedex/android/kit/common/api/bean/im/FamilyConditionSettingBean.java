/*
 * Holds a family's join settings: edit and audit flags, plus a rich level and a charm level, each
 * with its own option list.
 */
package com.fennedex.android.kit.common.api.bean.im;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class FamilyConditionSettingBean implements Serializable {
    private boolean allowEdit; // 是否允许编辑
    private boolean needAudit; // 是否需要审核（申请加入时）
    private boolean needRpAuth;
    private int richLevel;
    private List<LevelOption> richLevelOptions;
    private int charmLevel;
    private List<LevelOption> charmLevelOptions;


    /**
     * Has only the two-argument constructor, and is Serializable so the option lists serialize
     * with the outer bean.
     */
    @Data
    @ToString
    @AllArgsConstructor
    public static class LevelOption implements Serializable {
        private int level;
        private String text;
    }

}
