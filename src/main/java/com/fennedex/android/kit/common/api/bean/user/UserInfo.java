/*
 * Holds a user's profile as returned by the API: identity, age and birthday, two avatar sizes,
 * profile texts, voice signature, verification and VIP state, social counts and invite code.
 */
package com.fennedex.android.kit.common.api.bean.user;

import java.io.Serializable;

import lombok.Data;

/**
 * 用户信息
 */
@Data
public class UserInfo implements Serializable {

    private String uid;

    private String nickname;

    /**
     * 性别，见 EUserGender 的 code；未完善资料时为空
     */
    private String gender;

    /**
     * Age is a boxed Integer and can be null, unlike audioDuration below.
     */
    private Integer age;

    private String birthday;

    private String avatarS;

    private String avatarM;

    private String height;

    private String occupation;

    private String income;

    /**
     * 语音签名地址、审核中的语音签名地址及时长
     */
    private String audio;

    private String audioA;

    /**
     * A primitive long, so a missing duration reads as 0.
     */
    private long audioDuration;

    /**
     * 真人认证状态，见 ERealPersonAuthStatus 的 code
     */
    private String rp;

    private String vip;

    private String vipTime;

    /**
     * The social counts come as strings, not numbers.
     */
    private String friends;

    private String follows;

    private String fans;

    private String inviteCode;
}
