/*
 * Collects the string names under which values are handed between a sender and a receiver, so both
 * use one spelling. Most values are lowercase snake_case words. The field name and the value often
 * differ, so the value, not the name, is what has to match on both sides. Two pairs of fields hold
 * the same value: H5_TITLE and KEY_TITLE, and KEY_TYPE and TYPE.
 */
package com.fennedex.android.common.constants;

/**
 * Intent 全局键
 */
public class IntentParamKeys {

    public static final String UID = "uid";

    public static final String NICKNAME = "nickname";

    /**
     * The bare value id does not say what it identifies, unlike post_id or team_id, so sender and
     * receiver have to agree on its meaning outside the key.
     */
    public static final String ID = "id";

    public static final String CODE_USAGE = "code_usage";

    /**
     * The value userinfo has no underscore, while USER_INFO_EXT uses user_info_ext. The two are
     * unrelated strings, so neither key reaches the other's value.
     */
    public static final String USERINFO = "userinfo";

    public static final String CONTACT_TYPE = "contact_type";

    public static final String MOBILE = "mobile";

    public static final String PASSWORD = "password";

    public static final String USER_INFO_EXT = "user_info_ext";

    public static final String CURRENCY_TYPE = "currency_type";

    public static final String DURATION = "duration";

    public static final String POSITION = "position";

    public static final String AUTH_IMAGE = "auth_image";

    public static final String AVATAR = "avatar";

    public static final String TRACK_ID = "track_id";

    public static final String IS_ENTRY = "is_entry";

    public static final String CHAT_ACCOUNT_ID = "chat_account_id";

    /**
     * The value is just fragment, not fragment_path, so anything reading by the literal string has
     * to use fragment.
     */
    public static final String FRAGMENT_PATH = "fragment";

    /**
     * The KEY_ prefix in the field name is not part of the value; only team_id travels with the
     * data.
     */
    public static final String KEY_TEAM_ID = "team_id";

    public static final String KEY_USER_PROFILE = "user_profile";

    public static final String SIGNATURE = "signature";

    public static final String HAS_VIDEO = "has_video";

    public static final String STRATEGY = "strategy";

    /**
     * This is the only uppercase value here. String keys match case-sensitively, so ACCOUNT and
     * account would name different entries.
     */
    public static final String ALI_ACCOUNT = "ACCOUNT";

    /**
     * webview h5页面键
     */
    @Deprecated
    public static final String H5_PAGE = "h5_page";

    /**
     * 网页标题
     */
    public static final String H5_TITLE = "title";

    /**
     * 网页 url
     */
    public static final String H5_URL = "url";

    /**
     * 网页关闭参数
     */
    public static final String H5_CLOSE = "close";

    /**
     * 是否显示跳过
     */
    public static final String SHOW_SKIP = "skip";

    /**
     * 来源
     */
    public static final String SRC = "src";

    /**
     * 邀请活动
     */
    public static final String INVITED_EVENT = "invited_event";

    /**
     * 地址
     */
    public static final String ADDRESS = "address";

    /**
     * 经纬度
     */
    public static final String LATITUDE = "latitude";
    /**
     * Latitude and longitude go under two separate keys, so a receiver needs both to rebuild one
     * position.
     */
    public static final String LONGITUDE = "longitude";

    /**
     * 地图截图
     */
    public static final String MAP_SCREEN_SHOT = "map_screen_shot";
    /**
     * 选中的位置
     */
    public static final String SELECTED_LOCATION = "selected_location";

    /**
     * 帖子列表类型
     */
    public static final String POST_LIST_TYPE = "post_list_type";

    /**
     * 帖子详情
     */
    public static final String POST_DETAIL = "post_detail";

    /**
     * 帖子ID
     */
    public static final String POST_ID = "post_id";

    /**
     * 帖子详情键盘
     */
    public static final String POST_SHOW_KEYBOARD = "post_show_keyboard";

    /**
     * 头像提示弹屏
     */
    public static final String SHOW_AVATAR_HINT_POPUP = "show_avatar_hint";

    /**
     * 举报的用户
     */
    public static final String KEY_REPORT_TARGET_UID = "report_target_uid";
    /**
     * 举报的类型
     */
    public static final String KEY_REPORT_TYPE = "report_type";
    /**
     * 内容
     */
    public static final String KEY_CONTENT = "content";

    /**
     * 浏览图片参数
     */
    public static final String KEY_BROWSE_PICTURE_PARAMS = "browse_picture_params";

    /**
     * 视频播放参数
     */
    public static final String KEY_VIDEO_PLAY_PARAMS = "video_play_params";
    /**
     * Differs from KEY_VIDEO_PLAY_PARAMS only by the _bean suffix. The two therefore name separate
     * values, and a sender must use the one its receiver reads.
     */
    public static final String KEY_VIDEO_PLAY_PARAMS_BEAN = "video_play_params_bean";

    /**
     * 是否是从聊天页面跳转过来的
     */
    public static final String KEY_IS_FROM_CHAT = "is_from_chat";

    /**
     * 举报场景键
     */
    public static final String KEY_REPORT_SCENE = "report_scene";

    /**
     * 申诉提示
     */
    public static final String KEY_APPEAL_TIPS = "appeal_tips";

    /**
     * 图片视频预览参数
     */
    public static final String KEY_PREVIEW_IMAGE_VIDEO_PARAMS = "preview_image_video_params";

    /**
     * 订单信息
     */
    public static final String KEY_ORDER_INFO = "order_info";

    /**
     * 会话 ID
     */
    public static final String KEY_SESSION_ID = "session_id";

    /**
     * 是否多选模式
     */
    public static final String KEY_IS_MULTI_MODE = "is_multi_mode";

    /**
     * 是否允许编辑
     */
    public static final String KEY_ALLOW_EDIT = "allow_edit";

    /**
     * 默认成员
     */
    public static final String KEY_DEFAULT_MEMBER = "default_member";

    /**
     * 群成员角色
     */
    public static final String KEY_TEAM_ROLE = "team_role";

    /**
     * 音视频频道 ID
     */
    public static final String KEY_RTC_CHANNEL_ID = "channel_id";

    /**
     * 升级 APK 文件
     */
    public static final String KEY_UPGRADE_APK_FILE = "upgrade_apk_file";

    /**
     * 是否显示联系方式
     */
    public static final String KEY_SHOW_CONTACT = "show_contact";

    /**
     * 标题
     */
    public static final String KEY_TITLE = "title";

    /**
     * 性别
     */
    public static final String KEY_GENDER = "gender";

    /**
     * 是否为消息图片预览
     */
    public static final String IS_MSG_PIC_PRE = "is_msg_pic_pre";
    /**
     * 类型
     */
    public static final String KEY_TYPE = "type";
    /**
     * Holds type, the same value as KEY_TYPE just above. Either constant reaches the same entry,
     * so one container cannot hold two different values under them at once.
     */
    public static final String TYPE = "type";
    /**
     * 亲密度
     */
    public static final String INTIMACY = "intimacy";

    /**
     * 图片显示下标
     */
    public static final String SHOW_INDICATOR = "show_indicator";

    /**
     * 图片显示宫格
     */
    public static final String SHOW_NINE_GRID = "show_nine_grid";

    /**
     * 安装提示标题
     */
    public static final String KEY_INSTALL_TITLE = "install_title";
    /**
     * 安装提示内容
     */
    public static final String KEY_INSTALL_CONTENT = "install_content";

}
