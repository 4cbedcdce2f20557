/*
 * Holds a user's profile fields, mostly as plain strings; Lombok @Data generates accessors,
 * equals, hashCode and toString, and Serializable lets the bean be written to streams.
 */
package com.fennedex.android.kit.common.api.bean.user;

import java.io.Serializable;

import lombok.Data;

@Data
public class ProfileInfoBean implements Serializable {
    private String avatarA;
    private String avatar;

    private String audioA;
    private String audio;
    /**
     * Primitive long, so an unset duration reads as 0, never null.
     */
    private long audioDuration;

    private String nick;

    private String gender;
    private String birthday;

    private String signature;

    private String height;

    private String occupation;
    private String income;

    // 家乡
    private String hometownP;
    private String hometownC;

    private String profileRewardDesc;
}
