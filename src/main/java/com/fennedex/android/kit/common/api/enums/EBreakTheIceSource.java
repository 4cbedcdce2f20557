/*
 * Lists where a break-the-ice action started, from UNKNOWN ("0") through USER_POST_PAGE ("11").
 * Each constant pairs a string code with a Chinese description of the page or pop-up.
 */
package com.fennedex.android.kit.common.api.enums;

public enum EBreakTheIceSource {

	/**
	 * 未知来源
	 */
	UNKNOWN("0", "未知来源"),

	/**
	 * 推荐用户列表页
	 */
	RECOM_USER_PAGE("1", "推荐用户列表页"),

	/**
	 * 同城用户列表页
	 */
	LOCAL_USER_PAGE("2", "同城用户列表页"),

	/**
	 * 用户信息主页
	 */
	USER_HOME_PAGE("3", "用户信息主页"),

	/**
	 * 每日缘分弹窗
	 */
	DESTINY_POP_UP("4", "每日缘分弹窗"),

	/**
	 * 同城动态列表页
	 */
	LOCAL_POST_PAGE("5", "同城动态列表页"),

	/**
	 * 关注动态列表页
	 */
	FOLLOW_POST_PAGE("6", "关注动态列表页"),

	/**
	 * 动态详情页
	 */
	POST_DETAIL_PAGE("7", "动态详情页"),

	/**
	 * 动态预览图片页
	 */
	POST_PREVIEW_IMAGE_PAGE("8", "动态预览图片页"),

	/**
	 * 动态预览视频页
	 */
	POST_PREVIEW_VIDEO_PAGE("9", "动态预览视频页"),

	/**
	 * 推荐动态列表页
	 */
	RECOM_POST_PAGE("10", "推荐动态列表页"),

	/**
	 * 用户动态列表页
	 */
	USER_POST_PAGE("11", "用户动态列表页");


	/**
	 * The codes run from "0" to "11" with no gaps. UNKNOWN takes "0" as the catch-all source. The
	 * enum has no reverse lookup by code.
	 */
	private final String code;
	private final String remark;

	EBreakTheIceSource(String code, String remark) {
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
