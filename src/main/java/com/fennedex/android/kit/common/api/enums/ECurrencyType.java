/*
 * Maps the two currencies, COIN ("0") and POINT ("1"), to string codes and remarks. It can also
 * resolve a code back to a constant.
 */
package com.fennedex.android.kit.common.api.enums;

public enum ECurrencyType {

	COIN("0", "金币"),
	POINT("1", "积分");

	private final String code;
	private final String remark;

	ECurrencyType(String code, String remark) {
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
	 * Scans values() in order and returns the first constant whose code equals the argument. A
	 * null or unmatched code falls back to COIN, so fromCode("1") gives POINT and fromCode("7")
	 * gives COIN.
	 */
	public static ECurrencyType fromCode(String code) {
		for (ECurrencyType value : values()) {
			if (value.getCode().equals(code)) {
				return value;
			}
		}
		return COIN;
	}

}
