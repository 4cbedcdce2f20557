/*
 * Describes one family quest: its title, scene, reward state and description, and a button's text,
 * style and link.
 */
package com.fennedex.android.kit.common.api.bean.im;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class FamilyActivityQuestItemBean {
    private String title;
    private String scene;

    /**
     * 奖励状态
     */
    private int rewardStatus = 0;
    private String rewardDesc;

    private String btnText;
    private int btnStyle;
    private String btnLink;
}
