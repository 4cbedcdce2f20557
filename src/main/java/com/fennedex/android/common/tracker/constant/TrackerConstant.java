/*
 * Public String constants naming fields in tracking data, such as page, dialog and button names,
 * login type and result, start and end times, type, scene, source page and entry point.
 */
package com.fennedex.android.common.tracker.constant;

/**
 * The constant's value is the key string that gets written, not its field name: STRAT_TIME yields
 * "startTime", so renaming a field changes nothing in the output, but editing a value does.
 */
public class TrackerConstant {
    /**
     * 页面名称
     */
    public static final String PAGE_NAME = "page";
    /**
     * 弹窗名称
     */
    public static final String DIALOG_NAME = "dialogName";
    /**
     * 登录类型
     */
    public static final String LOGIN_TYPE = "loginType";
    /**
     * 按钮名称
     */
    public static final String BTN_NAME = "buttonName";
    /**
     * 开始时间
     */
    public static final String STRAT_TIME = "startTime";
    /**
     * 结束时间
     */
    public static final String END_TIME = "endTime";
    /**
     * 类型
     */
    public static final String TYPE = "type";
    /**
     * 场景
     */
    public static final String SCENE = "scene";
    /**
     * 从哪个页面跳转过来时，在此记录
     */
    public static final String SOURCE = "source";

    /**
     * 登录结果
     */
    public static final String LOGIN_RESULT = "loginResult";

    /**
     * 从哪个入口跳转过来
     */
    public static final String INTENT = "intent";
}
