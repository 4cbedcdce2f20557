package com.fennedex.android.kit.common.api.bean.user.auth;

import lombok.Data;

/**
 * 实名认证结果
 */
@Data
public class RealNameAuthResultBean {

    /**
     * 是否通过
     */
    private boolean passed;

    /**
     * 描述
     */
    private String msg;
}
