/*
 * Defines fixed string keys in four nested groups and has no state, methods or required call
 * order. Most keys are colon-separated segments led by a version tag such as V1 or V4. The nested
 * class a key sits in (MMKVDevice, MMKVAccount, ApiPublic or ApiLogin) is part of how callers name
 * it, so equal field names in two groups, such as APP_CONFIG_BASIC, stay separate constants. Every
 * value is a compile-time constant, so the Java compiler copies it into each class that reads it,
 * and a changed value reaches only classes compiled afterwards.
 */
package com.fennedex.android.common.constants;

/**
 * The outer class has no fields of its own, so every key is reached through two class names, for
 * example CacheConstants.MMKVDevice.APP_ACTIVATED. The nested classes are static, so reading a key
 * never needs an instance of the outer class.
 */
public class CacheConstants {

    /**
     * Keys here follow the V<n>:SEGMENT pattern, except the four channel attribution keys. Those
     * are lowercase words joined by underscores with no version tag, so any rule that expects a
     * leading version segment does not hold for them.
     */
    public static class MMKVDevice {
        /////////////////////////////////////////////////////////////////////////
        // 同一台移动设备保存的本地数据，多个账号切换登录共享的数据
        /////////////////////////////////////////////////////////////////////////

        // 设备是否已经激活
        public static final String APP_ACTIVATED = "V2:APP:ACTIVATED";
        // 安卓渠道属性：OPPO
        public static final String ATTRIBUTED_OPPO = "oppo_attributed";
        // 安卓渠道属性：VIVO
        public static final String ATTRIBUTED_VIVO = "vivo_attributed";
        // 安卓渠道属性：华为
        public static final String ATTRIBUTED_HW = "hw_attributed";
        // 安卓渠道属性：荣耀
        public static final String ATTRIBUTED_HONOR = "honor_attributed";
        // 设备安装 ID
        public static final String APP_INSTALL_ID = "V1:APP:INSTALL:ID";
        // 设备安装信息
        public static final String APP_INSTALL_INFO = "V1:APP:INSTALL:INFO";
        // 设备 SM Box ID
        public static final String APP_DEVICE_SM_BOX_ID = "V1:APP:DEVICE:SM:BOX:ID";
        // 设备已同意的协议
        public static final String APP_AGREEMENT_AGREED = "V1:APP:AGREEMENT:AGREED";
        // 设备已同意的协议提示
        public static final String APP_AGREEMENT_TIPS_AGREED = "V1:APP:AGREEMENT:TIPS:AGREED";
        // 设备登录过的手机号
        public static final String LOGIN_MOBILE = "V1:LOGIN:MOBILE";
        // 设备登录过的账号
        public static final String LOGIN_ACCOUNT_V2 = "V2:LOGIN:ACCOUNT";
        /**
         * LOGIN_ACCOUNT_V2 and LOGIN_ACCOUNT_V3 differ only in the leading segment,
         * V2:LOGIN:ACCOUNT against V3:LOGIN:ACCOUNT. They are therefore two distinct keys, and an
         * entry written under one is not found by reading the other. Keeping both constants lets
         * code still address the V2 entry.
         */
        public static final String LOGIN_ACCOUNT_V3 = "V3:LOGIN:ACCOUNT";
        // 地理位置
        public static final String APP_LOCATION = "V2:APP:LOCATION";
        // OSS配置
        public static final String OSS_CONFIG = "V3:OSS:CONFIG";
        // 抖音渠道转化数据
        public static final String APP_DOUYIN_CONVERT = "V1:APP:DOUYIN:CONVERT";
        // 页面访问记录
        public static final String LOG_VISIT_PAGES = "V1:LOG:VISIT_PAGES";
        // CPUArch保存
        public static final String CPU_ARCH_SAVED = "V1:CPU_ARCH:SAVED";
    }

    /**
     * The version tag is set per key, not per group: values here run from V1 up to V5
     * (APP_CONFIG_EXP). USER_SETTINGS_HISTORY holds V3:USER:SETTINGS and USER_SETTINGS holds
     * V4:USER:SETTINGS, one path under two versions, which makes them two separate keys.
     */
    public static class MMKVAccount {
        /////////////////////////////////////////////////////////////////////////
        // 同一个账号在不同的移动设备登录共享的数据
        /////////////////////////////////////////////////////////////////////////

        // 操作提示，如领取，弹框、提示
        public static final String OP_TIPS = "V1:USER:OP:TIPS";
        // IM 配置
        public static final String IM_CONFIG = "V1:IM:CONFIG";
        //IM 配置获取时间
        public static final String IM_CONFIG_FETCH_TIME = "V1:IM:CONFIG:FETCH_TIME";
        // 家族IM配置
        public static final String IM_FAMILY_CONFIG = "V2:IM:FAMILY:CONFIG";
        //家族IM配置获取时间
        public static final String IM_FAMILY_CONFIG_FETCH_TIME = "V2:IM:FAMILY:CONFIG:FETCH_TIME";

        /**
         * Like the other IM keys, it starts with V1:IM:. It ends in a segment that is unique
         * within this group, and that segment keeps it apart from IM_CONFIG and its fetch-time
         * key.
         */
        public static final String IM_CONTACT_FRIEND_OPENED = "V1:IM:CONTACT:FRIEND:OPENED";
        // 广告奖励信息
        public static final String AD_REWARD_INFO = "V1:AD:REWARD:INFO";
        // 通过IM发起客服请求的时间
        public static final String START_KF_TIME_TEMP = "V1:IM:START_KF_TIME_TEMP";
        // 最近消息菜单中选中的项
        public static final String RECENT_MSG_SELECTED_ITEM = "V2:SELECTED:RECENT:MENU:ITEM";
        // 被踢出家族群的解锁时间
        public static final String IM_FAMILY_UNLOCK_TIME = "V1:IM:FAMILY:UNLOCK_TIME";
        // 家族首页新手引导是否已经展示
        public static final String IS_FAMILY_HOME_NEWER_GUIDE_SHOWN = "V1:FAMILY:HOME:NEWER:GUIDE:SHOWN";
        // 青少年模式密码
        public static final String TEENAGER_PASSWORD = "V1:TEENAGER:PASSWORD";
        // 亲密度引导页是否已经弹出过
        public static final String IS_INTIMACY_GUIDE_VIEW_SHOWN = "V1:INTIMACY:GUIDE_VIEW:SHOWN";
        // 是否已经弹出过行为引导弹框
        public static final String IS_BEHAVIOR_GUIDE_DIALOG = "V1:IS:BEHAVIOR_GUIDE_DIALOG";
        // 是否已经弹出过提现协议
        public static final String IS_POPUP_WITHDRAW_AGREEMENT = "V1:IS:POPUP:WITHDRAW:AGREEMENT";
        // 历史用户设置
        public static final String USER_SETTINGS_HISTORY = "V3:USER:SETTINGS";
        // 实时音视频
        /**
         * 频道 ID 与通话类型
         */
        public static final String RTC_CHANNEL_ID_CALL_TYPE = "V1:RTC:CHANNEL_ID:CALL_TYPE";
        //是否已经弹出过真人认证引导弹框
        public static final String IS_REAL_PERSON_GUIDE_POPUP = "V1:IS:REAL_PERSON:GUIDE:POPUP";
        //用户锁定状态
        public static final String USER_LOCK_STATUS = "V2:USER:LOCK_STATUS";
        // IM 账号
        public static final String IM_ACCOUNT_V2 = "V2:IM:ACCOUNT";
        /**
         * Pairs with IM_ACCOUNT_V2 the same way LOGIN_ACCOUNT_V3 pairs with LOGIN_ACCOUNT_V2 in
         * the device group. V2:IM:ACCOUNT and V3:IM:ACCOUNT are distinct strings, so each constant
         * addresses its own entry.
         */
        public static final String IM_ACCOUNT_V3 = "V3:IM:ACCOUNT";
        // APP 用户设置
        public static final String USER_SETTINGS = "V4:USER:SETTINGS";
        // APP 用户信息
        public static final String USER_INFO = "V4:USER:INFO";
        // 是否已查询消息列表
        public static final String IS_QUERY_MESSAGE_LIST = "V1:IS:QUERY:MESSAGE:LIST";
        // 网页缓存时间
        public static final String WEB_CACHE_TIME = "V1:WEB:CACHE_TIME";
        // App 配置：基础
        public static final String APP_CONFIG_BASIC = "V3:APP:CONFIG:BASIC";
        // APP 配置：金融
        public static final String APP_CONFIG_FINANCE = "V1:APP:CONFIG:FINANCE";
        /**
         * App 配置：经验提示
         */
        public static final String APP_CONFIG_EXP = "V5:APP:CONFIG:EXP";
        // App 配置：地址以及经纬度
        public static final String APP_CONFIG_GEO = "V1:APP:CONFIG:GEO";
        // 首页用户打招呼引导
        public static final String HOME_USER_GREET_GUIDE = "V1:HOME:USER:GREET:GUIDE";
        // 用户列表搜索条件
        public static final String USER_LIST_SEARCH_CONDITION = "V1:USER:LIST:SEARCH:CONDITION";
        // UI展示的本地用户信息列表
        public static final String UI_LOCAL_USER_LIST = "V1:UI:LOCAL_USER_LIST";

        //通知引导弹框的上次弹出时间

        public static final String NOTIFICATION_GUIDE_DIALOG_SHOW_TIME = "V1:NOTIFICATION_GUIDE_DIALOG:SHOW_TIME";

        /**
         * Uses version V2 with no V1 counterpart in this class, so no other key here shares its
         * path. Editing the string makes code compiled against the new value look for a different
         * entry from code compiled against the old one.
         */
        public static final String RECENT_CONTACT_MIGRATED = "V2:RECENT_CONTACT:MIGRATED";

        /**
         * 音频播放状态
         */
        public static final String AUDIO_PLAY_STATUS = "V1:USER:AUDIO:PLAY_STATUS";
        /**
         * 邀请弹框推送时间
         */
        public static final String INVITE_DIALOG_PUSHED_TIME = "V1:INVITE:DIALOG:PUSHED:TIME";
        /**
         * 是否提过超级喜欢的提示
         */
        public static final String SUPER_LIKE_HINT = "V1:SUPER_LIKE:HINT";

        //帖子通知最后读取时间
        public static final String POST_NOTIFICATION_LAST_READ_TIME = "V1:POST:NOTIFICATION:LAST_READ_TIME";
        //帖子配置
        public static final String POST_CONFIG = "V1:POST:CONFIG";
        //帖子配置获取时间
        public static final String POST_CONFIG_FETCH_TIME = "V1:POST:CONFIG:FETCH_TIME";
        //最近使用的表情列表
        public static final String RECENT_EMOJI_LIST = "V1:RECENT:EMOJI_LIST";

        // IM 是否已登录
        public static final String IM_IS_LOGIN = "V1:IM:IS_LOGIN";
    }

    /**
     * Holds a single key, V1:MOBILE:EXISTS, and no other group in this class repeats that string.
     */
    public static class ApiPublic {
        // 取手机号是否存在
        public static final String MOBILE_EXISTS = "V1:MOBILE:EXISTS";
    }

    /**
     * Shares two string values with MMKVAccount. APP_CONFIG_GEO is V1:APP:CONFIG:GEO in both
     * groups, and USER_OP_TIPS here equals MMKVAccount.OP_TIPS, V1:USER:OP:TIPS. Any lookup keyed
     * by these strings therefore cannot tell which constant supplied them. Other same-named keys
     * differ: APP_CONFIG_BASIC is V1 here but V3 in MMKVAccount, and USER_INFO is V2 here but V4
     * there.
     */
    public static class ApiLogin {
        // 获取App动态配置
        public static final String APP_CONFIG_BASIC = "V1:APP:CONFIG:BASIC";
        /**
         * 获取App经验提示配置
         */
        public static final String APP_CONFIG_EXP = "V2:APP:CONFIG:EXP";
        // 获取App动态位置配置
        public static final String APP_CONFIG_GEO = "V1:APP:CONFIG:GEO";
        // 获取VIP配置
        public static final String FINANCE_VIP_INFO = "V1:FINANCE:VIP:INFO";
        // 获取快速充值配置
        public static final String FINANCE_QUICK_RECHARGE_INFO = "V1:FINANCE:QUICK:RECHARGE:INFO";
        // 获取充值配置
        public static final String FINANCE_RECHARGE_INFO = "V1:FINANCE:RECHARGE:INFO";
        // 获取提现配置
        public static final String FINANCE_WITHDRAW_CONFIG = "V1:FINANCE:WITHDRAW:CONFIG";
        // 获取积分产品信息
        public static final String FINANCE_POINT_PRODUCT_INFO = "V1:FINANCE:POINT:PRODUCT:INFO";
        // 获取提现档位
        public static final String FINANCE_WITHDRAW_PRODUCT_LIST = "V2:FINANCE:WITHDRAW:PRODUCT:LIST";
        // 我的积分配置
        public static final String FINANCE_MINE_POINT_CONFIG = "V4:FINANCE:MINE:POINT:CONFIG";
        // 获取昵称列表
        public static final String GET_NICKNAMES = "V1:UCENTER:GET_NICKNAMES";
        // 获取App升级信息
        public static final String UCENTER_APP_UPGRADE_INFO = "V1:UCENTER:APP:UPGRADE_INFO";
        // 获取App安全锁状态
        public static final String UCENTER_APP_LOCK_STATUS = "V1:UCENTER:APP:LOCK:STATUS";
        // 获取App注册配置
        public static final String UCENTER_APP_REG_CONFIG = "V1:UCENTER:APP:REG_CONFIG";
        // 礼物配置
        public static final String GIFT_CONFIG = "V1:GIFT:CONFIG";
        // 用户页面配置
        public static final String USER_PAGE_CONFIG = "V1:USER:PAGE:CONFIG";
        // 个人中心页面配置
        public static final String USER_MINE_PAGE_CONFIG = "V2:USER:MINE:PAGE:CONFIG";
        /**
         * The V2 suffix in the field name matches the V2 tag in its value, unlike most fields
         * here, whose names carry no version.
         */
        public static final String USER_DAILY_QUEST_V2 = "V2:USER:DAILY:QUEST";
        // 个人中心-签到配置
        public static final String USER_SIGN_IN_CONFIG = "V1:USER:SIGN_IN_CONFIG";
        // 用户页-注销资产配置
        public static final String USER_PAGE_CANCEL_ASSET_CONFIG = "V1:USER:PAGE:CANCEL:ASSET:CONFIG";
        // 用户页-注销记录配置
        public static final String USER_PAGE_CANCEL_RECORD_CONFIG = "V1:USER:PAGE:CANCEL:RECORD:CONFIG";
        // 用户信息
        public static final String USER_INFO = "V2:USER:INFO";
        // 用户隐私权限设置
        public static final String USER_PRIVACY_CONFIG = "V1:USER:PRIVACY:CONFIG";
        // 用户财富魅力配置
        public static final String USER_RICH_CHARM_CONFIG = "V1:USER:RICH:CHARM:CONFIG";
        // 用户音频签名配置
        public static final String USER_AUDIO_SIGNATURE_CONFIG = "V1:USER:AUDIO:SIGNATURE:CONFIG";
        // 个人中心-实名-信息
        public static final String REAL_NAME_INFO = "V1:REAL:NAME:INFO";
        // 个人中心-真人认证配置
        public static final String USER_REAL_PERSON_CONFIG = "V1:USER:REAL_PERSON:CONFIG";
        // 用户收费设置配置
        public static final String USER_CHARGE_SETTINGS_CONFIG = "V1:USER:CHARGE:SETTINGS:CONFIG";
        // 个人中心-相册列表
        public static final String USER_ALBUM_LIST = "V1:USER:ALBUM_LIST";
        // 个人中心@我的消息-未读消息
        public static final String POST_NOTIFICATION_UNREAD = "V1:POST:NOTIFICATION:UNREAD";
        // 个人中心@我的消息-列表
        public static final String POST_NOTIFICATION_LIST = "V1:POST:NOTIFICATION:LIST";
        // 个人中心-分页获取黑名单
        public static final String USER_LIST_BLOCK_BY_PAGES = "V1:USER:LIST_BLOCK_BY_PAGES";
        // 个人中心-认证配置
        public static final String USER_AUTH_CONFIG = "V2:USER:AUTH:CONFIG";
        // 个人中心-邀请配置
        public static final String USER_INVITE_CONFIG = "V3:USER:INVITE:CONFIG";
        // 个人中心-邀请统计
        public static final String USER_INVITE_STAT = "V1:USER:INVITE:STAT";
        // 个人中心-邀请收益列表
        public static final String USER_INVITE_INCOME_LIST = "V1:USER:INVITE:INCOME";
        // 个人中心-邀请注册列表
        public static final String USER_INVITE_USER_LIST = "V1:USER:INVITE:USER:LIST";
        // 应用市场评分配置
        public static final String MARKET_RATING_CONFIG = "V1:AUDIT:MARKET_RATING:CONFIG";
        // 货币流水
        public static final String USER_CURRENCY_STATEMENT = "V1:USER:CURRENCY:STATEMENT";
        // 积分兑换记录
        public static final String USER_POINT_EXCHANGE_RECORD = "V1:USER:POINT:EXCHANGE:RECORD";
        /**
         * 真人认证结果
         */
        public static final String USER_REAL_PERSON_RESULT = "V1:USER:REAL_PERSON:RESULT";
        /**
         * 设置页-帐号配置
         */
        public static final String USER_SETTINGS_ACCOUNT = "V3:USER:SETTINGS:ACCOUNT";

        /**
         * 首页帖子信息流类型
         */
        public static final String POST_LIST_FOLLOW = "V2:POST:LIST:FOLLOW";
        /**
         * The seven post list keys share the V<n>:POST:LIST: stem and differ only in version and
         * last segment. RECOM, EXPLORE, TOPIC and THUMB are at V1, while FOLLOW, LOCAL and USER
         * are at V2, so the tag is set per list type.
         */
        public static final String POST_LIST_RECOM = "V1:POST:LIST:RECOM";
        public static final String POST_LIST_LOCAL = "V2:POST:LIST:LOCAL";
        public static final String POST_LIST_EXPLORE = "V1:POST:LIST:EXPLORE";
        public static final String POST_LIST_TOPIC = "V1:POST:LIST:TOPIC";
        public static final String POST_LIST_USER = "V2:POST:LIST:USER";
        /**
         * A new list type needs its own final segment, because two types with the same stem,
         * version and segment would share one string.
         */
        public static final String POST_LIST_THUMB = "V1:POST:LIST:THUMB";
        /**
         * 帖子话题 Banner 信息
         */
        public static final String POST_TOPIC_BANNER_LIST = "V1:POST:TOPIC:BANNER:LIST";
        /**
         * 帖子详情
         */
        public static final String POST_DETAIL = "V1:POST:DETAIL";
        /**
         * 评论列表
         */
        public static final String POST_COMMENT_LIST = "V1:POST:COMMENT:LIST";
        /**
         * 话题详情
         */
        public static final String POST_TOPIC_DETAIL = "V1:POST:TOPIC:DETAIL";
        /**
         * 相册轮播列表
         */
        public static final String USER_ALBUM_LIST_ROTATION = "V1:USER:ALBUM:LIST_ROTATION";
        /**
         * 亲密度信息
         */
        public static final String IM_GET_INTIMACY = "V1:IM:GET_INTIMACY";
        /**
         * 文本消息热点话术
         */
        public static final String IM_GET_HOT_VERBAL_TEXT = "V1:IM:VERBAL:HOT";
        /**
         * Pairs with IM_GET_HOT_VERBAL_TEXT. Both use the V1:IM:VERBAL: stem and end in RECOM and
         * HOT respectively, so the last segment alone keeps the two apart.
         */
        public static final String IM_GET_RECOM_VERBAL_TEXT = "V1:IM:VERBAL:RECOM";
        /**
         * IM 单聊信息
         */
        public static final String IM_P2P_CHAT_INFO = "V5:IM:P2P:CHAT_INFO";
        /**
         * IM 用户信息
         */
        public static final String IM_GET_USER_INFO = "V1:IM:GET_USER_INFO";
        /**
         * 用户资料卡
         */
        public static final String USER_PROFILE_CARD = "V1:USER:PROFILE:CARD";
        /**
         * 屏蔽列表
         */
        public static final String IM_LIST_BLOCK_AND_MUTE = "V1:IM:LIST_BLOCK_AND_MUTE";
        /**
         * 操作提示，如领取，弹框、提示
         */
        public static final String USER_OP_TIPS = "V1:USER:OP:TIPS";
    }
}
