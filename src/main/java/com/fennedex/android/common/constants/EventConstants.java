/*
 * Assigns an int code to each named event and holds no behaviour or state. All codes in the class
 * are distinct, and each is a compile-time constant, so one switch over an event code can use any
 * of them as case labels without a duplicate-label error. The thousands part groups related
 * events. For example, 11001 to 11008 are the IM events, 12001 to 12018 the user events, 13001 to
 * 13009 the post events, and 17000 to 17003 the call events.
 */
package com.fennedex.android.common.constants;

/**
 * Fields are declared out of numeric order: 11001 follows 11008 and 10017 follows 10018. Check the
 * whole class before picking a new code; 12005 and 18002 are not used here. The values are copied
 * into each reading class at compile time, so renumbering an event takes effect only in classes
 * compiled afterwards. Code built against the old and the new number will not match the same
 * event.
 */
public class EventConstants {

    /**
     * 发送破冰消息
     */
    public static final int EVENT_SEND_BREAK_ICE = 14001;

    /**
     * 登录成功事件
     */
    public static final int LOGIN_SUCCEED = 10001;

    /**
     * 登出事件
     */
    public static final int LOGOUT = 10002;

    /**
     * 应用配置更新事件
     */
    public static final int APP_CONFIG_UPDATED = 10006;

    /**
     * 帖子被删除事件
     */
    public static final int POST_DELETED = 13001;

    /**
     * 帖子通知事件
     */
    public static final int POST_NOTIFICATION = 13002;

    /**
     * 帖子点赞更新
     */
    public static final int POST_LIKE = 13003;

    /**
     * 帖子评论更新
     */
    public static final int POST_COMMENTS = 13004;

    /**
     * 新增评论
     */
    public static final int POST_COMMENT = 13005;

    /**
     * 新增回复
     */
    public static final int POST_COMMENT_REPLY = 13006;

    /**
     * 帖子评论点赞
     */
    public static final int POST_COMMENT_LIKE = 13007;

    /**
     * 数据加载
     */
    public static final int POST_LOAD = 13008;
    /**
     * 帖子推送
     */
    public static final int POST_PUSH = 13009;

    /**
     * 收到新消息
     */
    public static final int IM_INCOMING_NEW_MESSAGE = 11002;

    /**
     * 消息推送通知点击
     */
    public static final int IM_PUSH_NOTIFICATION_CLICK = 11003;

    /**
     * 亲密度变化
     */
    public static final int IM_INTIMACY_CHANGED = 11004;

    /**
     * im登出被踢下线
     */
    public static final int IM_LOGIN_KICKOUT = 11005;

    /**
     * 清空历史消息
     */
    public static final int IM_CLEAR_HISTORY_MSG = 11006;

    /**
     * 多选群成员
     */
    public static final int IM_TEAM_MEMBERS_SELECTED = 11007;

    /**
     * 主TAB切回聊天页
     */
    public static final int IM_MAIN_TAB_SWITCH = 11008;

    /**
     * 重新初始化 CallKit
     */
    public static final int IM_REINITIALIZE_CALLKIT = 11001;

    /**
     * 用户关系变更
     */
    public static final int USER_RELATION_UPDATED = 12001;

    /**
     * 邀请人变更
     */
    public static final int USER_INVITER_UPDATED = 12002;

    /**
     * 支付宝绑定
     */
    public static final int USER_ALIPAY_BIND = 12003;

    /**
     * 用户信息更新
     */
    public static final int USER_INFO_UPDATED = 12004;

    /**
     * VIP激活成功
     */
    public static final int USER_VIP_ACTIVATE = 12006;

    /**
     * 相册添加
     */
    public static final int USER_ALBUM_ADD = 12007;

    /**
     * 相册删除
     */
    public static final int USER_ALBUM_DEL = 12008;

    /**
     * 充值订单结果
     */
    public static final int USER_RECHARGE_ORDER_RESULT = 12009;

    /**
     * 用户关注变更
     */
    public static final int USER_FOLLOW = 12010;

    /**
     * 用户访问变更
     */
    public static final int USER_VISIT = 12011;

    /**
     * 完成每日签到
     */
    public static final int USER_SIGN_IN = 12012;

    /**
     * 搜索用户
     */
    public static final int USER_SEARCH = 12013;

    /**
     * 账号被封禁
     */
    public static final int USER_ACCOUNT_BLOCKED = 12014;

    /**
     * 实人验证
     */
    public static final int USER_REAL_PERSON_UPDATED = 12015;

    /**
     * 新手引导完结
     */
    public static final int NEWER_GUIDE_FINISHED = 12016;
    /**
     * 用户黑名单变动
     */
    public static final int USER_BLOCKED = 12017;
    /**
     * 用户备注名更新
     */
    public static final int USER_UPDATE_ALIAS = 12018;

    /**
     * 群成员移除点击
     */
    public static final int TEAM_MEMBER_REMOVE_CLICK = 18000;

    /**
     * 家族资料编辑
     */
    public static final int TEAM_FAMILY_PROFILE_EDIT = 18001;

    /**
     * 家族免打扰变更
     */
    public static final int TEAM_FAMILY_MUTE_CHANGED = 18003;

    /**
     * 加入家族
     */
    public static final int TEAM_FAMILY_JOIN_EVENT = 18004;

    /**
     * 群任务变更
     */
    public static final int TEAM_QUEST_CHANGED_EVENT = 18005;

    /**
     * 通话结束时间
     */
    public static final int CALL_END_TIME_EVENT = 17000;

    /**
     * 通话静音时间
     */
    public static final int CALL_MUTE_TIME_EVENT = 17001;

    /**
     * 通话提醒
     */
    public static final int CALL_REMINDER_EVENT = 17002;

    /**
     * 通话提示
     */
    public static final int CALL_TIPS_EVENT = 17003;
    /**
     * 群成员消息锁定
     */
    public static final int TEAM_MEMBER_MSG_LOCK_EVENT = 18006;

    /**
     * 提现产品选择
     */
    public static final int WITHDRAW_PRODUCT_SELECTED = 10018;

    /**
     * 充值订单状态更新
     */
    public static final int RECHARGE_ORDER_STATUS_UPDATED = 10017;

    /**
     * 打开原生页面
     */
    public static final int OPEN_NATIVE_PAGE_EVENT = 16000;

    /**
     * 定位权限更新事件
     */
    public static final int LOCATION_PERMISSION_UPDATED = 15001;

    /**
     * 推送通知权限更新事件
     */
    public static final int POST_NOTIFICATION_PERMISSION_UPDATED = 15002;

}
