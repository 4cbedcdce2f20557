/*
 * Collects the int type codes for discover-area events, such as publish results, likes, follows,
 * reports, deletions and tab switches, together with one string key. Callers build a BaseEvent
 * from one of these codes and post it, as the recommend fragment's empty-page button does with
 * EVENT_SKIP_TO_LOCAL.
 */
package com.fennedex.android.yuanqian.moments.explore;

/**
 * Every int code here is distinct, and the numbering has gaps, so choose a new value by checking
 * the whole list rather than taking the next number; interface fields are compile-time constants
 * inlined at each use site.
 */
public interface DiscoverConstants {

    /**
     * String constant with the value "data"; as an interface field it is implicitly public static
     * final.
     */
    String KEY_DATA = "data";

    /**
     * 发布帖子成功
     */
    int EVENT_PUBLISH_SUCCESS = 1;
    /**
     * 发布帖子失败
     */
    int EVENT_PUBLISH_FAILED = 2;
    /**
     * 发布中
     */
    int EVENT_PUBLISHING = 3;
    /**
     * [发现-同城]点赞，取消点赞
     */
    int EVENT_EXPLORE_LIKES = 4;
    /**
     * 重试
     */
    int EVENT_PUBLISH_RETRY = 5;

    /**
     * 用户详情-点赞，取消点赞
     */
    int EVENT_ATTENTION_LIKES = 7;

    /**
     * 用户详情-删除帖子
     */
    int EVENT_USER_TRENDS_DEL = 22;
    /**
     * 删除成功
     */
    int EVENT_USER_TRENDS_DEL_SUCCESS = 23;
    /**
     * 删除失败
     */
    int EVENT_USER_TRENDS_DEL_FAILED = 24;
    /**
     * 详情-删除成功
     */
    @Deprecated
    int EVENT_TRENDS_DETAIL_DEL_SUCCESS = 25;

    /**
     * 详情-删除失败
     */
    @Deprecated
    int EVENT_TRENDS_DETAIL_DEL_FAILED = 32;

    /**
     * 话题详情，点赞
     */
    int EVENT_TOPIC_LIKES = 17;
    /**
     * 话题详情，关注／取消关注
     */
    int EVENT_TOPIC_FOLLOW = 18;

    /**
     * 关注状态的举报事件
     */
    int EVENT_ATTENTION_REPORT = 19;

    /**
     * 用户详情-动态点赞
     */
    int EVENT_USER_TRENDS_LIKES = 9;
    /**
     * 用户详情-用户关注/取关
     */
    int EVENT_USER_TRENDS_FOLLOW = 16;

    /**
     * 用户详情-用户动态举报
     */
    int EVENT_USER_TRENDS_REPORT = 21;

    /**
     * 发布页，发起时间引导显示选中话题
     */
    int EVENT_PUBLISH_TOPIC_SELECTED = 34;
    /**
     * 发布页，发起时间引导取消显示选中话题
     */
    int EVENT_PUBLISH_TOPIC_UNSELECTED = 35;

    /**
     * 首页选中发现页Tab
     */
    int EVENT_SKIP_TO_EXPLORE = 36;

    /**
     * 发现页，选中同城tab
     */
    int EVENT_SKIP_TO_LOCAL = 37;

    /**
     * 系统消息[新的关注]通知[同城]模块状态变更
     */
    int EVENT_NOTIFY_LOCAL_DISPLAY = 33;

    /**
     * 发现页，评论回复成功（局部刷新评论数）
     */
    @Deprecated
    int EVENT_COMMENT_REPLY = 12101;
    /**
     * 发现页，评论点赞（局部刷新点赞状态）
     */
    @Deprecated
    int EVENT_COMMENT_LIKE = 12102;
    /**
     * 发现页，添加评论（局部刷新评论数）
     */
    @Deprecated
    int EVENT_COMMENT_ADD = 12103;
    /**
     * 帖子详情，点赞，去除点赞
     */
    @Deprecated
    int EVENT_TRENDS_DETAIL_LIKE = 12104;
}
