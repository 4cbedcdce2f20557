/*
 * Holds one post as shown in a feed: author details, text, images or video, location text, like
 * and comment counts, and whether the viewer liked it or follows the author.
 */
package com.fennedex.android.kit.common.api.bean.post;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 贴子
 */
@Data
public class PostBean implements Serializable {

    private String id;

    private String uid;

    private String avatar;

    private String nickname;

    private String gender;

    private int age;

    private String vip;

    private String createdTime;

    private String text;

    private List<PostImageBean> images;

    private VideoVO video;

    private String locationWithDistance;

    private int likes;

    /**
     * like is the viewer's own like state, while likes is the total count.
     */
    private boolean like;

    private int comments;

    /**
     * 是否已关注发布者
     */
    private boolean follow;

    private String trackId;

    private String strategy;

    /**
     * 贴子视频
     */
    @Data
    public static class VideoVO implements Serializable {

        private String cover;

        private String video;

        /**
         * Video width and height are plain ints, so they read 0 when not given.
         */
        private int w;

        private int h;
    }
}
