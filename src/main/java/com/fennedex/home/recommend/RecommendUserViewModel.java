/*
 * Loads recommended users page by page for a paging view, filtered by gender and an age range.
 * `init` builds a `PageModel` from `UserService.getRecomPageModel` and attaches a listener that
 * forwards results and failures to the page view. `refresh` restarts from the first page and
 * `loadMore` continues. `init` must run before either of them, since both use the page model it
 * creates. `detachUi` removes the listener from the page model.
 */
package com.fennedex.home.recommend;

import android.util.Log;

import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.UserItemBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageListener;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;

import java.util.List;

/**
 * 首页-推荐
 */
public class RecommendUserViewModel extends MvmBaseViewModel<IBasePagingView<UserItemBean>, SuperBaseModel> {

    private static final String TAG = "RecommendUserViewModel";

    private PageModel<UserItemBean> mPageModel;

    /**
     * The last page number that loaded, or 0 before any page has loaded or after `init` or
     * `refresh`. Failures are reported as this value plus one.
     */
    private int mLoadedPageNo;

    private final PageListener<UserItemBean> mPageListener = new PageListener<UserItemBean>() {

        @Override
        public void onPageSuccess(List<UserItemBean> list, int pageSize, int pageNo, int pageTotal) {
            mLoadedPageNo = pageNo;
            if (getPageView() != null) {
                // `hasMore` is `pageNo < pageTotal`; for example, page 2 of 5 gives true. Nothing
                // is delivered while no view is attached.
                getPageView().onLoadFinished(list, pageNo, pageNo < pageTotal);
            }
        }

        @Override
        public void onPageFailed(ApiException apiException) {
            // The error code is only logged; the view receives just the display message.
            Log.d(TAG, "onPageFailed: code: " + apiException.getCode() + ", message: " + apiException.getDisplayMessage());
            if (getPageView() != null) {
                // The failure is reported for the page that was being requested.
                getPageView().onLoadFail(mLoadedPageNo + 1, apiException.getDisplayMessage());
            }
        }

    };

    @Override
    protected void initModel() {

    }

    /**
     * 初始化分页数据
     *
     * @param gender   性别
     * @param minAge   最小年龄
     * @param maxAge   最大年龄
     */
    public void init(String gender, Integer minAge, Integer maxAge) {
        // Starting at 0 means a failure on the first request is reported as page 1, the case the
        // fragment treats as a failed refresh.
        mLoadedPageNo = 0;
        mPageModel = BackendClient.getService(UserService.class)
                .getRecomPageModel(gender, minAge, maxAge)
                .setListener(mPageListener);
    }

    @Override
    public void detachUi() {
        super.detachUi();

        if (mPageModel != null) {
            // Stops the page model from calling back after the UI detaches.
            mPageModel.setListener(null);
        }
    }

    public void refresh() {
        // The counter is cleared before the reset, so a failed first-page request is reported as
        // page 1 and not as the page after the previous position.
        mLoadedPageNo = 0;
        mPageModel.reset().loadMore();
    }

    public void loadMore() {
        // Which page comes next is tracked by the page model, not here.
        mPageModel.loadMore();
    }

}
