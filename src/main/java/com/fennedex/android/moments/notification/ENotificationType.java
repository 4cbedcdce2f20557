/*
 * Each constant holds the string code it matches in a notification's type. Compare incoming
 * strings with getValue(), since no code-to-constant lookup exists here.
 */
package com.fennedex.android.moments.notification;

/**
 * Kinds of post notification, as the server sends them in PostNotificationBean.type.
 */
public enum ENotificationType {

    /** 赞了动态 */
    POST_LIKE("1"),
    /** 评论了动态 */
    POST_COMMENT("2"),
    /** 赞了评论 */
    COMMENT_LIKE("3"),
    /** 回复了评论 */
    SUB_COMMENT("4");

    private final String value;

    ENotificationType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
