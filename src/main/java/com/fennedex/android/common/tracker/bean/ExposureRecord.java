/*
 * Lombok @Data bases equals and hashCode on uid and trackId, so equal pairs collapse in a set.
 */
package com.fennedex.android.common.tracker.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 一次曝光：同一 uid 与 trackId 只上报一次（按两者判等）
 */
@Data
public class ExposureRecord implements Serializable {
    private String uid;
    private String trackId;
}
