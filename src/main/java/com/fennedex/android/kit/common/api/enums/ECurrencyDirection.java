/*
 * Lists the two directions of a currency ledger entry, income "1" and expense "0", each with a
 * display remark.
 */
package com.fennedex.android.kit.common.api.enums;

/**
 * 资产流水方向
 */
public enum ECurrencyDirection {

	/**
	 * 收入
	 */
	IN("1", "收入"),
	/**
	 * 支出
	 */
	OUT("0", "支出"),
	;

	private final String code;
	private final String remark;

	ECurrencyDirection(String code, String remark) {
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
