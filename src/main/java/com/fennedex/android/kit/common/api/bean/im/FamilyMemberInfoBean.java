/*
 * Serializable profile of one family member, with role fields, a message-unlock time and a follow
 * flag.
 */
package com.fennedex.android.kit.common.api.bean.im;

import java.io.Serializable;

import lombok.Data;

@Data
public class FamilyMemberInfoBean implements Serializable {
    private Long uid;
    private Integer gender;
    private String avatar;
    private String nick;
    private int age;
    private String signature;
    private Integer role;
    private Integer operatorRole;
    private Long msgUnlockTimeMs;
    /**
     * Lombok names this boolean's accessors isFollow() and setFollow(), not getIsFollow() or
     * setIsFollow().
     */
    private boolean isFollow;
}
