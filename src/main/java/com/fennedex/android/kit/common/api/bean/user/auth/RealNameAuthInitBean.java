package com.fennedex.android.kit.common.api.bean.user.auth;

import lombok.Data;

/**
 * 实名认证初始化
 */
@Data
public class RealNameAuthInitBean {

    /**
     * 认证id
     */
    private String certifyId;

    /**
     * 请求id
     */
    private String requestId;

}
