/*
 * Serializable list entry for one family member with total and weekly activity values; @Data
 * supplies accessors.
 */
package com.fennedex.android.kit.common.api.bean.im;

import java.io.Serializable;

import lombok.Data;

@Data
public class FamilyMemberItemBean implements Serializable {
    private Long uid;
    /**
     * Boxed fields may be null, unlike the int activity values, which default to zero.
     */
    private Integer gender;
    private String avatar;
    private int age;
    private Integer role;
    private String nick;
    private Long msgUnlockTimeMs;
    private int totalActiveValue;
    private int weekActiveValue;//周活跃值
}
