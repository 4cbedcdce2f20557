/*
 * Holds app-wide constants: storage and router keys, cache key prefixes, event codes, status codes
 * and timing values. Most are plain strings or ints read elsewhere by name. Several are marked
 * deprecated but are still defined, so existing references still compile.
 */
package com.fennedex.base;

public class Constants {

    /**
     * 赠送礼物结果
     */
    public static final String SEND_GIFT_RESULT = "send_gift_result";
    /**
     * The two verification types are the ints 0 and 1, not the string codes declared below.
     */
    public static final int TYPE_REALPERSON = 0;
    public static final int TYPE_REALNAME = 1;

    /**
     * 本地消息通知
     */
    public static final String MESSAGE_NOTIFICATION = "messageNotification";
    /**
     * 用户同意协议
     */
    public static final String USER_AGREEMENT_TIPS = "user_agreement_tips";

    /**
     * These four deprecated status codes are strings, "0" to "3", so they compare with equals, not
     * ==.
     */
    @Deprecated
    public static final String USER_REALPERSON_FAILED = "0";
    @Deprecated
    public static final String USER_REALPERSON_YES = "1";
    @Deprecated
    public static final String USER_REALPERSON_AUDIT = "2";
    @Deprecated
    public static final String USER_REALPERSON_NO = "3";

    /**
     * 消息缓存存储键
     */
    public static final String CACHE_MESSAGE_MAP = "CACHE_MESSAGE_MAP_";
    /**
     * Like CACHE_MESSAGE_MAP, these two prefixes end in an underscore, unlike the other storage
     * keys in this class.
     */
    public static final String CACHE_MESSAGE_SYS = "CACHE_MESSAGE_SYS_";
    public static final String CACHE_MESSAGE_LIST = "CACHE_MESSAGE_LIST_";
    /**
     * 个人信息页面上传头像
     */
    public static final String UPLOAD_AVATAR = "上传头像";
    /**
     * 成功返回码
     */
    @Deprecated
    public static final String SUCCESS_CODE = "0000";
    /**
     * token失效返回码
     */
    public static final int TOKEN_ERR_CODE = 401;
    /**
     * 一秒对应的毫秒数
     */
    public static final int TIME_SECOND = 1000;
    /**
     * 短信验证码有效时间
     */
    public static final int SMS_DEADLINE = 59000;
    /**
     * 版本号存储键
     */
    public static final String KEY_VERSION = "keyVersion";

    /**
     * 屏蔽名单列表
     */
    public static final String BLOCK_LIST = "block_list";

    /**
     * 广告开关，控制是否显示广告
     */
    public static final String AD_SWITCH = "adSwitch";

    /**
     * 红包通知
     */
    public static final int EVENT_NOTIFICATION_RED_PACKET = 10003;

    /**
     * 签到通知
     */
    public static final int EVENT_NOTIFICATION_SIGN_IN = 10004;

    /**
     * 等级提升通知
     */
    public static final int EVENT_NOTIFICATION_Level_UP = 10012;

    /**
     * This code has no doc of its own; every EVENT_ code in this class is a distinct value, and
     * this one follows the level-up code 10012.
     */
    public static final int EVENT_NOTIFICATION_ACCOST = 10013;

    /**
     * 更新钱包
     */
    public static final int EVENT_UPDATE_WALLET = 10007;
    /**
     * 微信登录回调刷新
     */
    public static final int EVENT_WX_AUTH = 10008;

    /**
     * 微信分享
     */
    public static final int EVENT_WX_SHARE = 10009;

    /**
     * 微信支付结果
     */
    public static final int EVENT_UPDATE_WX_PAY_RESULT = 10010;

    /**
     * This is negative, so it cannot equal any of the positive EVENT_ codes above.
     */
    public static final int WX_PAY_ERROR_CODE_INTERNAL = -99;
    /**
     * 性别
     */
    public static final String KEY_GENDER = "gender";
    /**
     * 昵称
     */
    public static final String KEY_NICK_NAME = "nickName";
    /**
     * 年龄
     */
    public static final String KEY_AGE = "age";
    /**
     * 头像
     */
    public static final String KEY_AVATAR = "avatar";
    /**
     * 是否为机器人的标识
     */
    public static final String KEY_IS_ROBOT = "isRobot";

    /**
     * KEY_UID below holds "uid", a different string from this deprecated "id" key, so the two do
     * not read each other's values.
     */
    @Deprecated
    public static final String KEY_ID = "id";

    public static final String KEY_UID = "uid";

    public static final String KEY_PAY_GOODS_ID = "coinGoodId";

    public static final String KEY_PAY_RESULT_STATUS = "payStatus";
    /**
     * 充值引导相关参数
     */
    @Deprecated
    public static final String KEY_RECHARGE_GUIDE_POSITION = "rechargeGuidePosition";
    /**
     * Of the two recharge keys, only the position key is deprecated; this source key is still
     * current.
     */
    public static final String KEY_RECHARGE_SOURCE = "rechargeSource";

    public static final String KEY_TYPE = "type";

    public static final String KEY_CHANGE_PASSWORD = "changePassword";

    public static final String KEY_JSON = "json";

    public static final String KEY_GIFT = "gift";

    public static final String KEY_AMOUNT = "amount";

    public static final String KEY_FROM = "from";
    @Deprecated
    public static final String KEY_REQ_ID = "req_id";

    /**
     * 登录类型, 用于Router传递
     */
    public static final String LOGIN_TYPE = "loginType";

    /**
     * LOGIN_TYPE ("loginType") and KEY_LOGIN_TYPE ("login_type") are different strings, so a value
     * stored under one is not found under the other.
     */
    public static final String PROVINCE = "province";

    public static final String KEY_LOGIN_TYPE = "login_type";

    public static final String KEY_URL = "url";
    /**
     * These two values are lower-case words with no "KEY_" prefix, even though they sit among
     * keys.
     */
    public static final String VIDEO = "video";
    public static final String VOICE = "voice";

    public static final String MOBILE_EXIST = "exist";

    /**
     * 第三方包名
     */
    public static final String THIRD_PACKAGE_WECHAT = "com.tencent.mm";
    /**
     * These must match the Android application ids exactly; a lookup by package name with any typo
     * finds nothing.
     */
    public static final String THIRD_QQ_PACKAGE = "com.tencent.mobileqq";

    /**
     * The two labels mean "take photo" and "album"; the array is public, so callers can index it
     * directly.
     */
    public static final String[] AVATAR_STRINGS = {"拍照", "相册"};
    /**
     * This route path starts with a slash and lives under the login group.
     */
    public static final String SPLASH_PAGE_ROUTER_PATH = "/login/page/splash";
    /**
     * The two default avatars differ only in file name.
     */
    public static final String USER_MALE_DEFAULT_AVATAR = "http://media.example:7788/ui/avatar/default-male-avatar.jpeg";
    public static final String USER_FEMALE_DEFAULT_AVATAR = "http://media.example:7788/ui/avatar/default-female-avatar.jpeg";

    public static final String NEWEST_POST_BEAN = "newestPostBean";
    /**
     * 存储仓库信息的本地key值
     */
    public static final String STORE_INFO = "storeInfo";
    /**
     * 存储仓库信息的版本key值
     */
    public static final String STORE_VERSION = "storeVersion";

    public static final String KEY_USER_PHOTOS = "user_photos";
    /**
     * 省市区版本号
     */
    public static final String PROVINCE_VERSION = "provinceVersion";
    /**
     * 控制设备显示字号大小等级
     */
    public static final String CONFIG_FONT_SCALE = "config_font_scale";
    /**
     * 控制用户填写绑定手机页面显示
     */
    public static final String CONFIG_SHOW_BINDING_MOBILE = "config_show_binding_mobile";
    /**
     * 控制搭讪弹窗显示
     */
    public static final String CONFIG_SHOW_ACCOST_DIALOG = "config_show_accost_dialog";
    /**
     * 是否需要提醒
     */
    public static final String KEY_NEED_REMINDER = "need_reminder";
}
