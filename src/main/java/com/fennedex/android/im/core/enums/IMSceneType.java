/*
 * Lists message scene types, each with an Integer code grouped by range: text in the 1000s,
 * pictures 1100s, audio 1200, video 1300, location 1400, assistant 1500, tips 2000s, gifts and
 * accost messages 2100s, RTC calls 3000s, team items 8000s, system 9000. parseValue resolves a
 * stored code back to its constant and falls back to UNKNOWN.
 */
package com.fennedex.android.im.core.enums;

/**
 * IM消息场景类型
 */
public enum IMSceneType {
    // 普通文本
    TEXT(1000, "普通文本消息"),
    // 文本消息（附带系统匹配标签）
    TEXT_MALE_MATCH(1001, "文本消息：系统男性匹配"),
    TEXT_FEMALE_MATCH(1002,"文本消息：系统女性匹配"),

    TEXT_CUSTOMER_SERVICE(1004, "文本消息：客服"),
    TEXT_CHATBOT(1005, "文本消息：智能客服"),
    TEXT_QUICK_REPLY(1006, "文本消息：快捷语"),
    // 热聊话题，扩展场景
    TEXT_HOT_TOPIC(1007, "文本消息：热聊话题"),

    // 普通图片
    PICTURE(1100, "普通图片消息"),
    PICTURE_CUSTOMER_SERVICE(1101, "客服图片消息"),

    // 语音
    AUDIO(1200, "语音消息"),
    // 视频
    VIDEO(1300, "视频消息"),
    // 地址
    LOCATION(1400, "定位消息"),

    // 小助手：解析文本信息
    ASSISTANT_TEXT(1500, "小助手消息：文本"),

    TIPS(2000, "提示消息"),
    TIPS_AUDIO_CALL(2001, "提示消息：语音通话"),
    TIPS_VIDEO_CALL(2002, "提示消息：视频通话"),
    TIPS_RTC_CALL(2003, "提示消息：语音和视频通话"),
    TIPS_RECHARGE(2004, "提示消息：充值"),

    TIPS_NEW_POST(2030, "提示消息：新发布动态提醒"),
    TIPS_PROFILE_CARD(2031, "提示消息：用户信息卡片"),
    TIPS_REAL_PERSON_CARD(2032, "提示消息：真人认证卡片"),
    REVOKE_HINT(2039, "消息撤回"),

    GIFT(2100, "礼物消息"),
    GIFT_BREAK_THE_ICE(2101, "礼物消息：搭讪回复赠送效果"),

    BREAK_THE_ICE_MALE(2111, "男性搭讪消息"),
    BREAK_THE_ICE_FEMALE(2112, "女性搭讪消息"),

    RTC_AUDIO(3000, "RTC通话：语音"),
    RTC_VIDEO(3100, "RTC通话：视频"),

    TEAM_GIFT(8000, "家族礼物"),
    TEAM_RED_PACKET(8001, "家族红包"),

    SYSTEM_NOTIFICATION(9000, "系统通知"),
    UNKNOWN(10000, "未知消息类型"),


    /**
     * The lone semicolon ends the constant list, so new constants go above it.
     */
    ;

    /**
     * Boxed Integer, so code comparisons need equals or unboxing rather than reference ==;
     * parseValue uses equals.
     */
    private final Integer code;
    private final String remark;

    IMSceneType(Integer code, String remark) {
        this.code = code;
        this.remark = remark;
    }

    /**
     * Scans every constant in declaration order; a null code or an unlisted one such as 1003
     * returns UNKNOWN, as does UNKNOWN's own code 10000.
     */
    public static IMSceneType parseValue(Integer code) {
        for (IMSceneType enums : IMSceneType.values()) {
            if (enums.getCode().equals(code)) {
                return enums;
            }
        }
        return UNKNOWN;
    }

    // region Getter

    public Integer getCode() {
        return code;
    }

    public String getRemark() {
        return remark;
    }

    // endregion

}
