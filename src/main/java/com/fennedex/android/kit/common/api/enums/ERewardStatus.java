/*
 * Lists the three states of a quest reward (incomplete, waiting to be claimed and claimed) as int
 * codes 0, 1 and 2, each with a display remark.
 */
package com.fennedex.android.kit.common.api.enums;

/**
 * 任务奖励状态
 */
public enum ERewardStatus {

	/**
	 * 未完成
	 */
	INCOMPLETE(0, "未完成"),
	/**
	 * 待领取
	 */
	PENDING(1, "待领取"),
	/**
	 * 已领取
	 */
	CLAIMED(2, "已领取"),
	;

	private final int code;
	private final String remark;

	ERewardStatus(int code, String remark) {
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
