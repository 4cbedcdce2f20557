/*
 * Lombok-built parameters for changing family settings, keyed by family ID.
 */
package com.fennedex.android.kit.common.api.bean.im;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class FamilySettingUpdateParams {
    private Long         familyId;
    private String       avatar;
    private String       name;
    private String       intro;
    private String       announcement;
    /**
     * Wrapper types stay null when the builder skips them, unlike primitives, which would default
     * to false or zero.
     */
    private Boolean      enableMute;
    private Boolean      needAudit;
    private Boolean      needRpAuth;
    private Integer      richLevel;
    private Integer      charmLevel;
}
