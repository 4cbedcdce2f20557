/*
 * String constants used as tracking identifiers: camelCase event ids at the top level, such as 1v1
 * caller and called failure, one-tap login failure, CPU architecture upload, OSS upload failure,
 * dialog exposure and click, plus nested classes of six-digit scene and page codes. Each code is
 * six digits and no value repeats across the nested classes. The first three digits group an area:
 * 100 for login and registration pages, 101 for pay pages, 102 for post pages, 103 for IM, 104 for
 * failures. Larger groups such as 140 for recharge split further by the fourth digit, for example
 * 1401xx for the RTC dialog and 1404xx for first recharge. Most nested classes are inner
 * (non-static) classes, but their fields are compile-time constants, so code reads them as
 * EventId.PostScene.PAGE_EXPLORE without any instance.
 */
package com.fennedex.android.common.tracker.event;

/**
 * 事件id
 */
public class EventId {
    /**
     * 主叫失败
     */
    public static final String EVENT_ID_1V1_CALLER_FAILED = "event1v1CallerFailed";
    /**
     * 被叫失败
     */
    public static final String EVENT_ID_1V1_CALLED_FAILED = "event1v1CalledFailed";
    /**
     * 一键登录取号失败
     */
    public static final String EVENT_ONE_LOGIN_FAILED = "eventOneLoginFailed";
    /**
     * 上传cpu架构
     */
    public static final String EVENT_UPLOAD_CPU_ARCH = "eventUploadCpuArch";
    /**
     * oss上传失败
     */
    public static final String EVENT_OSS_UPLOAD_FAILED = "eventOssUploadFailed";

    /**
     * 弹窗曝光
     */
    public static final String EVENT_DIALOG = "eventDialog";

    /**
     * 点击控件
     */
    public static final String EVENT_CLICK = "eventClick";

    /**
     * 登录注册场景id约定
     */
    public static class LoginRegScene {
        /**
         * 启动页
         */
        public static final String PAGE_SPLASH = "100100";
        /**
         * 登录入口页
         */
        public static final String PAGE_LOGIN_ENTRANCE = "100101";
        /**
         * 手机号输入页
         */
        public static final String PAGE_MOBILE_INPUT = "100102";
        /**
         * 手机号验证码页
         */
        public static final String PAGE_MOBILE_CODE = "100103";
        /**
         * 密码页
         */
        public static final String PAGE_PASSWD = "100104";
        /**
         * 手机号登录页
         */
        public static final String PAGE_LOGIN_MOBILE = "100105";
        /**
         * 完善注册信息页
         */
        public static final String PAGE_COMPLETE_REG_INFO = "100106";
        /**
         * 一键登录页
         */
        public static final String PAGE_ONE_LOGIN = "100107";
    }

    /**
     * Page codes in the 101 group: 101100 for the recharge page and 101101 for the quick-pay
     * recharge page. These are separate from RechargeScene's 14xxxx click codes. Like
     * LoginRegScene, this is a static nested class. Any new code added here has to avoid every
     * value already used by the other nested classes.
     */
    public static class PayScene {
        /**
         * 充值页
         */
        public static final String PAGE_RECHARGE = "101100";

        /**
         * 快捷支付充值页
         */
        public static final String PAGE_QUICK_PAY = "101101";
    }

    /**
     * 动态场景id约定
     */
    public class PostScene {
        /**
         * 关注页
         */
        public static final String PAGE_FOLLOW_POST = "102100";
        /**
         * 发现页
         */
        public static final String PAGE_EXPLORE = "102101";
        /**
         * 附近Post页
         */
        public static final String PAGE_LOCAL_POST = "102102";
        /**
         * 用户页动态列表
         */
        public static final String PAGE_USER_POST = "102103";
        /**
         * 动态发布页
         */
        public static final String PAGE_POST_PUBLISH = "102104";
        /**
         * 动态详情页
         */
        public static final String PAGE_POST_DETAIL = "102105";
        /**
         * 消息通知页
         */
        public static final String PAGE_POST_NOTIFICATION = "102106";
        /**
         * 动态视频播放
         */
        public static final String PAGE_POST_VIDEO_PLAY = "102107";
    }

    /**
     * IM相关场景id
     */
    public class IMScene {
        /**
         * 最近消息页
         */
        public static final String PAGE_RECENT_MESSAGE = "103100";
        /**
         * 自定义IM 点对点消息页
         */
        public static final String PAGE_CUSTOM_P2P = "103101";

    }

    /**
     * 失败行为
     */
    public class FailedScene {
        /**
         * oss上传失败
         */
        public static final String FAILED_OSS_UPLOAD = "104100";
        /**
         * 一键登录取号失败
         */
        public static final String FAILED_ONE_LOGIN = "104101";
        /**
         * 1v1 主叫失败
         */
        public static final String FAILED_1V1_CALLER = "104102";
        /**
         * 1v1 被叫失败
         */
        public static final String FAILED_1V1_CALLED = "104103";

    }

    /**
     * 用户列表场景
     */
    public class UserListScene {
        /**
         * 推荐用户
         */
        public static final String RECOMM_USER = "110000";
        /**
         * 附近用户
         */
        public static final String LOCAL_USER = "110001";
        /**
         * 在线用户
         */
        public static final String ON_LINE_USER = "110002";

    }

    /**
     * 动态列表场景
     */
    public class PostListScene {
        /**
         * 推荐动态
         */
        public static final String RECOMM_POST = "120000";
        /**
         * 附近动态
         */
        public static final String LOCAL_POST = "120001";
        /**
         * 关注动态
         */
        public static final String FOLLOW_POST = "120002";
        /**
         * 用户动态
         */
        public static final String USER_POST = "120003";
    }

    /**
     * 用户页浏览
     */
    public class UserPageScene {
        /**
         * 用户页 总览
         */
        public static final String USER_PAGE = "130000";
        /**
         * 用户页浏览
         */
        public static final String USER_PAGE_VIEW = "130001";
        /**
         * 用户页长浏览
         */
        public static final String USER_PAGE_LONG_VIEW = "130002";

    }

    /**
     * 充值场景
     */
    public class RechargeScene {
        /**
         * RTC弹窗-选择支付方式
         */
        public static final String RTC_DIALOG_PAY_TYPE_BTN_CLICK = "140100";
        /**
         * RTC弹窗-更多充值选择
         */
        public static final String RTC_DIALOG_PRODUCT_MORE_CLICK = "140101";
        /**
         * RTC弹窗-充值档位转换
         */
        public static final String RTC_DIALOG_PRODUCT_SWITCH_CLICK = "140102";
        /**
         * 快捷支付-选择支付方式
         */
        public static final String QUICK_DIALOG_PAY_TYPE_BTN_CLICK = "140200";
        /**
         * 快捷支付-充值档位转换
         */
        public static final String QUICK_DIALOG_PRODUCT_SWITCH_CLICK = "140201";
        /**
         * 充值页-选择支付方式
         */
        public static final String PAGE_PAY_TYPE_BTN_CLICK = "140300";
        /**
         * 充值页-充值档位转换
         */
        public static final String PAGE_PRODUCT_SWITCH_CLICK = "140301";
        /**
         * 首充-选择支付方式
         */
        public static final String FIRST_DIALOG_PAY_TYPE_BTN_CLICK = "140400";
        /**
         * 首充-更多按钮
         */
        public static final String FIRST_DIALOG_PRODUCT_MORE_CLICK = "140401";
        /**
         * 首充-充值按钮
         */
        public static final String FIRST_DIALOG_SUBMIT_CLICK = "140402";
    }

    /**
     * 1v1相关场景
     */
    public class IM1v1Scene {
        /**
         * 联系人列表中，删除所有联系人
         */
        public static final String DELETE_ALL_CONTACT = "150100";
        /**
         * 联系人列表中，联系人数量
         */
        public static final String CONTACT_COUNT = "150200";
        /**
         * 1v1消息页-消息轮播点击
         */
        public static final String MESSAGE_LOOP_CLICK = "150300";
    }

    /**
     * 富文本相关场景
     */
    public class RichTextViewScene {
        /**
         * 点击富文本
         */
        public static final String RICH_TEXT_VIEW_CLICK = "160100";
    }

    /**
     * 升级相关场景
     */
    public class UpgradeScene{
        /**
         * 升级弹窗曝光
         */
        public static final String UPGRADE_DIALOG_VISIBLE = "170100";
        /**
         * 点击升级弹窗
         */
        public static final String UPGRADE_DIALOG_CLICK = "170101";
        /**
         * 下载结果
         */
        public static final String UPGRADE_DOWNLOAD_RESULT = "170200";
        /**
         * 安装窗口弹出
         */
        public static final String INSTALL_DIALOG_VISIBLE = "170300";
        /**
         * 点击安装弹窗
         */
        public static final String INSTALL_DIALOG_CLICK = "170301";
        /**
         * 通知条曝光
         */
        public static final String NOTIFY_VISIBLE = "170400";
        /**
         * 通知条点击
         */
        public static final String NOTIFY_CLICK = "170401";
    }
}
