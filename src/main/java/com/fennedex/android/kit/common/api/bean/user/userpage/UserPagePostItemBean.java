/*
 * Carries one post entry for a user's profile page as a plain mutable data holder, with no
 * behaviour of its own.
 */
package com.fennedex.android.kit.common.api.bean.user.userpage;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors, equals, hashCode and toString; the boolean field like gets isLike
 * and setLike, and the all-args constructor takes parameters in field declaration order, so
 * reordering fields changes its signature.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserPagePostItemBean {

    /**
    * 帖子id
    */
	private String id;

    /**
    * 用户id，跳转至个人主页时传
    */
	private String uid;

    /**
    * 点赞数
    */
	private int likes;

    /**
    * 是否点赞
    */
	private boolean like;

    /**
    * 文字内容
    */
	private String content;

    /**
    * 图片的b大图
    */
	private String imgB;

    /**
    * 图片的s缩略图
    */
	private String imgS;

    /**
    * 视频链接
    */
	private String video;

    /**
    * 视频封面链接
    */
	private String cover;

    /**
    * 发布时间
    */
	private String time;


}
