package com.fennedex.android.kit.common.api.bean.user;

import lombok.Data;

// IM的用户信息
@Data
public class ContactBean {

    // uid
    private String uid;

    // 用户昵称
    private String nickname;

    // 用户的头像
    private String avatar;

    // 用户的性别
    private String gender;

    // 是否实人认证过
    private boolean realPerson;

    // 是否实名认证过
    private boolean realName;

    // 用户的年龄
    private Integer age;

    // vip用户的头衔
    private String vipName;

    // 用户签名
    private String signature;

    // 是否关注对方
    private boolean follow;

    // 是否是好友关系
    private boolean friend;

    /**
     * Primitive double, so it reads 0.0 when unset, whereas age, being Integer, can be null.
     */
    private double intimacy;

    // 上次活跃时间（人话）
    private String active;

}
