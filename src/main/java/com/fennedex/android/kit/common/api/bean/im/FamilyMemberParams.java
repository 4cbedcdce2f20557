/*
 * Serializable Lombok builder of the filter values used to list family members.
 */
package com.fennedex.android.kit.common.api.bean.im;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class FamilyMemberParams implements Serializable {
    private Long familyId;
    private Integer gender;
    private String nick;
    /**
     * sortType defaults to 0 when the builder leaves it unset.
     */
    private int sortType;
}
