/*
 * Holds plain integer message-type constants: 16 to 23 for hints, gifts, text with points or red
 * packets, accost and system-sent text and call records; 1001, 1005 and 1006 for accost and risk
 * messages; 2001 to 2013 for assistant notices, trial and free calls, cards, location and hot
 * topics; 3000 to 3010 for team red packets, gifts and hints.
 */
package com.fennedex.android.im.core.enums;

/**
 * Only static constants, with nothing checking that values are distinct. Several numbers here,
 * such as 1001, 1005, 1006, 2001 to 2004 and 3000, are also IMSceneType codes with other meanings,
 * so a value must be read against the field it came from.
 */
public class MsgType {

    /**
     * 风险消息
     */
    public static final int PRIVACY_RISK_MESSAGE_TYPE = 1005;

    /**
     * 风险消息
     */
    public static final int COMMON_RISK_MESSAGE_TYPE = 1006;

    /**
     * 搭讪
     */
    public static final int ACCOST_MESSAGE_TYPE = 1001;

    /**
     * 总结通知
     */
    public static final int ASSISTANT_MESSAGE = 2001;

    /**
     * 体验语音通话结束
     */
    public static final int TRY_AUDIO_CALL_TIPS = 2002;

    /**
     * 体验视频通话结束
     */
    public static final int TRY_VIDEO_CALL_TIPS = 2003;

    /**
     * 超级喜欢
     */
    public static final int SUPER_LIKE = 2004;

    /**
     * 个人名片
     */
    public static final int PROFILE_CARD = 2005;

    /**
     * 视频认证卡片
     */
    public static final int REAL_PERSON_CARD = 2006;

    /**
     * 定位
     */
    public static final int LOCATION = 2007;

    /**
     * 视频通话卡片
     */
    public static final int VIDEO_CALL_CARD = 2008;

    /**
     * 动态卡片信息
     */
    public static final int POST_CARD = 2009;

    /**
     * 热聊话题
     */
    public static final int HOT_QUESTION = 2010;

    /**
     * 热聊话题说明消息
     */
    public static final int HOT_QR_DESC = 2011;

    /**
     * 免费语音通话
     */
    public static final int FREE_AUDIO_CALL = 2012;

    /**
     * 免费视频通话
     */
    public static final int FREE_VIDEO_CALL = 2013;

    /**
     * 提示类消息
     */
    public static final int GENERAL_HINT = 16;

    /**
     * 礼物类消息
     */
    public static final int GIFT = 17;

    /**
     * 文字消息附带积分消息
     */
    public static final int TEXT_WITH_POINTS = 18;

    /**
     * 文字消息附带红包消息
     */
    public static final int TEXT_WITH_RED_PACKET = 19;

    /**
     * 人工匹配到人消息后，提示往客户发动态
     */
    public static final int NEW_POST_HINT = 20;

    /**
     * 文字消息：搭讪回复礼物优化
     */
    public static final int BREAK_THE_ICE = 21;

    /**
     * 系统发送文字搭讪消息
     */
    public static final int TEXT_AUTO_MATCH = 22;

    /**
     * 系统发送普通视频通话消息
     */
    public static final int RTC_RECORD = 23;

    /**
     * 家族红包消息
     */
    public static final int RED_PACKET = 3000;

    /**
     * 家族礼物消息
     */
    public static final int TEAM_GIFT = 3001;

    /**
     * 家族提示信息
     */
    public static final int TEAM_HINT = 3010;
}
