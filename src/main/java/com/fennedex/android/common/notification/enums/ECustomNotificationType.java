/*
 * Lists the custom notification kinds by integer code, each with a remark, and parseCode maps a
 * received code back to its kind. The codes fall in separate bands (1–4, 2005–2009, 3001–3008,
 * 4000–4001) and none repeats, so a lookup can match at most one constant.
 */
package com.fennedex.android.common.notification.enums;

/**
 * 自定义通知类型
 */
public enum ECustomNotificationType {
    /** 系统红包弹窗提示 */
    RED_PACKET(1, "系统红包弹窗提示"),

    /** 每日签到弹窗提示 */
    DAILY_SIGN(2, "每日签到弹窗提示"),

    /** 每日缘分弹窗提示 */
    DESTINY(3, "每日缘分弹窗提示"),

    /** 用户等级提升弹窗提示 */
    LEVEL_UP(4, "用户等级提升弹窗提示"),

    /** 用户动态提醒 */
    POST_NOTIFICATION(2005, "用户动态提醒"),

    /** 应用市场评价弹窗提示 */
    MARKET_RATING(2006, "应用市场评价弹窗提示"),

    /** 用户访问提醒 */
    USER_VISIT(2007, "用户访问提醒"),

    /** 应用升级提醒 */
    APP_UPGRADE(2008, "应用升级提醒"),

    /** 音视频通话反垃圾 */
    VIDEO_AUDIO_CALL_SPAM(2009, "音视频通话反垃圾"),

    /** 真人认证头像审核拒绝提醒 */
    RP_AVATAR_REJECTED(3001, "真人认证头像审核拒绝提醒"),

    /** 行为规范弹框提示 */
    BEHAVIOR_GUIDE(3002, "行为规范弹框提示"),
    
    /** 亲密度变更通知 */
    INTIMACY_CHANGED(3003, "亲密度变更通知"),

    /** 账号封禁通知 */
    ACCOUNT_BLOCKED(3004, "账号封禁通知"),

    /** 系统公告通知 */
    APP_NOTICE(3005, "系统公告通知"),
    
    /** 音视频通话提醒 */
    CALL_REMINDER(3006, "音视频通话提醒"),

    /** 运营活动红包弹窗 */
    CUSTOM_RED_PACKET(3007, "运营活动红包弹窗"),

    /** 首充通知 */
    FIRST_RECHARGE(3008, "首充通知"),

    /** 家族活动状态变更通知 */
    TEAM_QUEST_STATUS_CHANGED(4000, "家族活动状态变更通知"),

    /** 群成员禁言 */
    TEAM_MEMBER_MSG_LOCKED(4001, "群成员禁言")
    ;



    private final int code;
    private final String remark;


    ECustomNotificationType(int code, String remark) {
        this.code = code;
        this.remark = remark;
    }

    public int getCode() {
        return code;
    }


    public String getRemark() {
        return remark;
    }


    /**
     * Scans values() in order. parseCode(3004) returns ACCOUNT_BLOCKED, while a code in a gap,
     * such as 5 or 2010, returns null, and callers must check for that.
     */
    public static ECustomNotificationType parseCode(int code) {
        for(ECustomNotificationType t : values()) {
            if(t.getCode() == code) {
                return t;
            }
        }
        return null;
    }
}
