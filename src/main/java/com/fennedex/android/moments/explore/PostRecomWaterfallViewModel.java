/*
 * Connects the recommendation feed screen to PostService. It owns a page model that fetches the
 * feed page by page and passes each result to the attached paging view, and it sends one-off
 * requests for the publish guide and for like updates. init must run before loadMore or
 * tryRefresh, since both call the page model it creates. detachUi unhooks the listener so that
 * late results reach no view.
 */
package com.fennedex.android.moments.explore;

import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.post.PostPublishGuideBean;
import com.fennedex.android.kit.common.api.bean.post.PostRecommendBean;
import com.fennedex.android.kit.common.api.post.PostService;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageListener;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;

import java.util.List;

public class PostRecomWaterfallViewModel extends MvmBaseViewModel<IBasePagingView<PostRecommendBean>, SuperBaseModel> {

    private PageModel<PostRecommendBean> mPageModel;

    @Override
    protected void initModel() {

    }

    public void init(){
        // The listener is attached here, so every page result goes through
        // mPostRecommentListListener.
        mPageModel = BackendClient.getService(PostService.class)
                .getRecomWaterfallPageModel()
                .setListener(mPostRecommentListListener);
    }

    public void fetchPublishGuide(ApiCallBack<PostPublishGuideBean> callBack) {
        BackendClient.getService(PostService.class)
                .getPublishGuide()
                .observeOnMain(true)
                .execute(callBack);
    }

    public void loadMore() {
        mPageModel.loadMore();
    }

    public void tryRefresh() {
        // Resets paging and then loads again, so the next request starts over from the first page.
        mPageModel.reset().loadMore();
    }

    /**
     * 调用Service层的请求传递更新后的点赞状态，使用忽略返回参数的回调
     */
    public void updateLike(String postId, boolean isLiked) {
        BackendClient.getService(PostService.class)
                .updateLike(postId, isLiked)
                .execute(new ApiCallBack<UpdateBean>() {});
    }

    /**
     * Page listener that forwards paging results to the page view
     */
    private final PageListener<PostRecommendBean> mPostRecommentListListener
            = new PageListener<PostRecommendBean>() {
        @Override
        public void onPageSuccess(List<PostRecommendBean> beans, int pageSize, int pageNum, int pages) {
            // hasMore is true while pageNum is below the total page count: page 2 of 5 gives true,
            // and page 5 of 5 gives false.
            if (getPageView() != null)
                getPageView().onLoadFinished(beans, pageNum, pageNum < pages);
        }

        @Override
        public void onPageFailed(ApiException e) {
            if (getPageView() != null) {
                // Every failure is reported as page 1, whichever page was requested, so the
                // fragment finishes its refresh state.
                getPageView().onLoadFail(1, e.getDisplayMessage());
            }
        }
    };

    @Override
    public void detachUi() {
        super.detachUi();
        // The null check covers a detach that happens before init has ever run.
        if (mPageModel != null) mPageModel.setListener(null);
    }
}
