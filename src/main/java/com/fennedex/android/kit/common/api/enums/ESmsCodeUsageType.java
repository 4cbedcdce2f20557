/*
 * Names the four SMS verification code purposes as Integer codes 0 to 3: login, register, bind
 * mobile and change mobile. Each has a Chinese remark, and there is no reverse lookup.
 */
package com.fennedex.android.kit.common.api.enums;

/**
 * 短信验证码用途类型
 */
public enum ESmsCodeUsageType {

	LOGIN(0, "登录验证码"),
	REGISTER(1, "注册验证码"),
	BIND_MOBILE(2, "绑定手机号验证码"),
	CHANGE_MOBILE(3, "变更手机号验证码");


	private final Integer code;
	private final String remark;

	ESmsCodeUsageType(Integer code, String remark) {
		this.code = code;
		this.remark = remark;
	}

	public Integer getCode() {
		return code;
	}

	public String getRemark() {
		return remark;
	}
}
