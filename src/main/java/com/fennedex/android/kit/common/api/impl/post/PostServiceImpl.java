/*
 * Builds the client side of the post backend: each method assembles an EasyHttp GET or POST for
 * one fixed path, sets a cache policy and either params or a body made by createRequestBody, and
 * wraps it with createLazyRequest from the inherited base service. Single calls hand that
 * LazyRequest back to the caller. List endpoints instead return an anonymous PageModel whose
 * loadPage builds a request for the given page index and executes it straight into the page
 * callback. Most requests skip the cache; post detail and the unread notification count are cached
 * under uid-scoped keys, and removeNotificationUnreadCache clears the latter by rebuilding its
 * key.
 */
package com.fennedex.android.kit.common.api.impl.post;

import android.text.TextUtils;

import com.fennedex.android.kit.common.api.BackendClient;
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
import com.fennedex.android.kit.common.api.impl.BackendClientImpl;
import com.fennedex.android.kit.common.api.model.SimplePageInfo;
import com.fennedex.android.kit.common.api.post.PostService;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;
import com.fennedex.android.kit.common.libs.cache.model.CacheMode;
import com.fennedex.android.kit.common.network.EasyHttp;
import com.fennedex.android.kit.common.network.callback.CallBack;
import com.fennedex.android.kit.common.network.request.GetRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 后台接口实现-贴子服务
 */
public class PostServiceImpl extends BackendClientImpl.BaseService implements PostService {


    /**
     * The whole AddPostParams object becomes the request body through createRequestBody rather
     * than separate params, with caching off.
     */
    @Override
    public LazyRequest<InsertBean> add(AddPostParams addModel) {

        return createLazyRequest(EasyHttp.post("/post/post/add")
                .cacheMode(CacheMode.NO_CACHE)
                .requestBody(createRequestBody(addModel)));
    }


    @Override
    public LazyRequest<PostBean> getById(String postId, String tracId) {

        // The cache key is scoped to the current uid and the post id, so users and posts never
        // share a cached detail; for postId 42 the key part is V2:POST:DETAIL:42, and changing the
        // V2 prefix leaves earlier entries unreachable.
        GetRequest getReq = EasyHttp.get("/post/post/getById")
                .cacheMode(CacheMode.FIRST_REMOTE)
                .cacheKey(BackendClient.getUid(), "V2:POST:DETAIL:" + postId)
                .params("postId", postId);

        // TextUtils.isEmpty is true for both null and an empty string, so the trackId param is
        // added only when tracId has content.
        if (!TextUtils.isEmpty(tracId)) {
            getReq.params("trackId",tracId);
        }

        return createLazyRequest(getReq);
    }


    @Override
    public PageModel<PostBean> getLocalPageModel() {

        // A fresh request is built on every loadPage call, so paging state lives in PageModel and
        // not here; the page index goes out as the p param.
        return new PageModel<PostBean>() {
            @Override
            protected void loadPage(int pageIndex, CallBack<SimplePageInfo<PostBean>> callBack) {

                GetRequest getReq = EasyHttp.get("/post/post/list/local")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("p",String.valueOf(pageIndex));

                // Execution starts here and the result goes straight to the PageModel callback,
                // whereas the single-call methods return the LazyRequest for the caller to
                // execute.
                createLazyRequest(getReq).execute(callBack);
            }
        };
    }


    @Override
    public PageModel<PostBean> getFollowPageModel() {


        return new PageModel<PostBean>() {
            @Override
            protected void loadPage(int pageIndex, CallBack<SimplePageInfo<PostBean>> callBack) {

                GetRequest getReq = EasyHttp.get("/post/post/list/follow")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("p",String.valueOf(pageIndex));

                createLazyRequest(getReq).execute(callBack);
            }
        };
    }


    @Override
    public PageModel<PostBean> getUserPageModel(final String uid) {

        // uid is captured by the anonymous class, so each model is bound to one user; this
        // endpoint names its page param pageIndex instead of p, and the name must match what the
        // endpoint reads.
        return new PageModel<PostBean>() {
            @Override
            protected void loadPage(int pageIndex, CallBack<SimplePageInfo<PostBean>> callBack) {

                GetRequest getReq = EasyHttp.get("/post/post/listByUid")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("pageIndex",String.valueOf(pageIndex))
                        .params("uid", uid);

                createLazyRequest(getReq).execute(callBack);
            }
        };
    }


    @Override
    public PageModel<PostRecommendBean> getRecomWaterfallPageModel() {

        // Pages here hold PostRecommendBean rather than PostBean, so the callback gets a different
        // item type from the timeline feed.
        return new PageModel<PostRecommendBean>() {
            @Override
            protected void loadPage(int pageIndex, CallBack<SimplePageInfo<PostRecommendBean>> callBack) {

                GetRequest getReq = EasyHttp.get("/post/post/list/recom/waterfall")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("p",String.valueOf(pageIndex));

                createLazyRequest(getReq).execute(callBack);
            }
        };
    }


    @Override
    public PageModel<PostBean> getRecomTimelinePageModel() {
        return new PageModel<PostBean>() {
            @Override
            protected void loadPage(int pageIndex, CallBack<SimplePageInfo<PostBean>> callBack) {

                GetRequest getReq = EasyHttp.get("/post/post/list/recom/timeline")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("p",String.valueOf(pageIndex));

                createLazyRequest(getReq).execute(callBack);
            }
        };
    }


    @Override
    public LazyRequest<UpdateBean> updateLike(String postId, boolean isLike) {

        // The boolean travels as a string flag, true as like=1 and false as like=0, sent as params
        // rather than a request body; updateCommentLike uses the same encoding.
        return createLazyRequest(EasyHttp.post("/post/post/updateLike")
                .cacheMode(CacheMode.NO_CACHE)
                .params("postId", postId)
                .params("like",isLike ? "1" : "0"));
    }


    @Override
    public LazyRequest<DeleteBean> deletePost(String postId) {

        return createLazyRequest(EasyHttp.post("/post/post/del")
                .cacheMode(CacheMode.NO_CACHE)
                .params("postId", postId));
    }


    @Override
    public LazyRequest<InsertBean> addPostComment(String postId, String commentId, String text) {

        // Fields go into a map turned into a body; HashMap accepts null, so a null commentId is
        // still put in as a key with a null value.
        Map<String,String> params = new HashMap<>();
        params.put("postId",postId);
        params.put("commentId",commentId);
        params.put("text",text);

        return createLazyRequest(EasyHttp.post("/post/postComment/add")
                .cacheMode(CacheMode.NO_CACHE)
                .requestBody(createRequestBody(params)));
    }


    @Override
    public PageModel<PostCommentBean> getCommentPageModel(final String postId) {

        return new PageModel<PostCommentBean>() {
            @Override
            protected void loadPage(int pageIndex, CallBack<SimplePageInfo<PostCommentBean>> callBack) {


                // The post id is sent with every page, so one model serves the comments of a
                // single post.
                GetRequest getReq = EasyHttp.get("/post/postComment/list")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("postId", postId)
                        .params("p",String.valueOf(pageIndex));

                createLazyRequest(getReq).execute(callBack);
            }
        };
    }


    @Override
    public LazyRequest<UpdateBean> updateCommentLike(final String commentId, boolean isLike) {


        return createLazyRequest(EasyHttp.post("/post/postComment/updateLike")
                .cacheMode(CacheMode.NO_CACHE)
                .params("commentId", commentId)
                .params("like",isLike ? "1" : "0"));
    }


    @Override
    public PageModel<PostNotificationBean> getNotificationPageModel() {

        PageModel<PostNotificationBean> pageModel = new PageModel<PostNotificationBean>() {
            @Override
            protected void loadPage(int pageIndex, CallBack<SimplePageInfo<PostNotificationBean>> callBack) {

                // Like the user feed, this endpoint takes pageIndex rather than p.
                GetRequest getReq = EasyHttp.get("/post/post/notification/list")
                        .cacheMode(CacheMode.NO_CACHE)
                        .params("pageIndex", String.valueOf(pageIndex));

                createLazyRequest(getReq).execute(callBack);
            }
        };

        return pageModel;
    }


    @Override
    public LazyRequest<UpdateBean> readNotification(String time) {


        return createLazyRequest(EasyHttp.post("/post/post/notification/read")
                .cacheMode(CacheMode.NO_CACHE)
                .params("time", time));
    }

    @Override
    public LazyRequest<Integer> getNotificationUnread(String time, CacheMode cacheMode) {

        // The caller picks the cache mode and the result is cached per uid; a null time is sent as
        // an empty string, so the param is always present.
        GetRequest getReq =  EasyHttp.get("/post/post/notification/getUnread")
                .cacheMode(cacheMode)
                .cacheKey(BackendClient.getUid(),"V1:POST:NOTIFICATION:UNREAD")
                .params("time", time == null ? "" : time);

        return createLazyRequest(getReq);
    }

    @Override
    public void removeNotificationUnreadCache() {

        // The key is assembled by hand as uid, an underscore and the suffix used in
        // getNotificationUnread; removal only hits the stored entry if this equals what the
        // two-argument cacheKey builds, so both must change together.
        EasyHttp.removeCache(BackendClient.getUid() +"_V1:POST:NOTIFICATION:UNREAD");
    }


    @Override
    public LazyRequest<PostConfigBean> getPostConfig() {

        // Config and publish guide take no params and are always fetched with caching off.
        return createLazyRequest(EasyHttp.get("/post/app/post/config")
                .cacheMode(CacheMode.NO_CACHE));
    }

    @Override
    public LazyRequest<PostPublishGuideBean> getPublishGuide() {

        return createLazyRequest(EasyHttp.get("/post/app/post/publish-guide")
                .cacheMode(CacheMode.NO_CACHE));
    }
}
