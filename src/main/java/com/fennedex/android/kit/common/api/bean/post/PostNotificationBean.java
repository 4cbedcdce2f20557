/*
 * Carries one post-related notification: who acted and when, which post, its media covers, the
 * comment text and an unread flag, with accessors from Lombok @Data.
 */
package com.fennedex.android.kit.common.api.bean.post;

import lombok.Data;

@Data
public class PostNotificationBean {

    private int id;
    private String type;
    private String fromUid;
    private String avatar;
    private String nickname;
    private String actionTime;
    private String exactTime;
    private String postId;
    private String text;
    private String fileType;
    private String imageCover;
    private String videoCover;
    private String comment;
    private String subComment;
    /**
     * Because the field is a primitive boolean, Lombok names its getter isUnread.
     */
    private boolean unread;
}
