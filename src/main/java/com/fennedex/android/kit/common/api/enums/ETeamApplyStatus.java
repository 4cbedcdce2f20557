/*
 * Tracks the state of a family join request, each state with an int code and a Chinese remark.
 * fromCode maps a stored code back to a state.
 */
package com.fennedex.android.kit.common.api.enums;

public enum ETeamApplyStatus {

	/**
	 * 待审核
	 */
	PENDING(0, "待审核"),
	/**
	 * 已同意
	 */
	APPROVED(1, "已同意"),
	/**
	 * 已拒绝
	 */
	REJECTED(2, "已拒绝"),
	/**
	 * 已过期
	 */
	EXPIRED(3, "已过期"),
	/**
	 * 已加入其它群
	 */
	JOINED_OTHER(5, "已加入其它群"),
	/**
	 * Code 4 is skipped: JOINED_OTHER uses 5 directly after EXPIRED's 3.
	 */
	;

	private final int code;
	private final String remark;


	ETeamApplyStatus(int code, String remark) {
		this.code = code;
		this.remark = remark;
	}

	public int getCode() {
		return code;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * 从Code获取枚举
	 *
	 * @param code code
	 *
	 * @return 枚举
	 */
	public static ETeamApplyStatus fromCode(int code) {
		// A linear scan returns the first state with an equal code. Any unmatched code, including
		// the unused 4, falls back to PENDING rather than null.
		for (ETeamApplyStatus status : values()) {
			if (status.getCode() == code) {
				return status;
			}
		}
		return PENDING;
	}

}
