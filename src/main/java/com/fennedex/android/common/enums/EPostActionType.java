/*
 * Codes the user actions recorded on a post, from being seen, clicked or previewed to greeting,
 * messaging, liking, commenting or tapping the avatar, numbered 1 to 8 with no zero value.
 */
package com.fennedex.android.common.enums;

public enum  EPostActionType {
    VISIBLE(1,"可见"),
    CLICK(2, "点击"),
    PREVIEW(3, "预览"),
    BREAK_THE_ICE(4, "搭讪"),
    MESSAGE(5, "消息"),
    LIKE(6, "点赞事件"),
    COMMENT(7, "评论事件"),
    CLICK_AVATAR(8, "点击头像")
    ;

    private final int code;

    private final String remark;

    EPostActionType(int code, String remark) {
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
