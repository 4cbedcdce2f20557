/*
 * Holds one comment on a post: its author, text, time and like state.
 */
package com.fennedex.android.kit.common.api.bean.post;

import lombok.Data;

/**
 * 贴子评论；pid、puid、pnick 为所回复的评论及其作者
 */
@Data
public class PostCommentBean {

    private String id;

    private String postId;

    private String uid;

    private String avatar;

    private String nick;

    private String text;

    private String time;

    /**
     * like starts as false when the object is built through its constructor.
     */
    private Boolean like = false;

    private String pid;

    private String puid;

    private String pnick;
}
