/*
 * Defines the two payment methods, WX_PAY ("0") and ALI_PAY ("1"). parseCode resolves a string
 * code back to one of them.
 */
package com.fennedex.android.kit.common.api.enums;

import android.text.TextUtils;

public enum EPayType {

	/**
	 * 微信支付
	 */
	WX_PAY("0", "微信支付"),
	/**
	 * 支付宝支付
	 */
	ALI_PAY("1", "支付宝支付"),
	;
	private final String code;
	private final String remark;

	EPayType(String code, String remark) {
		this.code = code;
		this.remark = remark;
	}

	public String getCode() {
		return code;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * Compares with TextUtils.equals, which tolerates null on either side. For example, "1" gives
	 * ALI_PAY, while null or any other code gives null.
	 */
	public static EPayType parseCode(String code) {
		for (EPayType value : values()) {
			if (TextUtils.equals(value.getCode(), code)) {
				return value;
			}
		}
		return null;
	}

}
