/*
 * Separates newbie quests ("0") from daily quests ("1"). fromCode turns a string code back into
 * the matching constant.
 */
package com.fennedex.android.kit.common.api.enums;

public enum EDailyQuestType {

	/**
	 * 新手任务
	 */
	NEWBIE("0", "新手任务"),

	/**
	 * 每日任务
	 */
	DAILY("1", "每日任务");

	private final String code;
	private final String remark;

	EDailyQuestType(String code, String remark) {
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
	 * Unlike ECurrencyType, there is no default. A null or unknown code reaches the final return
	 * null, so callers must check the result before using it.
	 */
	public static EDailyQuestType fromCode(String code) {
		for (EDailyQuestType value : values()) {
			if (value.code.equals(code)) {
				return value;
			}
		}
		return null;
	}

}
