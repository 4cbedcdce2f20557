package com.fennedex.android.kit.common.api.bean.user.auth;

import lombok.Data;

/**
 * 实名认证信息
 */
@Data
public class RealNameInfoBean {

    /**
     * 实名认证时间
     */
    private String authTime;

    /**
     * 身份证号
     */
    private String idcard;

    /**
     * 真实姓名
     */
    private String realname;

}
