/*
 * Lists the three states of a family red packet (claimable, all taken and expired) as int codes 0,
 * 1 and 2, each with a display remark.
 */
package com.fennedex.android.kit.common.api.enums;

/**
 * 家族红包状态
 */
public enum ERedPacketStatus {

	/**
	 * 可领取
	 */
	AVAILABLE(0, "可领取"),
	/**
	 * 已领完
	 */
	COMPLETED(1, "已领完"),
	/**
	 * 已过期
	 */
	EXPIRED(2, "已过期"),
	;

	private final int code;
	private final String remark;

	ERedPacketStatus(int code, String remark) {
		this.code = code;
		this.remark = remark;
	}

	public int getCode() {
		return code;
	}

	public String getRemark() {
		return remark;
	}

}
