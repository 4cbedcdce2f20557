/*
 * Holds one item of the recommendation response; Lombok's @Data generates getters, setters,
 * equals, hashCode and toString for every field.
 */
package com.fennedex.android.kit.common.api.bean.post;

import lombok.Data;

/**
 * 推荐接口返回信息
 *
 */
@Data
public class PostRecommendBean {
    //用户头像地址
    private String avatar;
    private String birthday;
    private String comments;
    //发布时间
    private String createdTime;
    //距离位置
    private String distance;
    //动态id
    private String id;
    //图片显示路径
    private String image;
    /**
     * Lombok generates getIsFollow and setIsFollow for it.
     */
    private String isFollow;
    private String likes;
    /**
     * Boxed, so it may be null; Lombok names its getter getLike, not isLike.
     */
    private Boolean like;
    private String location;
    private String nickname;
    private String pv;
    private String text;
    private String topicId;
    private String topicTitle;
    private String uid;
    //是否是会员
    private String vip;
    //文件类型
    private String fileType;
    private String reqId;
    private String trackId;
    private String strategy;
}
