/*
 * Lists the three states of a family activity chest (not reached, claimable and claimed) as int
 * codes 0, 1 and 2, each with a display remark.
 */
package com.fennedex.android.kit.common.api.enums;

/**
 * 家族活跃宝箱状态
 */
public enum EFamilyActiveBoxStatus {

	/**
	 * 未达成
	 */
	PENDING(0, "未达成"),
	/**
	 * 可领取
	 */
	AVAILABLE(1, "可领取"),
	/**
	 * 已领取
	 */
	CLAIMED(2, "已领取"),
	;

	private final int code;
	private final String remark;

	EFamilyActiveBoxStatus(int code, String remark) {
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
