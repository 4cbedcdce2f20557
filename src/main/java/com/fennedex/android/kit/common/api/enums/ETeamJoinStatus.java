/*
 * Lists the current user's relation to a family (not joined, applying and joined) as int codes 0,
 * 1 and 2, each with a display remark.
 */
package com.fennedex.android.kit.common.api.enums;

/**
 * 当前用户与家族的关系
 */
public enum ETeamJoinStatus {

	/**
	 * 未加入
	 */
	NOT_JOINED(0, "未加入"),
	/**
	 * 申请中
	 */
	PENDING(1, "申请中"),
	/**
	 * 已加入
	 */
	JOINED(2, "已加入"),
	;

	private final int code;
	private final String remark;

	ETeamJoinStatus(int code, String remark) {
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
