/*
 * Plain serializable data holder; Lombok @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.fennedex.android.kit.common.api.bean.im;

import java.io.Serializable;

import lombok.Data;

/**
 * description ：家族广场列表中的item
 */
@Data
public class FamilySquareItemBean implements Serializable {

    /**
     * Boxed types let each field be null when unset.
     */
    private Long familyId;
    private String name;
    private String avatar;
    private String intro;
    private Integer members;
    private Integer maxMembers;
    private String levelIcon;
    private Integer joinStatus;
}
