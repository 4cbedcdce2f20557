/*
 * Serializable family profile with member and vice-owner counts and limits; Lombok's @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.fennedex.android.kit.common.api.bean.im;

import java.io.Serializable;

import lombok.Data;

@Data
public class FamilyInfoBean implements Serializable {
    /**
     * Boxed, so it can be null; the int fields below default to zero when unset.
     */
    private Long familyId;
    private String name;
    private String avatar;
    private String intro;
    private String announcement;
    private String levelIcon;
    private int members;
    private int maxMembers;
    private int role;
    private int pendingMembers;
    private int viceOwners;
    private int maxViceOwners;
}
