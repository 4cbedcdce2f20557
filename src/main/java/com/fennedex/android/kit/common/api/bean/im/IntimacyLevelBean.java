/*
 * Holds intimacy level data; Lombok @Data generates accessors, equals, hashCode and toString, and
 * the int counts default to zero.
 */
package com.fennedex.android.kit.common.api.bean.im;

import java.util.List;

import lombok.Data;

@Data
public class IntimacyLevelBean {


    private String selfAvatar;
    private String otherAvatar;
    private int currentLevel;
    private String levelTips;
    private String meetTime;
    private int meetDays;
    private int msgs;
    private int gifts;
    private int videoTime;
    private int audioTime;
    /**
     * Starts null, not empty, until set.
     */
    private List<AppIntimacyBenefitBean> benefits;

}
