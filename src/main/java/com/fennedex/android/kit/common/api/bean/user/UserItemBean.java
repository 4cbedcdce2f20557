package com.fennedex.android.kit.common.api.bean.user;

import lombok.Data;

/**
 * <p>用户简单信息</p>
 */
@Data
public class UserItemBean {
    /** 用户Id */
    private String uid;
    /** 昵称 */
    private String nick;
    /** 头像 */
    private String avatar;
    /** 性别 */
    private String gender;
    /** 个人签名 */
    private String sign;
    /** 最近活跃时间 */
    private String active;
    /** rp 标记 */
    private boolean rp;
    /** rn 标记 */
    private boolean rn;
    /** 会员 */
    private String vip;
    /** 会员对外名称 */
    private String vipName;
    /** 资料 */
    private String profile;
    /** 是否为新用户 */
    private boolean newUser;
    /** 曝光ID */
    private String trackId;
    /** 策略 */
    private String strategy;
}
