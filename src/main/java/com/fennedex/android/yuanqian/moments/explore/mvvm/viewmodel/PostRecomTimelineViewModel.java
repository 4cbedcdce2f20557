/*
 * Backs a paging list of recommended timeline posts. init takes a page model from PostService and
 * attaches mPostListListener, which forwards each loaded page or failure to the attached
 * IBasePagingView. loadMore and refresh both use that model, so init must run first or they throw
 * a NullPointerException. fetchPublishGuide is a separate one-shot request, built with
 * observeOnMain(true), whose result goes straight to the caller's callback. detachUi unhooks the
 * listener from the page model.
 */
package com.fennedex.android.yuanqian.moments.explore.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.post.PostBean;
import com.fennedex.android.kit.common.api.bean.post.PostPublishGuideBean;
import com.fennedex.android.kit.common.api.post.PostService;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageListener;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;

import java.util.List;

public class PostRecomTimelineViewModel extends MvmBaseViewModel<IBasePagingView<PostBean>, SuperBaseModel> {

    /**
     * Null until init runs; loadMore, refresh and detachUi all read this one instance.
     */
    private PageModel<PostBean> mPageModel;

    @Override
    public void initModel() {

    }

    /**
     * 获取发布指引
     */
    public void fetchPublishGuide(ApiCallBack<PostPublishGuideBean> callBack) {
        BackendClient.getService(PostService.class)
                .getPublishGuide()
                .observeOnMain(true)
                .execute(callBack);
    }

    @Override
    public void detachUi() {
        super.detachUi();
        if (mPageModel != null) {
            // Without this the page model would keep calling back into a view model whose view is
            // gone; a later init attaches the listener again.
            mPageModel.setListener(null);
        }
    }

    public void init() {
        mPageModel = BackendClient.getService(PostService.class)
                .getRecomTimelinePageModel()
                .setListener(mPostListListener);
    }

    public void loadMore() {
        mPageModel.loadMore();
    }

    public void refresh() {
        // reset comes before loadMore, so the next request asks for the first page again.
        mPageModel.reset().loadMore();
    }

    private final PageListener<PostBean> mPostListListener = new PageListener<PostBean>() {
        @Override
        public void onPageSuccess(List<PostBean> pageData, int total, int page, int totalPages) {
            // A page can arrive after the view has detached, so each callback checks for a view
            // before using it.
            if (getPageView() != null) {
                // The third argument means more pages remain: page 2 of 3 gives true, and page 3
                // of 3 gives false.
                getPageView().onLoadFinished(pageData, page, page < totalPages);
            }
        }

        @Override
        public void onPageFailed(ApiException e) {
            if (getPageView() != null) {
                getPageView().onLoadFail(1, e.getDisplayMessage());
            }
        }
    };
}
