/*
 * Declares the post and notification operations as one interface, so callers depend only on these
 * signatures and not on any implementation. Lists of posts, comments and notifications come back
 * as PageModel objects typed by their bean. Single reads and writes come back as LazyRequest
 * objects wrapping a result bean such as InsertBean, UpdateBean or DeleteBean. The unread
 * notification count is the only read here that takes a CacheMode, and a separate void method,
 * commented as removing that cache, sits beside it.
 */
package com.fennedex.android.kit.common.api.post;

import com.fennedex.android.kit.common.api.LazyRequest;
import com.fennedex.android.kit.common.api.bean.DeleteBean;
import com.fennedex.android.kit.common.api.bean.InsertBean;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.post.PostBean;
import com.fennedex.android.kit.common.api.bean.post.PostCommentBean;
import com.fennedex.android.kit.common.api.bean.post.PostConfigBean;
import com.fennedex.android.kit.common.api.bean.post.PostNotificationBean;
import com.fennedex.android.kit.common.api.bean.post.PostPublishGuideBean;
import com.fennedex.android.kit.common.api.bean.post.PostRecommendBean;
import com.fennedex.android.kit.common.api.bean.post.model.AddPostParams;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;
import com.fennedex.android.kit.common.libs.cache.model.CacheMode;

/**
 * 帖子
 */
public interface PostService {

    /**
     * 获取评论分页实体
     *
     * @param postId
     * @return
     */
    PageModel<PostCommentBean> getCommentPageModel(String postId);

    /**
     * 获取用户帖子分页实体
     *
     * @param userId
     * @return
     */
    PageModel<PostBean> getUserPageModel(String userId);

    /**
     * Takes no arguments, unlike the user and comment page models above, so this interface passes
     * no scope for the feed.
     */
    PageModel<PostBean> getLocalPageModel();
    /**
     * The follow and recommended timeline feeds share the local feed's PostBean element type, so
     * the same item handling fits all three.
     */
    PageModel<PostBean> getFollowPageModel();
    PageModel<PostBean> getRecomTimelinePageModel();
    /**
     * This is the only feed here typed with PostRecommendBean instead of PostBean, so its pages
     * can't be used where a PageModel of PostBean is expected.
     */
    PageModel<PostRecommendBean> getRecomWaterfallPageModel();

    /**
     * 获取消息分页实体
     *
     * @return
     */
    PageModel<PostNotificationBean> getNotificationPageModel();

    /**
     * 获取未读消息数
     *
     * @return
     */
    LazyRequest<Integer> getNotificationUnread(String token, CacheMode mode);

    /**
     * 移除未读消息数缓存
     *
     */
    void removeNotificationUnreadCache();

    /**
     * 阅读消息
     *
     * @return
     */
    LazyRequest<UpdateBean> readNotification(String id);

    /**
     * 新增comment
     *
     * @param postId
     * @param parentId
     * @param text
     * @return
     */
    LazyRequest<InsertBean> addPostComment(String postId, String text, String parentId);

    /**
     * 发布帖子
     *
     * @param params
     * @return
     */
    LazyRequest<InsertBean> add(AddPostParams params);

    /**
     * 获取帖子配置
     *
     * @return
     */
    LazyRequest<PostConfigBean> getPostConfig();

    /**
     * 更新点赞
     *
     * @param postId
     * @param like
     * @return
     */
    LazyRequest<UpdateBean>  updateLike(String postId, boolean like);

    /**
     * 更新评论点赞
     *
     * @param commentId
     * @param like
     * @return
     */
    LazyRequest<UpdateBean>  updateCommentLike(String commentId, boolean like);

    /**
     * 根据Id获取帖子
     *
     * @param postId
     * @param userId
     * @return
     */
    LazyRequest<PostBean> getById(String postId, String userId);

    /**
     * 删除帖子
     *
     * @param postId
     * @return
     */
    LazyRequest<DeleteBean> deletePost(String postId);

    /**
     * 获取发布帖子指引
     *
     * @return
     */
    LazyRequest<PostPublishGuideBean> getPublishGuide();
}
