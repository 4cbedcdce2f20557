/*
 * Mutable point settings holder; Lombok generates getters, setters, equals, hashCode and toString
 * over all nine fields.
 */
package com.fennedex.android.kit.common.api.bean.user;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Setter
@Getter
public class MinePointConfigBean {
    private String balance;
    /**
     * Held as a double, unlike the string-typed balance above.
     */
    private double points;
    private String rp;
    private String rn;
    private boolean mp;
    private String qaLink;
    private int invitePeriod;
    private String muteTime;
    private boolean showAgreement;

}
