package com.fennedex.android.common.constants;

/**
 * App跳转协议
 */
public class AppLinkConstants {

    /**
     * H5跳转前缀
     */
    public static final String H5_LINK_PREFIX = "lt://h5/goto";

    /**
     * 页面跳转前缀
     */
    public static final String PAGE_LINK_PREFIX = "lt://page/goto";

    /**
     * 权限开启跳转前缀
     */
    public static final String PERM_LINK_PREFIX = "lt://perm/goto";

    /**
     * 广告跳转
     */
    public static final String AD_LINK_PREFIX = "lt://ad/goto";

    /**
     * 发起单人通话
     */
    public static final String RTC_CALL_START = "lt://rtc/single/call";

    /**
     * 团队邀请状态
     */
    public static final String ACTION_TEAM_INVITE_STATUS = "lt://action/team/inviteStatus";

    /**
     * 团队红包状态
     */
    public static final String ACTION_TEAM_RED_PACKET_STATUS = "lt://action/team/redPacketStatus";

    /**
     * 团队签到
     */
    public static final String ACTION_TEAM_SIGN_IN = "lt://action/team/signIn";

    /**
     * 开启全局展示权限
     */
    public static final String PERM_LINK_OVERLAY = "lt://perm/goto?path=/overlay";

    /**
     * 开启通知权限
     */
    public static final String PERM_LINK_NOTIFICATION = "lt://perm/goto?path=/notification";

    /**
     * 红包详情弹框
     */
    public static final String DIALOG_RED_PACKET_DETAIL = "lt://dialog/goto/redPacketDetail";

    /**
     * 开红包弹框
     */
    public static final String DIALOG_RED_PACKET_OPEN = "lt://dialog/goto/redPacketOpen";

    /**
     * 礼物弹框
     */
    public static final String DIALOG_GIFT = "lt://dialog/goto/gift";

    /**
     * 七天签到弹框
     */
    public static final String DIALOG_SIGN_IN_7_PREFIX = "lt://dialog/goto/signIn7";

    /**
     * 三十天签到弹框
     */
    public static final String DIALOG_SIGN_IN_30_PREFIX = "lt://dialog/goto/signIn30";

    /**
     * 实人认证指引弹框
     */
    public static final String DIALOG_REAL_PERSON_GUIDE = "lt://dialog/goto/guide/realPerson";

    /**
     * 实人认证弹框
     */
    public static final String DIALOG_REAL_PERSON_AUTH = "lt://dialog/goto/realPerson";

    /**
     * 快速充值弹框
     */
    public static final String DIALOG_QUICK_RECHARGE = "lt://dialog/goto/quickRecharge";

    /**
     * 会员介绍弹框
     */
    public static final String DIALOG_MEMBER_PROFILE = "lt://dialog/goto/memberProfile";

    /**
     * 奖励规则弹框
     */
    public static final String DIALOG_REWARD_RULES = "lt://dialog/goto/rewardRules";

    /**
     * 团队通知弹框
     */
    public static final String DIALOG_TEAM_NOTICE = "lt://dialog/goto/team/notice";

    /**
     * APP升级弹框
     */
    public static final String DIALOG_APP_UPGRADE = "lt://dialog/goto/appUpgrade";

}
