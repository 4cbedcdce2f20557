/*
 * Lists the places where a report can be raised, PROFILE through CHAT with codes "11" to "15".
 * OTHER takes "100", and each code is paired with a Chinese remark.
 */
package com.fennedex.android.kit.common.api.enums;

public enum EReportScene {

	/**
	 * 资料
	 */
	PROFILE("11", "资料"),
	/**
	 * 相册
	 */
	ALBUM("12", "相册"),
	/**
	 * 头像
	 */
	AVATAR("13", "头像"),
	/**
	 * 动态
	 */
	POST("14", "动态"),

	/**
	 * 聊天
	 */
	CHAT("15", "聊天"),

	/**
	 * 其他
	 */
	OTHER("100", "其他");

	/**
	 * The enum has no lookup method, so the code is reached only through getCode().
	 */
	private final String code;
	private final String remark;

	EReportScene(String code, String remark) {
		this.code = code;
		this.remark = remark;
	}

	public String getCode() {
		return code;
	}

	public String getRemark() {
		return remark;
	}

}
