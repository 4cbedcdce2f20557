/*
 * Names three server error codes: a blocked account and two insufficient-coin cases, one of which
 * offers a first recharge, each with a display remark.
 */
package com.fennedex.android.kit.common.api.enums;

/**
 * 服务端错误应答的 code（见 ApiException#getCode）
 */
public enum ErrorCode {

	/**
	 * 账号已被封禁
	 */
	ACCOUNT_BLOCKED(1101, "账号已被封禁"),
	/**
	 * 金币不足
	 */
	COIN_INSUFFICIENT(2001, "金币不足"),
	/**
	 * 金币不足，可首充
	 */
	COIN_INSUFFICIENT_FIRST_RECHARGE(2002, "金币不足，可首充"),
	;

	private final int code;
	private final String remark;

	ErrorCode(int code, String remark) {
		this.code = code;
		this.remark = remark;
	}

	/**
	 * Compare this with the int code of an error reply to find the matching constant.
	 */
	public int getCode() {
		return code;
	}

	public String getRemark() {
		return remark;
	}

}
