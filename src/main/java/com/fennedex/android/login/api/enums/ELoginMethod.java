/*
 * Enumerates the supported login or registration methods, each with a code string and a Chinese
 * remark; the service uses them to choose the risk-collection type.
 */
package com.fennedex.android.login.api.enums;

/**
 * Description: 登录（注册）方式枚举
 *
 */
public enum ELoginMethod {
    ONE_LOGIN("0", "一键登录"),
    MOBILE_LOGIN("1", "手机号登录"),
    WECHAT_LOGIN("2", "微信登录"),
    QQ_LOGIN("3", "QQ登录"),
    ;

    private final String code;
    private final String remark;

    ELoginMethod(String code, String remark) {
        this.code = code;
        this.remark = remark;
    }


    public String getCode() {
        return code;
    }

    public String getRemark() {
        return remark;
    }
}
