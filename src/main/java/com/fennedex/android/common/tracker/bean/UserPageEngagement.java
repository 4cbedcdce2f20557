/*
 * Serializable record of one engagement with a user's page; Lombok @Data generates getters,
 * setters, equals, hashCode and toString for the four fields.
 */
package com.fennedex.android.common.tracker.bean;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;

/**
 * 用户页参与度记录
 */
@Data
public class UserPageEngagement implements Serializable {
    private String trackId;
    /**
     * 策略
     */
    private String strategy;
    /**
     * 谁的用户页
     */
    private String uid;
    /**
     * 类型
     */
    private int type;

    /**
     * Lombok generates a static builder() from this constructor, and its build() calls the
     * constructor with whichever fields were set.
     */
    @Builder
    UserPageEngagement(String trackId, String strategy, String uid, int type) {
        this.trackId = trackId;
        this.strategy = strategy;
        this.uid = uid;
        this.type = type;
    }
}
