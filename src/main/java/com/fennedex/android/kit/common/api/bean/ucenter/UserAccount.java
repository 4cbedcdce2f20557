/*
 * Serializable holder of a user's uid, token and cancellation end time, all stored as strings.
 */
package com.fennedex.android.kit.common.api.bean.ucenter;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserAccount implements Serializable {

    private String uid;

    private String token;

    /**
     * 账号注销时间
     */
    private String cancelDurationEndTime;
}
