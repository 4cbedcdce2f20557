package com.fennedex.android.kit.common.api.bean.user;

import lombok.Data;

/**
 * <p>访客信息</p>
 */
@Data
public class VisitorInfoBean {
    /** 用户id */
    private String uid;
    /** 访问时间 */
    private String visitTime;
    /** 访问次数 */
    private int visitTimes;
    /** 昵称 */
    private String nickname;
    /** 头像url */
    private String avatar;
    /** 性别 */
    private String gender;
    /** 年龄 */
    private Integer age;
    /** rp 标记 */
    private boolean rp;
    /** 会员 */
    private String vip;
    /** 会员对外名称 */
    private String vipName;
    /** 资料 */
    private String profile;
    /** 是否为新用户 */
    private boolean newUser;
    /** 最近活跃时间 */
    private String active;
}
