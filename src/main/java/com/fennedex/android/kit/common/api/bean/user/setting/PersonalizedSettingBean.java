/*
 * Carries only the two personalization flags also found in AppSettingsBean. Both default to false.
 */
package com.fennedex.android.kit.common.api.bean.user.setting;

import lombok.Data;

@Data
public class PersonalizedSettingBean {
    /**
     * 是否隐藏魅力值&财富值
     */
    private boolean charmRichValueHidden;
    /**
     * 用户是否开启丘比特匹配
     */
    private boolean userCupidMatch;
}
