/*
 * Lists the two withdraw product types, cash "0" and coin exchange "1", each with a display
 * remark.
 */
package com.fennedex.android.kit.common.api.enums;

/**
 * 提现商品类型
 */
public enum EWithdrawType {

	/**
	 * 提现
	 */
	CASH("0", "提现"),
	/**
	 * 兑换金币
	 */
	COIN("1", "兑换金币"),
	;

	private final String code;
	private final String remark;

	EWithdrawType(String code, String remark) {
		this.code = code;
		this.remark = remark;
	}

	/**
	 * Codes are strings, so compare them with equals, not ==.
	 */
	public String getCode() {
		return code;
	}

	public String getRemark() {
		return remark;
	}

}
