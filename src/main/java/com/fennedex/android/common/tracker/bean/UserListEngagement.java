/*
 * Lombok data holder whose equality covers all four fields; type is a raw int code.
 */
package com.fennedex.android.common.tracker.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 用户列表参与度记录：列表项的 trackId、策略、用户和行为类型
 */
@Data
public class UserListEngagement implements Serializable {
    private String trackId;
    private String strategy;
    private String uid;
    private int type;
}
