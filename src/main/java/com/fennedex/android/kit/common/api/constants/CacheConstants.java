/*
 * Collects string keys as public static final constants in a single holder class with no methods
 * and no instance state. Each value is a colon-separated path whose first segment is a version
 * tag, V1 through V11, followed by area and item segments in upper case. Callers look a key up by
 * constant name instead of repeating the literal. The values do not always mirror the constant
 * names: IM_FAMILY_SETTING is "V1:FAMILY:SETTING" with no IM segment, and IM_CHAT_REVENUE_RULE is
 * "V1:CHAT:REVENUE_RULE". So search for the string value, not just the name, when matching a key
 * seen elsewhere.
 */
package com.fennedex.android.kit.common.api.constants;

/**
 * Every field is a static final String initialised from a literal, so each is a compile-time
 * constant. Java copies such values into every class that references them when that class is
 * compiled. After editing a value, all dependent code must be recompiled, or it keeps the old
 * string. Being constants, the fields are also valid in annotation attributes and switch case
 * labels. The class declares no constructor, so the implicit public one exists, but an instance
 * carries nothing, since all members are static. Raising only the version segment, for example V2
 * to V3, yields a different string. Any comparison by string equality then treats it as a new key
 * and stops matching anything recorded under the old one.
 */
public class CacheConstants {

    /**
     * App相关配置-账号锁定状态
     */
    public static final String UCENTER_APP_LOCK_STATUS = "V2:UCENTER:APP:LOCK:STATUS";

    /**
     * App相关配置-升级信息
     */
    public static final String UCENTER_APP_UPGRADE_INFO = "V3:UCENTER:APP:UPGRADE_INFO";
    /**
     * App相关配置-内部App升级信息
     */
    public static final String UCENTER_APP_OP_UPGRADE_INFO = "V3:UCENTER:APP:OP_UPGRADE_INFO";

    /**
     * App相关配置-注册配置列表
     */
    public static final String UCENTER_APP_REG_CONFIG = "V2:UCENTER:APP:REG_CONFIG";

    /**
     * 申诉列表
     */
    public static final String UCENTER_APP_APPEAL_LIST = "V1:UCENTER:APP:APPEAL:LIST";


    /**
     * 申诉配置
     */
    public static final String UCENTER_APP_APPEAL_CONFIG = "V1:UCENTER:APP:APPEAL:CONFIG";

    /**
     * 申诉详情
     */
    public static final String UCENTER_APP_APPEAL_DETAIL = "V1:UCENTER:APP:APPEAL:DETAIL";

     /**
     * 市场评分审核配置
     */
    public static final String MARKET_RATING_CONFIG = "V1:AUDIT:MARKET_RATING:CONFIG";

    /**
     * 获取用户昵称
     */
    public static final String GET_NICKNAMES = "V1:UCENTER:GET_NICKNAMES";

    /**
     * 用户对象未读通知数量
     */
    public static final String POST_NOTIFICATION_UNREAD = "V1:POST:NOTIFICATION:UNREAD";

    /**
     * 帖子详情
     */
    public static final String POST_DETAIL = "V2:POST:DETAIL";


    /**
     * 礼物配置表
     */
    public static final String GIFT_CONFIG = "V1:GIFT:CONFIG";

    /**
     * 家族礼物配置表
     */
    public static final String GIFT_CONFIG_FAMILY = "V1:FAMILY:GIFT:CONFIG";

    /**
     * 用户浮动资产明细
     */
    public static final String USER_CURRENCY_STATEMENT = "V1:USER:CURRENCY:STATEMENT";

    /**
     * 聊天配置
     */
    public static final String IM_CHAT_SETTING = "V2:IM:CHAT_SETTING";

    /**
     * 用户相册轮播列表
     */
    public static final String USER_ALBUM_LIST_ROTATION = "V1:USER:ALBUM:LIST_ROTATION";

    /**
     * 用户自己VIP信息
     */
    public static final String FINANCE_VIP_INFO = "V2:FINANCE:VIP:INFO";

    /**
     * 我的充值智点规则
     */
    public static final String FINANCE_MINE_POINT_CONFIG = "V4:FINANCE:MINE:POINT:CONFIG";

    /**
     * RTC充值商品信息
     */
    public static final String FINANCE_RTC_RECHARGE_INFO = "V2:FINANCE:RTC:RECHARGE:INFO";

    /**
     * 首充信息配置
     */
    public static final String FINANCE_FIRST_RECHARGE_INFO = "V1:FINANCE:FIRST:RECHARGE:INFO";

    /**
     * 智点商品信息
     */
    public static final String FINANCE_POINT_PRODUCT_INFO = "V1:FINANCE:POINT:PRODUCT:INFO";


    /**
     * 用户录音签名配置
     */
    public static final String USER_AUDIO_SIGNATURE_CONFIG = "V1:USER:AUDIO:SIGNATURE:CONFIG";

    /**
     * App基础配置
     */
    public static final String APP_CONFIG_BASIC = "V1:APP:CONFIG:BASIC";

    /**
     * App地区配置
     */
    public static final String APP_CONFIG_GEO = "V1:APP:CONFIG:GEO";

    /**
     * App EXP配置
     */
    public static final String APP_CONFIG_EXP = "V3:APP:CONFIG:EXP";

    /**
     * 提现配置信息
     */
    public static final String FINANCE_WITHDRAW_CONFIG = "V1:FINANCE:WITHDRAW:CONFIG";

    /**
     * 收费设置配置信息
     */
    public static final String USER_CHARGE_SETTINGS_CONFIG = "V1:USER:CHARGE:SETTINGS:CONFIG";

    /**
     * 每日任务列表
     */
    public static final String USER_DAILY_QUEST = "V3:USER:DAILY:QUEST";

    /**
     * 聊天关系信息
     */
    public static final String IM_P2P_CHAT_INFO = "V11:IM:P2P:CHAT_INFO";

    /**
     * IM-家族配置
     */
    public static final String IM_FAMILY_CONFIG = "V1:IM:FAMILY:CONFIG";

    /**
     * IM-家族设置配置
     */
    public static final String IM_FAMILY_SETTING = "V1:FAMILY:SETTING";

    /**
     * IM-家族-加入条件设置
     */
    public static final String IM_FAMILY_CONDITION_SETTING = "V1:FAMILY:CONDITION_SETTING";

    /**
     * IM-家族-等级列表
     */
    public static final String IM_FAMILY_LEVELS = "V1:FAMILY:LEVELS";

    /**
     * IM-家族-申请记录
     */
    public static final String IM_FAMILY_APPLY_RECORD = "V1:FAMILY:APPLY_RECORD";

    /**
     * IM-家族广场列表
     */
    public static final String IM_FAMILY_SQUARE_LIST = "V1:IM:FAMILY_SQUARE_LIST";

    /**
     * IM-家族成员列表
     */
    public static final String IM_FAMILY_MEMBER_LIST = "V1:IM:FAMILY_MEMBER_LIST";

    /**
     * IM-家族任务列表
     */
    public static final String IM_FAMILY_QUEST = "V1:IM:FAMILY_QUEST";

    /**
     * 亲密度等级详情
     */
    public static final String IM_INTIMACY_LEVEL_INFO = "V1:IM:INTIMACY_LEVEL";

    /**
     * IM业务配置
     */
    public static final String IM_CONFIG = "V3:IM:CONFIG";

    /**
     * IM家族成员信息
     */
    public static final String IM_FAMILY_MEMBER_INFO = "V1:IM:FAMILY:MEMBER_INFO";

    /**
     * IM热门问答列表
     */
    public static final String IM_GET_HOT_QA_LIST = "V1:IM:HOT_QA_LIST";

    /**
     * IM话术列表
     */
    public static final String IM_VERBAL_LIST = "V1:IM:VERBAL:LIST";

    /**
     * IM家族-红包记录
     */
    public static final String IM_FAMILY_RED_PACKET_RECORD = "V1:IM:FAMILY:RED_PACKET:RECORD";

    /**
     * IM 私聊收益规则
     */
    public static final String IM_CHAT_REVENUE_RULE = "V1:CHAT:REVENUE_RULE";


    /**
     * 查询手机是否注册
     */
    public static final String MOBILE_EXISTS = "V1:MOBILE:EXISTS";

    /**
     * 实名信息
     */
    public static final String REAL_NAME_INFO = "V1:REAL:NAME:INFO";

    /**
     * 用户信息
     */
    public static final String USER_INFO = "V2:USER:INFO";

    /**
     * 用户个人主页配置信息
     */
    public static final String USER_PAGE_CONFIG = "V3:USER:PAGE:CONFIG";

    /**
     * 用户我的页面配置信息
     */
    public static final String USER_MINE_PAGE_CONFIG = "V3:USER:MINE:PAGE:CONFIG";

    /**
     * 用户销户资产配置信息
     */
    public static final String USER_PAGE_CANCEL_ASSET_CONFIG = "V1:USER:PAGE:CANCEL:ASSET:CONFIG";

    /**
     * 用户销户记录配置信息
     */
    public static final String USER_PAGE_CANCEL_RECORD_CONFIG = "V1:USER:PAGE:CANCEL:RECORD:CONFIG";

    /**
     * 用户邀请收益列表
     */
    public static final String USER_INVITE_INCOME_LIST = "V1:USER:INVITE:INCOME";

    /**
     * 用户被邀请人列表
     */
    public static final String USER_INVITE_USER_LIST = "V1:USER:INVITE:USER:LIST";

    /**
     * 用户邀请统计
     */
    public static final String USER_INVITE_STAT = "V1:USER:INVITE:STAT";


    /**
     * 普通用户- 黑名单列表
     */
    public static final String USER_LIST_BLOCK_BY_PAGES = "V1:USER:LIST_BLOCK_BY_PAGES";

    /**
     * 用户邀请配置
     */
    public static final String USER_INVITE_CONFIG = "V3:USER:INVITE:CONFIG";

    /**
     * 用户认证配置信息
     */
    public static final String USER_AUTH_CONFIG = "V2:USER:AUTH:CONFIG";

    /**
     * 用户真人认证配置信息
     */
    public static final String USER_REAL_PERSON_CONFIG = "V1:USER:REAL_PERSON:CONFIG";

    /**
     * 用户真人认证结果信息
     */
    public static final String USER_REAL_PERSON_RESULT = "V1:USER:REAL_PERSON:RESULT";

    /**
     * 用户财富魅力配置
     */
    public static final String USER_RICH_CHARM_CONFIG = "V1:USER:RICH:CHARM:CONFIG";

    /**
     * 个性化配置信息
     */
    public static final String USER_PERSONALIZED_CONFIG = "V2:USER:PERSONALIZED:CONFIG";

    /**
     * 用户个人资料
     */
    public static final String USER_PROFILE_INFO = "V1:USER:PROFILE:INFO";

    /**
     * 用户基础信息卡
     */
    public static final String USER_PROFILE_CARD = "V1:USER:PROFILE:CARD";

    /**
     * 用户账号设置信息
     */
    public static final String USER_SETTINGS_ACCOUNT = "V4:USER:SETTINGS:ACCOUNT";

    /**
     * 用户兑换记录
     */
    public static final String USER_POINT_EXCHANGE_RECORD = "V1:USER:POINT:EXCHANGE:RECORD";

    /**
     * 常规提现产品信息
     */
    public static final String FINANCE_WITHDRAW_PRODUCT_LIST = "V2:FINANCE:WITHDRAW:PRODUCT:LIST";

    /**
     * 用户相册列表
     */
    public static final String USER_ALBUM_LIST = "V1:USER:ALBUM_LIST";

    /**
     * Follows the same layout as the other constants: the version segment V1, then USER, OP and
     * TIPS. The same OP segment also appears in UCENTER_APP_OP_UPGRADE_INFO's value. Like every
     * field here, it is inlined into callers at compile time, so a change to this literal needs
     * those callers rebuilt before they see it.
     */
    public static final String USER_OP_TIPS = "V1:USER:OP:TIPS";

    /**
     * 用户道具详情
     */
    public static final String USER_PROP_DETAIL = "V1:USER:PROP:DETAIL";

    /**
     * 用户签到配置
     */
    public static final String USER_SIGN_IN_CONFIG = "V1:USER:SIGN_IN_CONFIG";

    /**
     * 常规充值产品信息
     */
    public static final String FINANCE_RECHARGE_INFO = "V3:FINANCE:RECHARGE:INFO";
    /**
     * 快捷充值产品信息
     */
    public static final String FINANCE_QUICK_RECHARGE_INFO = "V3:FINANCE:QUICK:RECHARGE:INFO";
}
