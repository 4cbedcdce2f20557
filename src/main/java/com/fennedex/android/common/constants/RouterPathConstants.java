/*
 * Gathers the route path strings under which pages and fragments are registered and by which
 * callers open them. Each path is slash-separated: the first segment groups screens (such as
 * /login, /post, /user, /appUser, /imkit, /team), the second is mostly page or fragment, and the
 * rest names the screen. Only the main page path sits in the nested MainModule interface, whose
 * fields are implicitly public static final; every other path is a static final field on the class
 * itself. All values are compile-time String constants, so Java copies them into each class that
 * references them, and changing a value means recompiling those classes too.
 */
package com.fennedex.android.common.constants;

/**
 * 路由 PATH 常量类
 * 命名规范，例如：主App main模块path为 /main/xxxx，同时定义 interface 名称为 MainModule
 */
public class RouterPathConstants {

    /**
     * base 主module
     */
    public interface MainModule {
        /**
         * 主页
         */
        String MAIN_PAGE = "/main/page/index";
    }


    /**
     * 登录页面入口
     */
    public static final String LOGIN_PAGE_ENTRY = "/login/page/entry";

    /**
     * 通过手机号登录
     */
    public static final String LOGIN_PAGE_MOBILE = "/login/page/mobile";

    /**
     * 输入手机号
     */
    public static final String LOGIN_PAGE_MOBILE_INPUT = "/login/page/mobile/input";

    /**
     * 验证码登录
     */
    public static final String LOGIN_PAGE_MOBILE_CODE = "/login/page/mobile/code";

    /**
     * 密码登录
     */
    public static final String LOGIN_PAGE_MOBILE_PASSWD = "/login/page/mobile/passwd";

    /**
     * 完善用户信息
     */
    public static final String LOGIN_PAGE_COMPLETE_REG_INFO = "/login/page/completeRegInfo";

    /**
     * 闪屏页
     */
    public static final String LOGIN_SPLASH_PAGE = "/login/page/splash";


    /**
     * 发布帖子页面
     */
    public static final String POST_PAGE_ADD = "/post/page/add";
    /**
     * 帖子详情
     */
    public static final String POST_PAGE_INFO = "/post/page/info";
    /**
     * 动态消息
     */
    public static final String POST_PAGE_NOTIFICATIONS = "/post/page/notifications";

    /**
     * 栏目-推荐列表
     */
    public static final String POST_FRAGMENT_LIST_RECOM = "/post/fragment/list/recom";
    /**
     * 用户动态页面
     */
    public static final String POST_PAGE_USER_POSTS = "/post/page/user/posts";

    /**
     * 用户信息页面
     */
    public static final String USER_PAGE_USERINFO = "/user/page/userinfo";
    /**
     * 资料引导
     */
    public static final String USER_PAGE_PROFILE_GUIDE = "/user/page/profile/guide";
    /**
     * 我的相册
     */
    public static final String USER_PAGE_MINE_ALBUM = "/user/page/mine/album";
    /**
     * 修改用户签名页面
     */
    public static final String USER_PAGE_MINE_SIGNATURE_UPDATE = "/user/page/mine/signature/update";
    /**
     * 语音签名
     */
    public static final String USER_PAGE_AUDIO_SIGNATURE = "/user/page/audio/signature";
    /**
     * 修改头像
     */
    public static final String USER_PAGE_MINE_AVATAR = "/user/page/mine/avatar";
    /**
     * 修改昵称
     */
    public static final String USER_PAGE_UPDATE_NICKNAME = "/user/page/update/nickname";
    /**
     * 我的页面
     */
    public static final String USER_FRAGMENT_USER_MINE = "/user/fragment/user/mine";
    /**
     * 意见反馈
     */
    public static final String USER_PAGE_FEEDBACK = "/user/page/feedback";
    /**
     * 修改密码
     */
    public static final String USER_PAGE_UPDATE_PASSWORD = "/user/page/updatePasswd";
    /**
     * 邀请
     */
    public static final String USER_PAGE_INVITE = "/user/page/invite";

    /**
     * 等级 - 富豪魅力
     */
    public static final String USER_PAGE_RICH_CHARM_LEVEL = "/user/page/rich/charm/level";
    /**
     * 积分明细
     */
    public static final String USER_PAGE_POINT_STATEMENT = "/user/page/point/statement";

    /**
     * 编辑用户资料
     */
    public static final String USER_PAGE_MINE_EDIT_INFO = "/user/page/mine/editInfo";

    /**
     * VIP
     */
    public static final String USER_PAGE_VIP = "/user/page/vip";

    /**
     * 认证 - 真人
     */
    public static final String USER_PAGE_AUTH_REAL_PERSON = "/user/page/auth/realPerson";
    /**
     * 认证 - 真人 - 规则引导
     */
    public static final String USER_PAGE_AUTH_REAL_PERSON_RULE = "/user/page/auth/realPerson/rule";
    /**
     * 认证 - 真人 - 结果
     */
    public static final String USER_PAGE_AUTH_REAL_PERSON_RESULT = "/user/page/auth/realPerson/result";
    /**
     * 认证 - 实名
     */
    public static final String USER_PAGE_AUTH_REAL_NAME = "/user/page/auth/realName";
    /**
     * 认证 - 实名 - 结果
     */
    public static final String USER_PAGE_AUTH_REAL_NAME_RESULT = "/user/page/auth/realName/result";
    /**
     * 浏览图片预览
     */
    public static final String APP_PAGE_BROWSE_PICTURE = "/appUser/page/browsePicture";
    /**
     * 邀请码
     */
    public static final String USER_PAGE_SETTINGS_INVITE_CODE = "/user/page/settings/inviteCode";
    /**
     * 个人中心设置
     */
    public static final String APP_PAGE_USER_SETTINGS = "/appUser/page/settings";
    /**
     * 美颜设置
     */
    public static final String APP_PAGE_BEAUTY_SETTINGS = "/appBeauty/page/settings";
    /**
     * 充值
     */
    public static final String USER_PAGE_RECHARGE = "/user/page/recharge";
    /**
     * 充值支付结果
     */
    public static final String USER_PAGE_RECHARGE_ORDER_RESULT = "/user/page/recharge/order/result";
    /**
     * 收费设置
     */
    public static final String USER_CHARGE_SETTINGS = "/user/page/charge/settings";
    /**
     * WebView 页面
     */
    public static final String APP_PAGE_WEB_VIEW = "/appMain/page/webView";
    /**
     * 绑定支付宝
     */
    public static final String USER_PAGE_BIND_ALIPAY = "/user/page/bind/alipay";
    /**
     * 视频播放
     */
    public static final String APP_PAGE_VIDEO_PLAY = "/app/page/video/play";
    /**
     * 余额记录
     */
    public static final String USER_PAGE_CURRENCY_STATEMENT = "/user/page/currency/statement";
    /**
     * 申诉配置
     */
    public static final String APP_PAGE_APPEAL_CONFIG = "/appUser/page/appeal/config";
    /**
     * 账号申诉规则说明
     */
    public static final String APP_PAGE_ACCOUNT_RULES = "/appUser/page/appeal/rules";
    /**
     * 账号申诉
     */
    public static final String APP_PAGE_ACC_APPEAL = "/appUser/page/appeal/account";
    /**
     * 账号申诉结果
     */
    public static final String APP_PAGE_APPEAL_RESULT = "/appUser/page/appeal/result";
    /**
     * 申诉列表
     */
    public static final String APP_PAGE_APPEAL_LIST = "/appUser/page/appeal/list";
    /**
     * Path under /user/page/cancel that ends in record; the next constant keeps the same prefix
     * and differs only in its last segment, so both stay in the /user group.
     */
    public static final String USER_PAGE_CANCEL_RECORD = "/user/page/cancel/record";
    /**
     * Same /user/page/cancel prefix as the line above, ending in progress instead of record.
     */
    public static final String USER_PAGE_CANCEL_PROGRESS = "/user/page/cancel/progress";
    /**
     * 更换手机号
     */
    public static final String USER_PAGE_CHANGE_MOBILE = "/user/page/change/mobile";


    /**
     * 绑定手机号
     */
    public static final String USER_PAGE_MOBILE_BIND = "/user/page/mobile/bind";
    /**
     * 通知设置
     */
    public static final String APP_PAGE_USER_NOTIFICATION_SETTINGS = "/appUser/page/settings/notification";
    /**
     * Extends the APP_PAGE_USER_SETTINGS path (/appUser/page/settings) by one segment, call, just
     * as the notification settings path above extends it with notification.
     */
    public static final String APP_PAGE_USER_CALL_SETTINGS = "/appUser/page/settings/call";
    /**
     * First /imkit route in the class; its second segment is fragment rather than page, like
     * POST_FRAGMENT_LIST_RECOM and USER_FRAGMENT_USER_MINE.
     */
    public static final String IMKIT_FRAGMENT_RECENT_CONTACTS = "/imkit/fragment/recentContacts";
    /**
     * The path runs through a contacts segment, not recentContacts, so it is not nested under the
     * recent contacts route above it.
     */
    public static final String IMKIT_FRAGMENT_CONTACTS_SUB = "/imkit/fragment/contacts/sub";
    /**
     * recentContactsInternal is a single segment, so this path is a sibling of
     * /imkit/fragment/recentContacts and not a child of it.
     */
    public static final String IMKIT_FRAGMENT_RECENT_CONTACTS_INTERNAL = "/imkit/fragment/recentContactsInternal";
    /**
     * Opens the /imkit/page/chat prefix; the next line shares it and changes only the last
     * segment, p2p here and kefu there.
     */
    public static final String IMKIT_PAGE_CHAT_P2P = "/imkit/page/chat/p2p";
    /**
     * Same /imkit/page/chat prefix as the p2p route, ending in kefu.
     */
    public static final String IMKIT_PAGE_CHAT_KEFU = "/imkit/page/chat/kefu";
    /**
     * The constant name ends in INTIMACY_LEVEL, but the path stops at /imkit/page/intimacy;
     * callers get the string as written, not the name.
     */
    public static final String IMKIT_PAGE_INTIMACY_LEVEL = "/imkit/page/intimacy";
    /**
     * Uses the singular segment setting directly under /imkit/page, unlike the plural settings
     * segment in the /appUser and /user paths.
     */
    public static final String IMKIT_PAGE_CHAT_SETTING = "/imkit/page/setting";
    /**
     * 未回复消息
     */
    public static final String IMKIT_PAGE_UNREPLIED_MSG = "/imkit/page/unRepliedMsg";
    /**
     * Ends in rtc/p2p under /imkit/page, parallel to the chat/p2p path but a separate route
     * string.
     */
    public static final String IMKIT_PAGE_RTC_P2P = "/imkit/page/rtc/p2p";
    /**
     * 身份认证
     */
    public static final String USER_PAGE_AUTH = "/user/page/auth";
    /**
     * First of the family routes, which all share the /team/page/family prefix except
     * TEAM_PAGE_FAMILY_SHARE_CONTACT further down.
     */
    public static final String TEAM_PAGE_FAMILY_SQUARE = "/team/page/family/square";
    /**
     * 创建家族
     */
    public static final String TEAM_PAGE_FAMILY_CREATE = "/team/page/family/create";
    /**
     * 家族主页
     */
    public static final String TEAM_PAGE_FAMILY_HOME = "/team/page/family/home";
    /**
     * 家族成员选择
     */
    public static final String TEAM_PAGE_FAMILY_MEMBER_SELECT = "/team/page/family/member/select";

    /**
     * Despite the TEAM_ prefix on the name, this path starts with /imkit and so groups with the
     * imkit routes; the string value, not the constant name, is the route.
     */
    public static final String TEAM_PAGE_FAMILY_SHARE_CONTACT = "/imkit/page/family/share/contact";
    /**
     * 家族设置
     */
    public static final String TEAM_PAGE_FAMILY_SETTING = "/team/page/family/setting";
    /**
     * 家族聊天
     */
    public static final String TEAM_PAGE_FAMILY_CHAT = "/team/page/family/chat";
    /**
     * 家族申请记录
     */
    public static final String TEAM_PAGE_FAMILY_APPLY_RECORD = "/team/page/family/apply/record";
    /**
     * 家族信息修改
     */
    public static final String TEAM_PAGE_FAMILY_PROFILE_EDIT = "/team/page/family/profile/edit";
    /**
     * 家族条件修改
     */
    public static final String TEAM_PAGE_FAMILY_SETTING_CONDITION = "/team/page/family/setting/condition";
    /**
     * 举报
     */
    public static final String REPORT_PAGE_ADD = "/report/page/add";

    /*
    任务
     */
    public static final String USER_PAGE_DAILY_QUEST = "/user/page/daily/quest";
    /*
    访客记录
     */
    public static final String USER_PAGE_VISITOR_RECORDS = "/user/user/page/visitor/records";

    /*
    选择位置
     */
    public static final String IMKIT_PAGE_SELECT_LOCATION = "/imkit/page/selectLocation";

    /*
     人脸验证
     */
    public static final String USER_PAGE_VERIFY_FACE = "/user/page/verify/face";

    /*
    验证码验证
     */
    public static final String USER_PAGE_VERIFY_CODE = "/user/page/verify/code";

    /*
     应用市场评分结果
     */
    public static final String USER_PAGE_MARKET_RATING_RESULT = "/user/page/market/rating/result";
    /*
     推荐用户列表
     */
    public static final String USER_FRAGMENT_USER_LIST_RECOM = "/home/user/fragment/user/list/recom";
    /**
     * 道具详情
     */
    public static final String USER_PAGE_PROP_DETAIL = "/user/page/prop/detail";
    /**
     * 积分商品详情
     */
    public static final String USER_PAGE_POINT_PRODUCT_DETAIL = "/user/page/point/product/detail";
    /**
     * 搜索用户
     */
    public static final String USER_PAGE_SEARCH = "/home/user/page/user/search";
    /**
     * 积分信息
     */
    public static final String USER_PAGE_MINE_POINT = "/user/page/point/info";
    /**
     * 积分提现页面
     */
    public static final String USER_PAGE_POINT_WITHDRAW = "/user/page/point/withdraw";
    /**
     * 青少年模式
     */
    public static final String USER_PAGE_TEENAGER = "/user/page/teenager";
    /**
     * 青少年模式 - 输入密码
     */
    public static final String USER_PAGE_TEENAGER_PASSWORD = "/user/page/teenager/password";
    /**
     * 青少年模式 - 再次输入密码
     */
    public static final String USER_PAGE_TEENAGER_CONFIRM_PASSWORD = "/user/page/teenager/confirmPassword";
}
