/*
 * Lombok data holder for one intimacy level entry, with stage and unlocked flags.
 */
package com.fennedex.android.kit.common.api.bean.im;

import lombok.Data;

@Data
public class AppIntimacyBenefitBean {
    private int level;
    private String intimacy;
    private String title;
    private String icon;
    private boolean stage;
    private boolean unlocked;
}
