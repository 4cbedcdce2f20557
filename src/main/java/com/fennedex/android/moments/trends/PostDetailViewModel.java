/*
 * Drives the post detail screen: it loads one post, pages through its comments, and sends like,
 * comment, delete and comment-like requests through PostService. Comment pages flow from a
 * PageModel into mPostCommentListListener, which hands them to the attached paging view and also
 * broadcasts them as a PostCommentsEvent. Other results go to a caller-supplied callback, a toast,
 * or a posted event. init must run before refresh or loadMore, because both use mPageModel without
 * a null check. detachUi unhooks the listener.
 */
package com.fennedex.android.moments.trends;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.event.post.PostCommentEvent;
import com.fennedex.android.common.event.post.PostCommentsEvent;
import com.fennedex.android.common.event.post.PostDeletedEvent;
import com.fennedex.android.common.event.post.PostLikeEvent;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.DeleteBean;
import com.fennedex.android.kit.common.api.bean.InsertBean;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.post.PostBean;
import com.fennedex.android.kit.common.api.bean.post.PostCommentBean;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.android.kit.common.api.post.PostService;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageListener;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.android.moments.mvvm.view.IPostDetailView;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;

import java.util.List;

/**
 * moments : com.fennedex.android.moments.trends
 */

public class PostDetailViewModel extends MvmBaseViewModel<IBasePagingView<PostCommentBean>, SuperBaseModel> {

    /**
     * 评论分页Model
     */
    private PageModel<PostCommentBean> mPageModel;

    /**
     * 评论分页监听
     */
    private final PageListener<PostCommentBean> mPostCommentListListener = new PageListener<PostCommentBean>() {

        // Computes hasMore as currentPage < totalPage: page 2 of 3 gives true, page 3 of 3 gives
        // false.
        @Override
        public void onPageSuccess(List<PostCommentBean> pageItems, int pageSize, int currentPage, int totalPage) {
            if (getPageView() != null) {
                getPageView().onLoadFinished(pageItems, currentPage, currentPage < totalPage);
                // Posted inside the view check, so no PostCommentsEvent goes out while no view is
                // attached.
                new PostCommentsEvent(currentPage, currentPage < totalPage, pageItems).post();
            }
        }

        @Override
        public void onPageFailed(ApiException e) {
            if (getPageView() != null) {
                // The first argument is the constant 1, whichever page failed.
                getPageView().onLoadFail(1, e.getDisplayMessage());
            }
        }
    };

    /**
     * 初始化评论分页Model
     */
    public void init(String postId) {
        // Each call builds a fresh PageModel that replaces any earlier one. The shared listener is
        // attached to it, so its pages reach this view model.
        mPageModel = BackendClient.getService(PostService.class)
                .getCommentPageModel(postId)
                .setListener(mPostCommentListListener);
    }

    /**
     * 销毁时关闭评论分页监听，释放view
     */
    @Override
    public void detachUi() {
        super.detachUi();
        // detachUi can run before init, when no model exists yet.
        if (mPageModel != null) {
            // Unhooks the listener so later page results no longer call back into this view model.
            mPageModel.setListener(null);
        }
    }

    /**
     * 下拉刷新评论列表
     */
    public void refresh() {
        // reset is chained before loadMore so the load starts from the model's reset state instead
        // of appending to the current pages.
        mPageModel.reset().loadMore();
    }

    /**
     * 上拉加载更多评论列表
     */
    public void loadMore() {
        mPageModel.loadMore();
    }

    /**
     * 获取动态详情
     *
     * @param id 动态id
     */
    public void getPostDetail(String id, String uid, IPostDetailView callback) {
        // The PostBean or the error message goes straight to the given callback. On failure,
        // ApiCallBack's own onError runs first.
        BackendClient.getService(PostService.class).getById(id, uid)
                .execute(new ApiCallBack<PostBean>() {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        callback.onLoadFailed(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(PostBean postBean) {
                        callback.onLoadFinished(postBean);
                    }
                });
    }

    /**
     * 动态点赞
     *
     * @param id   动态id
     * @param like 是否点赞
     */
    public void updateLike(String id, boolean like, int likeCount) {
        // likeCount is not sent to the server. It only travels in the event posted afterwards.
        BackendClient.getService(PostService.class).updateLike(id, like)
                .execute(new ApiCallBack<UpdateBean>() {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        AppUtils.showToast(AppKit.getContext(), e.getDisplayMessage());
                    }

                    @Override
                    public void onCompleted() {
                        // Posted from onCompleted, not onSuccess, as a sticky event. It carries
                        // the requested like state and the caller's count unchanged.
                        new PostLikeEvent(id, like, likeCount).postSticky();
                    }
                });
    }

    /**
     * 添加评论
     *
     * @param newComment 评论对象
     */
    public void addComment(PostCommentBean newComment) {
        // newComment mixes two roles: its postId and text belong to the new comment, while its id
        // is sent as the second argument and later becomes the parent id.
        BackendClient.getService(PostService.class)
                .addPostComment(newComment.getPostId(), newComment.getId(), newComment.getText())
                .execute(new ApiCallBack<InsertBean>() {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        AppUtils.showToast(AppKit.getContext(), e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(InsertBean insertBean) {
                        // Builds the displayed comment locally instead of refetching it. Only the
                        // id comes from the server's insert result.
                        PostCommentBean postComment = new PostCommentBean();
                        postComment.setId(insertBean.getId());
                        postComment.setPostId(newComment.getPostId());
                        postComment.setText(newComment.getText());
                        UserInfo userInfo = AppKit.getUserInfoProvider().getUserInfo();
                        // With no logged-in user info, uid, avatar and nick stay unset on the new
                        // comment.
                        if (userInfo != null) {
                            postComment.setUid(userInfo.getUid());
                            postComment.setAvatar(userInfo.getAvatarS());
                            postComment.setNick(userInfo.getNickname());
                        }
                        // The parent id, uid and nick are copied from newComment, so it must carry
                        // the replied-to comment's values.
                        postComment.setPid(newComment.getId());
                        postComment.setPuid(newComment.getUid());
                        postComment.setPnick(newComment.getNick());
                        // Uses a fixed display string as the time instead of a server timestamp.
                        postComment.setTime("刚刚");

                        //通知评论添加成功
                        new PostCommentEvent(newComment.getPostId(), postComment).post();
                    }
                });
    }

    /**
     * 删除动态
     *
     * @param id 动态id
     */
    public void postDel(String id) {
        BackendClient.getService(PostService.class).deletePost(id)
                .execute(new ApiCallBack<DeleteBean>() {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        AppUtils.showToast(AppKit.getContext(), e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(DeleteBean deleteBean) {
                        // The sticky deletion event is posted only on success. Failures end at the
                        // toast.
                        new PostDeletedEvent(id).postSticky();
                    }
                });
    }

    /**
     * 评论点赞-取消赞动作
     *
     * @param commentId 评论id
     * @param like      是否点赞
     */
    public void updateCommentLike(String commentId, Boolean like) {
        // No callback method is overridden, so success and failure are left to ApiCallBack's
        // default handling.
        BackendClient.getService(PostService.class).updateCommentLike(commentId, like)
                .execute(new ApiCallBack<UpdateBean>() {
                });
    }

    /**
     * 初始化Model
     */
    @Override
    protected void initModel() {

    }
}
