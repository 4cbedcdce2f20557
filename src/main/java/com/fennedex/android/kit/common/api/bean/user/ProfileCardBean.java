/*
 * Mutable profile card holder; Lombok generates accessors, equals, hashCode and toString across
 * all eight fields, including the albums list.
 */
package com.fennedex.android.kit.common.api.bean.user;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Setter
@Getter
public class ProfileCardBean {

    private String uid;

    private String profile;

    private String audio;

    /**
     * A primitive long, so an unset duration reads as zero rather than null.
     */
    private long duration;

    private String loc;

    private boolean rp;
    private boolean rn;

    private List<String> albums;

}
