/*
 * Lists the quest or task activities, each with a string code and a Chinese remark. Personal tasks
 * use codes "1" to "20", and the family (team) tasks use codes "1000" to "1004". The enum only
 * stores and returns these pairs and offers no lookup by code, so any conversion from a code has
 * to match getCode() against each constant.
 */
package com.fennedex.android.kit.common.api.enums;

public enum EActivityType {

	/**
	 * 关注3个感兴趣的人
	 */
	FOLLOW_USER("1", "关注3个感兴趣的人"),
	/**
	 * 点赞3个喜欢的动态
	 */
	LIKE_POST("2", "点赞3个喜欢的动态"),
	/**
	 * 给3条动态评论
	 */
	COMMENT_POST("3", "给3条动态评论"),
	/**
	 * 真人认证
	 */
	REAL_PERSON_AUTH("5", "真人认证"),
	/**
	 * 每日签到
	 */
	DAILY_SIGN_IN("7", "每日签到"),
	/**
	 * 每日发1条动态
	 */
	DAILY_POST("8", "每日发1条动态"),
	/**
	 * 观看激励视频
	 */
	WATCH_REWARD_AD("9", "观看激励视频"),
	/**
	 * 邀请好友
	 */
	INVITE_FRIEND("10", "邀请好友"),

	/**
	 * 每日搭讪
	 */
	BREAK_THE_ICE("11", "每日搭讪"),

	/**
	 * 私信聊天
	 */
	TEXT_MESSAGE("12", "私信聊天"),

	/**
	 * 语音通话
	 */
	VOICE_MESSAGE("13", "语音通话"),

	/**
	 * 视频通话
	 */
	VIDEO_MESSAGE("14", "视频通话"),

	/**
	 * 新注册账户
	 */
	REGISTRATION("15", "新注册账户"),

	/**
	 * 完善个人资料V2
	 */
	COMPLETE_PROFILE_V2("16", "完善个人资料V2"),

	/**
	 * 每日签到
	 */
	SIGN_IN("17", "每日签到"),

	/**
	 * 实名认证
	 */
	REAL_NAME_AUTH("18", "实名认证"),

	/**
	 * 开启悬浮窗通知
	 */
	OVERLAY("19", "开启悬浮窗通知"),

	/**
	 * 开启新消息通知
	 */
	APP_NOTIFICATION("20", "开启新消息通知"),


	/**
	 * 家族每日签到
	 */
	TEAM_SIGN_IN("1000", "家族每日签到"),
	/**
	 * 每日在家族群聊中送1次礼物
	 */
	TEAM_GIFT("1001", "每日在家族群聊中送1次礼物"),

	/**
	 * 每日在家族群聊中发1次红包
	 */
	TEAM_RED_PACKET("1002", "每日在家族群聊中发1次红包"),

	/**
	 * 每日在家族群聊中发言3次
	 */
	TEAM_MESSAGE("1003", "每日在家族群聊中发言3次"),

	/**
	 * 每日发布1条视频或者图片动态
	 */
	TEAM_POST("1004", "每日发布1条视频或者图片动态");


	/**
	 * The codes are not contiguous: "4" and "6" are not used. DAILY_SIGN_IN ("7") and SIGN_IN
	 * ("17") carry the same remark, so only the code tells them apart.
	 */
	private final String code;
	private final String remark;

	EActivityType(String code, String remark) {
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
