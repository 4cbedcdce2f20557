/*
 * Lists the two account-cancellation actions, each with a string code ("1" to apply, "0" to
 * revoke) and a display remark.
 */
package com.fennedex.android.kit.common.api.enums;

/**
 * 账号注销操作
 */
public enum EAccountCancelType {

	/**
	 * 申请注销
	 */
	APPLY("1", "申请注销"),
	/**
	 * 撤销注销
	 */
	REVOKE("0", "撤销注销"),
	;

	private final String code;
	private final String remark;

	EAccountCancelType(String code, String remark) {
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
