/*
 * Identifies the screen from which a user's page was opened, grouped by the hundreds digit of the
 * code: 1xx for user lists and one's own page, 2xx for the one-to-one chat, 3xx for post screens,
 * and -1 when unknown. No lookup from a code is defined here, so values only flow out through
 * getCode.
 */
package com.fennedex.android.common.enums;

public enum  EUserPageSrc {
    UNKNOWN(-1, "未知来源"),
    USER_PAGE_MINE(100, "我的页面"),
    USER_PAGE_RECOM(101, "推荐用户列表"),
    USER_PAGE_LOCAL(102, "同城用户列表"),
    USER_PAGE_SEARCH(103, "用户搜索"),
    USER_INVITER(104, "绑定邀请人"),
    USER_PAGE_BLOCK(105, "黑名单列表"),
    USER_PAGE_INVITE(106, "邀请用户列表"),
    USER_PAGE_POST(107, "用户动态列表"),
    USER_PAGE_VISITE_MINE(108, "谁看过我列表"),
    USER_PAGE_VISITE_OTHER(109, "我看过谁列表"),
    USER_PAGE_FANS(110, "用户粉丝列表"),
    USER_PAGE_FOLLOW(111, "用户关注列表"),
    USER_PAGE_FRIENDS(112, "用户好友列表"),
    USER_PAGE_INTIMACY(113, "用户亲密列表"),
    P2P_PAGE_AVATAR(200, "P2P会话页面头像"),
    P2P_PAGE_MENU(201, "P2P会话页面底部工具箱"),
    P2P_PAGE_TITLE_AVATAR(202, "P2P标题栏头像"),
    P2P_PROFILE_CARD(203, "P2P用户信息卡片"),
    POST_PAGE_NOTIFICATION(300, "动态通知列表"),
    POST_PAGE_RECOM(301, "推荐动态列表"),
    POST_PAGE_LOCAL(302, "同城动态列表"),
    POST_PAGE_FOLLOW(303, "关注动态列表"),
    POST_COMMENT(304, "动态评论"),
    POST_DETAIL(305, "动态详情"),
    ;

    /**
     * Codes are unique across all the constants, and a new screen fits the scheme by taking the
     * next free number in its hundred.
     */
    private final int code;

    private final String remark;

    EUserPageSrc(int code, String remark) {
        this.code = code;
        this.remark = remark;
    }

    public int getCode() {
        return code;
    }

    public String getRemark() {
        return remark;
    }
}
