/*
 * Lombok data holder. type is a plain int whose codes are not defined here.
 */
package com.fennedex.android.common.tracker.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 动态列表参与度记录：trackId、策略、动态和行为类型
 */
@Data
public class PostListEngagement implements Serializable {
    private String trackId;
    private String strategy;
    private String postId;
    private int type;
}
