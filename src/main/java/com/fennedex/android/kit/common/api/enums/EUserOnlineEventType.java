/*
 * Classifies the foreground online-time events: START, HEARTBEAT, END, and COMPENSATE for
 * resending after a crash. The values run from 1 to 4.
 */
package com.fennedex.android.kit.common.api.enums;

public enum EUserOnlineEventType {

	/**
	 * 冷启动或从后台切换到前台
	 */
	START(1, "冷启动或从后台切换到前台"),

	/**
	 * 停留在前台时的增量切片
	 */
	HEARTBEAT(2, "停留在前台时的增量切片"),

	/**
	 * 正常退入后台或主动杀死App
	 */
	END(3, "正常退入后台或主动杀死App"),

	/**
	 * 异常崩溃重启后补发历史包
	 */
	COMPENSATE(4, "异常崩溃重启后补发历史包");



	/**
	 * These are exposed as getValue() and getDesc(), not the getCode() and getRemark() names used
	 * by the sibling enums.
	 */
	private final Integer value;
	private final String desc;

	EUserOnlineEventType(Integer value, String desc) {
		this.value = value;
		this.desc = desc;
	}

	public Integer getValue() {
		return value;
	}

	public String getDesc() {
		return desc;
	}

}
