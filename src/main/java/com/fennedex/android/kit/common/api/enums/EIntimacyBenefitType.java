/*
 * Lists the benefits tied to intimacy, MEDIA_MSG, AUDIO_CALL, VIDEO_CALL and LOCATION, as int
 * codes 1 to 4, each with a Chinese description.
 */
package com.fennedex.android.kit.common.api.enums;

public enum EIntimacyBenefitType {

	/**
	 * 发送媒体资源消息
	 */
	MEDIA_MSG(1, "发送媒体资源消息"),
	/**
	 * 语音通话
	 */
	AUDIO_CALL(2, "语音通话"),
	/**
	 * 视频通话
	 */
	VIDEO_CALL(3, "视频通话"),
	/**
	 * 地理位置
	 */
	LOCATION(4, "发送地理位置"),

	/**
	 * This lone semicolon ends the constant list after LOCATION's trailing comma.
	 */
	;
	private final int code;
	private final String desc;

	EIntimacyBenefitType(int code, String desc) {
		this.code = code;
		this.desc = desc;
	}

	public int getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}

}
