/*
 * Distinguishes the rich level ("1") from the charm level ("2"). fromCode resolves a type string
 * back to one of these constants.
 */
package com.fennedex.android.kit.common.api.enums;

import lombok.NonNull;

public enum ERichCharmLevel {

	/**
	 * 土豪等级
	 */
	RICH_LEVEL("1", "土豪等级"),
	/**
	 * 魅力等级
	 */
	CHARM_LEVEL("2", "魅力等级"),
	;

	private final String code;
	private final String remark;

	ERichCharmLevel(String code, String remark) {
		this.code = code;
		this.remark = remark;
	}

	public String getCode() {
		return code;
	}

	public String getRemark() {
		return remark;
	}

	public static ERichCharmLevel fromCode(@NonNull String type) {
		for (ERichCharmLevel level : values()) {
			if (level.getCode().equals(type)) {
				return level;
			}
		}
		return null;
	}

}
