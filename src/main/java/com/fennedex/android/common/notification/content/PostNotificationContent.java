/*
 * Holder of three strings (post id, uid and content), with accessors, equality and toString
 * generated by Lombok @Data.
 */
package com.fennedex.android.common.notification.content;

import java.io.Serializable;

import lombok.Data;

/**
 * Someone liked or commented on the user's post. The handler only uses it as a trigger to refresh
 * the unread count.
 */
@Data
public class PostNotificationContent implements Serializable {
    private String postId;
    private String uid;
    private String content;
}
