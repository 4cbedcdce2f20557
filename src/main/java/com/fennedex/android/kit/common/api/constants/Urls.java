/*
 * Maps each server operation the app calls to a relative request path, held as public static final
 * String constants on one class. Each value starts with a slash and has no scheme or host, so
 * whatever sends a request must join it to a base address first. The first segment of each path
 * names the server area, such as user, im, ucenter, finance, post, audit, media, gift, data or
 * promotion, which groups them better than the field order does. The class has no methods or state
 * of its own; callers only read the fields.
 */
package com.fennedex.android.kit.common.api.constants;

/**
 * Every field is a compile-time constant set from a literal, so Java copies the string into each
 * class that reads it; a changed path only reaches callers that are recompiled against this class.
 */
public class Urls {

    /**
     * These four paths share the /user/user/op prefix, as USER_OP_TIPS further down does; the
     * field order does not keep that group together.
     */
    public static final String LIST_DAILY_QUEST = "/user/user/op/activity-quest";
    public static final String USER_DAILY_SIGN_IN_CONFIG = "/user/user/op/signIn/config";
    /**
     * The "v2" segment is part of the literal path and is sent as written; nothing here chooses
     * between versions.
     */
    public static final String USER_DAILY_SIGN_IN_V2 = "/user/user/op/signIn/v2";
    public static final String USER_CLAIM_REWARD = "/user/user/op/activity/reward/claim";
    /**
     * REPORT and FEEDBACK both sit under /audit but end in different subpaths, report/add and
     * feedback/add, so they are not interchangeable.
     */
    public static final String REPORT = "/audit/report/add";
    //常量定义
    @Deprecated
    public static final String UN_BLOCK_USER = "/user/user/unblock";
    /**
     * BLOCK_LIST uses the /user/user prefix while BLOCK_LIST_BY_PAGES below uses /im/user, so
     * switching between them changes the first path segment as well as the last.
     */
    @Deprecated
    public static final String BLOCK_LIST = "/user/user/listBlock";
    public static final String BLOCK_LIST_BY_PAGES = "/im/user/listBlock";
    @Deprecated
    public static final String BLOCK_USER = "/user/user/block";
    /**
     * The IM user-info path is under /im/account, not /user/user like USER_INFO, so the two reach
     * user data through different prefixes.
     */
    public static final String IM_GET_USER_INFO = "/im/account/yunxin/user-info";
    public static final String IM_GET_INTIMACY_LIST = "/im/account/intimacy/list";
    public static final String IM_USER_UPDATE_RELATION = "/im/user/updateRelation";
    public static final String IM_SMS_SEND_CODE = "/im/sms/sendCode";
    public static final String IM_SMS_VERIFY_CODE = "/im/sms/verifyCode";
    public static final String USER_INFO = "/user/user/info";
    /**
     * UPLOAD_FILE is deprecated; GET_OSS_TOKEN further down is also under /media/storage, ending
     * in getToken/v3.
     */
    @Deprecated
    public static final String UPLOAD_FILE = "/media/storage/upload";
    public static final String UPDATE_AUDIO_SIGN = "/user/user/updateAudio";
    public static final String FEEDBACK = "/audit/feedback/add";
    /**
     * Password change sits under /ucenter/account with the login paths, not under /user/user where
     * the other profile updates such as UPDATE_NICKNAME are.
     */
    public static final String UPDATE_PASSWORD = "/ucenter/account/updatePasswd";
    /**
     * This path and WITHDRAW below both concern withdrawal but use different prefixes,
     * /finance/finance/withdraw and /finance/v2/finance/withdraw, so each must be used exactly as
     * written.
     */
    public static final String POINT_EXCHANGE_RECORD = "/finance/finance/withdraw/getExchangeRecords";
    public static final String APP_POINT_PRODUCT_INFO = "/finance/app/point/product/info";

    /**
     * 注册登录相关
     */
    public static final String PWD_LOGIN = "/ucenter/account/login";
    /**
     * Each third-party login path and its bind path, such as wxAuth/login and wxAuth/bind, differ
     * only in the last segment under /ucenter/account.
     */
    public static final String REGISTER = "/ucenter/account/register";
    public static final String WX_LOGIN = "/ucenter/account/wxAuth/login";
    public static final String ONE_LOGIN = "/ucenter/account/oneLogin";
    public static final String QQ_LOGIN = "/ucenter/account/qqAuth/login";
    /**
     * Login and registration by mobile share one path, mobile/login, as the constant's name joins
     * both. MOBILE_EXISTS is a separate path under the same prefix.
     */
    public static final String MOBILE_LOGIN_REGISTER = "/ucenter/account/mobile/login";
    public static final String MOBILE_EXISTS = "/ucenter/account/mobileExists";
    public static final String WX_BINDING = "/ucenter/account/wxAuth/bind";
    public static final String ALIPAY_BINDING = "/ucenter/account/alipay/bind";
    public static final String QQ_BINDING = "/ucenter/account/qqAuth/bind";
    public static final String LOGIN_OUT = "/ucenter/account/logout";
    /**
     * CANCEL uses one path, applyOrRevoke, for both directions, so the path alone does not tell
     * them apart.
     */
    public static final String CANCEL = "/ucenter/account/cancel/applyOrRevoke";
    /**
     * This path is grouped with the registration paths but lives under /user/user, not /ucenter.
     */
    public static final String UPDATE_REGISTER_INFO = "/user/user/updateRegInfo";
    public static final String GET_NICKNAMES = "/ucenter/account/getNicknames";
    public static final String WITHDRAW = "/finance/v2/finance/withdraw";

    /**
     * Paths with /app/page/ appear under user, ucenter and im. Examples are this one,
     * UCENTER_APP_REG_CONFIG and IM_CHAT_SETTING.
     */
    public static final String USER_USER_PAGE_CONFIG = "/user/app/page/user/config";

    /**
     * 网络配置相关
     */
    public static final String UCENTER_APP_UPGRADE_INFO = "/ucenter/app/upgradeInfo";
    /**
     * UCENTER_APP_OP_UPGRADE_INFO ends in install-info even though its name mentions upgrade,
     * while the upgrade path above ends in upgradeInfo.
     */
    public static final String UCENTER_APP_ACTIVATE = "/ucenter/app/activate";
    public static final String UCENTER_APP_INSTALL = "/ucenter/app/install";
    public static final String UCENTER_APP_OP_UPGRADE_INFO = "/ucenter/app/install-info";
    public static final String UCENTER_LOCK_STATUS = "/ucenter/app/user/lock-info";
    public static final String DATA_LOG_APP_VISIT = "/data/log/app/visit";
    public static final String UCENTER_APP_REG_CONFIG = "/ucenter/app/page/reg/config";
    /**
     * The three app config paths differ only in their last segment: e, geo and basic.
     */
    public static final String APP_CONFIG_EXP = "/user/user/config/app/e";
    public static final String APP_CONFIG_GEO = "/user/user/config/app/geo";
    public static final String APP_CONFIG_BASIC = "/user/user/config/app/basic";
    public static final String GIFT_CONFIG = "/gift/app/gift/config";
    public static final String USER_PERSONALIZED_CONFIG = "/user/app/page/user/settings/privacy";
    public static final String GIFT_CONFIG_FAMILY = "/gift/app/family/gift/config";
    public static final String IM_CONFIG = "/im/app/im/config";
    public static final String IM_FAMILY_CONFIG = "/im/app/family/config";
    /**
     * Online report is the only path here under /user/behavior.
     */
    public static final String USER_ONLINE_REPORT = "/user/behavior/online-report";
    public static final String GET_KF_HOT_QUESTIONS = "/im/kf/hot/questions";
    public static final String KF_QUESTIONS_FEEDBACK = "/im/kf/question/feedback";
    public static final String START_CHATBOT = "/im/kf/session/start";
    public static final String IM_FAMILY_CONDITION_SETTING = "/im/family/condition/setting";
    /**
     * This delete path ends in /im/im/verbal/delete. The add, list and top paths further down add
     * a chat segment, /im/im/chat/verbal/..., so the four do not share one prefix.
     */
    public static final String IM_CHAT_VERBAL_DELETE = "/im/im/verbal/delete";
    public static final String IM_CHAT_SETTING = "/im/app/page/chat/settings";

    /**
     * The charge settings page sits under /user/app/page, while the text, voice and video charge
     * update paths further down sit under /user/user.
     */
    public static final String APP_CHARGE_SETTINGS_CONFIG = "/user/app/page/settings/charge";

    /**
     * The recharge info paths, including APP_RTC_RECHARGE_INFO below, all end in /info under
     * /finance/app and differ only in the segments before it.
     */
    public static final String APP_FIRST_RECHARGE_INFO = "/finance/app/first/recharge/info";
    public static final String APP_VIP_INFO = "/finance/app/vip/info";
    public static final String APP_RECHARGE_INFO = "/finance/app/recharge/info";
    public static final String APP_WITHDRAW_PRODUCT_LIST = "/finance/app/withdraw/product";
    public static final String APP_QUICK_RECHARGE_INFO = "/finance/app/quick/recharge/info";

    /**
     * The two order-creation paths differ only in the payment segment. QUERY_ORDER and
     * RECHARGE_UPLOAD_LOG share /finance/order but not the create subpath.
     */
    public static final String CREATE_WX_APP_ORDER = "/finance/order/wxPay/create/app";
    public static final String CREATE_ALIPAY_APP_ORDER = "/finance/order/alipay/create/app";
    public static final String RECHARGE_UPLOAD_LOG = "/finance/order/log/upload";
    public static final String APP_RTC_RECHARGE_INFO = "/finance/app/rtc/recharge/info";
    public static final String APP_WITHDRAW_CONFIG = "/finance/app/withdraw/config";
    public static final String USER_MINE_PAGE_CONFIG = "/user/app/page/mine";
    public static final String APP_MINE_POINT_CONFIG = "/finance/app/mine/point";
    public static final String USER_SETTINGS_ACCOUNT = "/user/app/page/settings/account";
    /**
     * Market rating reads with get and writes with add under /audit/market/rating.
     */
    public static final String MARKET_RATING_CONFIG = "/audit/market/rating/get";
    public static final String MARKET_RATING_SUBMIT = "/audit/market/rating/add";
    public static final String USER_REAL_PERSON_CONFIG = "/user/app/page/real/person/config";
    public static final String USER_REAL_PERSON_RESULT = "/user/app/page/real/person/result";
    public static final String APP_POST_CONFIG = "/post/app/post/config";
    public static final String APP_POST_PUBLISH_GUIDE = "/post/app/post/publish-guide";
    /**
     * The constant's name says protect, but its path ends in risk/check.
     */
    public static final String AUDIT_RISK_PROTECT = "/audit/risk/check";
    public static final String USER_AD_REWARD_INFO = "/user/ad/reward/info";
    public static final String USER_AD_LOG = "/user/ad/log";
    /**
     * Face verify init and result share /user/user/identity/faceVerify. The realname pair further
     * down splits the same way under /user/user/auth/realname, with v2 on both. The real-person
     * init path is under /user/user/auth, while its result path is under /user/app/page.
     */
    public static final String USER_FACE_VERIFY_INIT = "/user/user/identity/faceVerify/init";
    public static final String USER_FACE_VERIFY_RESULT = "/user/user/identity/faceVerify/result";
    public static final String USER_INVITE_CONFIG = "/user/invite/app/config";
    /**
     * These four attribution paths differ only in the segment before attribution. The constant
     * after them does not use the app/ad subpath and ends in realtime/attribution.
     */
    public static final String PROMOTION_ATTRIBUTION_OPPO = "/promotion/app/ad/oppo/attribution";
    public static final String PROMOTION_ATTRIBUTION_VIVO = "/promotion/app/ad/vivo/attribution";
    public static final String PROMOTION_ATTRIBUTION_HUAWEI = "/promotion/app/ad/huawei/attribution";
    public static final String PROMOTION_ATTRIBUTION_HONOR = "/promotion/app/ad/honor/attribution";

    public static final String PROMOTION_DOUYIN_CONVERT = "/promotion/douyin/realtime/attribution";
    public static final String USER_RICH_CHARM_CONFIG = "/user/app/page/richCharm/config";
    public static final String USER_PROP_DETAIL = "/user/user/prop/records";
    public static final String USER_SETTINGS_APP_UPDATE = "/user/setting/app/update";
    /**
     * Post likes and comment likes both end in updateLike, one under /post/post and one under
     * /post/postComment.
     */
    public static final String POST_UPDATE_LIKE = "/post/post/updateLike";

    public static final String POST_COMMENT_UPDATE_LIKE = "/post/postComment/updateLike";
    public static final String POST_COMMENT_ADD = "/post/postComment/add";


    /**
     * All four appeal paths start with /ucenter/account/appeal, which is itself the full
     * ACCOUNT_APPEAL path.
     */
    public static final String APPEAL_LIST = "/ucenter/account/appeal/record/list";
    public static final String APPEAL_RECORD_DETAIL = "/ucenter/account/appeal/record/getById";
    public static final String ACCOUNT_APPEAL_CONFIG = "/ucenter/account/appeal/config";
    public static final String ACCOUNT_APPEAL = "/ucenter/account/appeal";

    public static final String QUERY_ORDER = "/finance/order/query";

    public static final String IM_GET_CHAT_INFO = "/im/account/getChatInfo";

    public static final String USER_AUTH_CONFIG = "/user/app/page/auth";

    /**
     * The name says token, but the path ends in getChannel.
     */
    public static final String IM_GET_AV_TOKEN = "/im/account/getChannel";
    public static final String IM_RTC_CALL_INFO = "/im/rtc/call-info";
    public static final String IM_RTC_CALLING_INFO = "/im/rtc/calling-info";
    public static final String IM_RTC_UPLOAD_CALL_TYPE = "/im/rtc/updateCallType";
    /**
     * The local and recommended user lists carry a v2 segment; the visitor list does not.
     */
    public static final String LOCAL_USER_LIST = "/user/user/local/v2";
    public static final String USER_VISITORS_LIST = "/user/user/visit/list";
    public static final String RECOM_USER_LIST = "/user/user/recom/v2";

    public static final String USER_PROFILE_CARD = "/user/app/page/profile/card";

    /**
     * The timeline and waterfall recommended lists differ only in their last segment.
     */
    public static final String POST_LIST_RECOM_TIMELINE = "/post/post/list/recom/timeline";
    public static final String POST_LIST_RECOM_WATERFALL = "/post/post/list/recom/waterfall";
    public static final String POST_LIST_FOLLOW = "/post/post/list/follow";
    /**
     * Posts by user come from listByUid, not from a list/... subpath like the other post lists.
     */
    public static final String POST_LIST_USER = "/post/post/listByUid";
    public static final String POST_LIST_LOCAL = "/post/post/list/local";
    public static final String POST_TOPIC_LIST = "/post/topic/list";
    public static final String POST_ADD = "/post/post/add";
    public static final String POST_DEL = "/post/post/del";
    public static final String POST_DETAIL = "/post/post/getById";
    /**
     * List, unread and read are three separate paths under /post/post/notification.
     */
    public static final String POST_NOTIFICATION_LIST = "/post/post/notification/list";
    public static final String POST_NOTIFICATION_UNREAD = "/post/post/notification/getUnread";
    public static final String POST_NOTIFICATION_READ = "/post/post/notification/read";
    public static final String POST_COMMENT_LIST_POST = "/post/postComment/list";
    public static final String USER_PROFILE_INFO = "/user/app/page/user/profile/info";
    /**
     * The invite paths all start with /user/invite, including USER_INVITE_CONFIG earlier.
     */
    public static final String BIND_INVITE_CODE = "/user/invite/bind";
    public static final String GET_USER_INFO_BY_INVITE_CODE = "/user/invite/getByCode";
    public static final String USER_INVITE_STAT = "/user/invite/stat";
    public static final String USER_INVITE_INCOME_LIST = "/user/invite/income/list";
    public static final String USER_INVITE_USER_LIST = "/user/invite/user/list";
    public static final String USER_REAL_PERSON_INIT = "/user/user/auth/realPerson/init";
    public static final String USER_AUTH_LOG = "/user/user/auth/log";
    /**
     * Each single-field profile update has its own path under /user/user, named update plus the
     * field; USER_UPDATE_ALIAS at the end follows the same form.
     */
    public static final String UPDATE_BIRTHDAY = "/user/user/updateBirthday";
    public static final String UPDATE_HOMETOWN = "/user/user/updateHometown";
    public static final String UPDATE_INCOME = "/user/user/updateIncome";
    public static final String UPDATE_OCCUPATION = "/user/user/updateOccupation";
    public static final String UPDATE_HEIGHT = "/user/user/updateHeight";
    public static final String UPDATE_SIGNATURE = "/user/user/updateSignature";
    public static final String UPDATE_AVATAR = "/user/user/updateAvatar";
    public static final String USER_REALNAME_INIT = "/user/user/auth/realname/init/v2";
    public static final String USER_REALNAME_CARD = "/user/user/auth/realname/info";
    public static final String USER_REALNAME_RESULT = "/user/user/auth/realname/result/v2";
    public static final String USER_CANCEL_ASSET_CONFIG = "/user/app/page/cancel/asset";
    public static final String USER_CANCEL_RECORD_CONFIG = "/user/app/page/cancel/record";
    /**
     * Family paths start with /im/family, except IM_FAMILY_CONFIG and GIFT_CONFIG_FAMILY earlier,
     * which use /im/app/family and /gift/app/family.
     */
    public static final String IM_FAMILY_SQUARE_LIST = "/im/family/list";
    public static final String IM_FAMILY_LEVELS = "/im/family/level";
    public static final String IM_FAMILY_CREATE = "/im/family/create";
    public static final String IM_FAMILY_MEMBER_LIST = "/im/family/member/list";
    public static final String IM_FAMILY_MEMBER_APPLY_LIST = "/im/family/apply/records/list";
    public static final String IM_FAMILY_INFO = "/im/family/info";
    /**
     * The records path extends the receive path by one segment, so a check on the path prefix
     * alone would match both.
     */
    public static final String IM_FAMILY_RECEIVE_RED_PACKET = "/im/family/red-packet/receive";
    public static final String IM_FAMILY_SEND_RED_PACKET = "/im/family/red-packet/send";
    public static final String IM_FAMILY_RED_PACKET_INFO = "/im/family/red-packet/info";
    /**
     * The name says STATUE, while the path ends in status.
     */
    public static final String IM_FAMILY_RED_PACKET_STATUE = "/im/family/red-packet/status";
    public static final String IM_FAMILY_RED_PACKET_RECORD = "/im/family/red-packet/receive/records";
    public static final String IM_FAMILY_INVITE = "/im/family/invite";
    public static final String IM_FAMILY_INVITE_STATUS = "/im/family/invite/status";
    public static final String IM_FAMILY_SIGN_IN = "/im/family/member/sign-in";
    public static final String IM_FAMILY_SEND_GIFT = "/im/family/send-gift";
    public static final String IM_FAMILY_SETTING_UPDATE = "/im/family/setting/update";
    public static final String IM_FAMILY_MEMBER_LEAVE = "/im/family/member/leave";
    public static final String IM_FAMILY_MEMBER_INFO = "/im/family/member/info";
    public static final String IM_FAMILY_SETTING = "/im/family/setting";
    public static final String IM_FAMILY_LOCK_MEMBER = "/im/family/member/msg/lock";
    public static final String IM_FAMILY_BOX_CLAIM = "/im/family/box/claim";
    public static final String IM_FAMILY_QUEST = "/im/family/quest";
    /**
     * Intimacy level info is a page path under /im/app/page, not under /im/account like
     * IM_GET_INTIMACY_LIST.
     */
    public static final String IM_INTIMACY_LEVEL_INFO = "/im/app/page/intimacy-space";
    public static final String IM_CHAT_VERBAL_ADD = "/im/im/chat/verbal/add";
    public static final String IM_CHAT_VERBAL_LIST = "/im/im/chat/verbal/list";
    public static final String IM_CHAT_VERBAL_TOP = "/im/im/chat/verbal/top";
    public static final String IM_REWARD_RULE = "/im/app/reward/rules";
    /**
     * Gift, super-like and ice-breaking messages share /im/msg.
     */
    public static final String SEND_GIFT = "/im/msg/sendGift";
    public static final String SEND_SUPER_LIKE = "/im/msg/sendSuperLike";
    public static final String BREAK_THE_ICE = "/im/msg/break-the-ice";
    public static final String IM_UPLOAD_DELETED_MSG = "/im/msg/deleted/ack";
    public static final String GET_OSS_TOKEN = "/media/storage/getToken/v3";
    public static final String UPDATE_TEXT_CHARGE = "/user/user/updateTextCharge";
    public static final String UPDATE_VOICE_CHARGE = "/user/user/updateVoiceCharge";
    public static final String UPDATE_VIDEO_CHARGE = "/user/user/updateVideoCharge";
    public static final String UPDATE_NICKNAME = "/user/user/updateNickname";
    /**
     * Device info is updated under /ucenter/account, while the push device info upload below is
     * under /im/user/push.
     */
    public static final String UPDATE_DEVICE_INFO = "/ucenter/account/updateDevice";
    public static final String USER_OP_TIPS = "/user/user/op/tips";
    public static final String IM_UPLOAD_PUSH_REG_ID = "/im/user/push/deviceInfo/upload";

    public static final String USER_AUDIO_SIGNATURE_CONFIG = "/user/app/page/audio";
    public static final String UPDATE_MOBILE = "/ucenter/account/updateMobile";

    /**
     * Album add, delete, list and rotation list share /user/user/album.
     */
    public static final String USER_ALBUM_ADD = "/user/user/album/add";
    public static final String USER_ALBUM_DELETE = "/user/user/album/delete";
    public static final String USER_ALBUM_LIST = "/user/user/album/list";
    public static final String USER_ALBUM_LIST_ROTATION = "/user/user/album/listRotation";
    /**
     * The name says currency statement, but the path ends in listBills.
     */
    public static final String USER_CURRENCY_STATEMENT = "/user/user/listBills";
    /**
     * Follow, list and unfollow share /user/relation.
     */
    public static final String USER_RELATION_FOLLOW = "/user/relation/follow";
    public static final String USER_RELATION_LIST = "/user/relation/list";
    public static final String USER_RELATION_UNFOLLOW = "/user/relation/unfollow";
    public static final String USER_UPDATE_ALIAS = "/user/user/updateAlias";
}
