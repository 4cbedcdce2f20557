/*
 * Lists the invite share channels with string codes "1" to "7" and display labels. A constant can
 * be resolved from its Java constant name.
 */
package com.fennedex.android.kit.common.api.enums;

public enum EInviteType {

	/**
	 * 微信
	 */
	WEIXIN("1", "微信"),
	/**
	 * 朋友圈
	 */
	WEIXIN_PYQ("2", "朋友圈"),
	/**
	 * 复制链接
	 */
	COPY("3", "复制链接"),
	/**
	 * 保存
	 */
	SAVE("4", "保存"),
	/**
	 * QQ
	 */
	QQ("5", "QQ"),
	/**
	 * QQ空间
	 */
	QQ_ZONE("6", "QQ空间"),

	/**
	 * 抖音
	 */
	BYTE_DANCE("7", "抖音")
	;

	private final String code;
	private final String label;

	EInviteType(String code, String label) {
		this.code = code;
		this.label = label;
	}

	public String getCode() {
		return code;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * Matches against name(), not against the code or the label, and ignores case. For example,
	 * "qq_zone" gives QQ_ZONE, while "6" or a null name matches nothing and gives null.
	 */
	public static final EInviteType fromName(String name) {
		for (EInviteType value : values()) {
			if (value.name().equalsIgnoreCase(name)) {
				return value;
			}
		}
		return null;
	}
}
