/*
 * Lists the two daily-quest button styles, clickable "1" and disabled "0", each with a display
 * remark.
 */
package com.fennedex.android.kit.common.api.enums;

/**
 * 每日任务按钮样式
 */
public enum EDailyQuestBtnStyle {

	/**
	 * 可点击
	 */
	CLICKABLE("1", "可点击"),
	/**
	 * 不可点击
	 */
	DISABLED("0", "不可点击"),
	;

	private final String code;
	private final String remark;

	EDailyQuestBtnStyle(String code, String remark) {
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
