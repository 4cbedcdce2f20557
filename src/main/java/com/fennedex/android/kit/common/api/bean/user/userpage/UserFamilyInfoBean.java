/*
 * Serializable holder for the family shown in UserPageBean.familyInfo; Lombok writes its
 * accessors, and every boxed field may be null.
 */
package com.fennedex.android.kit.common.api.bean.user.userpage;

import java.io.Serializable;

import lombok.Data;

/**
 * 家族信息
 */
@Data
public class UserFamilyInfoBean implements Serializable {
    private Long familyId;
    private String name;
    private String avatar;
    private String levelIcon;
    private Integer members;
    private Integer joinStatus;
}
