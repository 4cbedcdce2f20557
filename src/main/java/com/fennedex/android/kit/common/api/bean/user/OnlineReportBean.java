/*
 * Serializable report record created through Lombok's builder, with @Data adding accessors,
 * equals, hashCode and toString.
 */
package com.fennedex.android.kit.common.api.bean.user;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class OnlineReportBean implements Serializable {

    private String sessionId;

    /**
     * Boxed types leave any field not set on the builder as null.
     */
    private Integer event;

    private Integer seq;

    private Long incMs;

    private Long totalMs;

    private Long startTs;

    private Long clientTs;

    private String net;

}
