/*
 * Pages the user's point statement into a paging view. A single page model, created for the point
 * currency type, reports pages and failures through its listener to the attached view. refresh
 * runs the model again after reset, loadMore asks for the next page, and detachUi removes the
 * listener.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.UserCurrencyStatementBean;
import com.fennedex.android.kit.common.api.enums.ECurrencyType;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageListener;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;

import java.util.List;

/**
 * 积分流水
 */
public class PointStatementViewModel extends MvmBaseViewModel<IBasePagingView<UserCurrencyStatementBean>, SuperBaseModel> {
    /**
     * Fixed to ECurrencyType.POINT, so every page this model loads belongs to the point statement.
     */
    private final PageModel<UserCurrencyStatementBean> mPageModel = BackendClient.getService(UserService.class)
            .getCurrencyStatement(ECurrencyType.POINT)
            .setListener(new PageListener<UserCurrencyStatementBean>() {
                @Override
                public void onPageSuccess(List<UserCurrencyStatementBean> data, int pageNum, int nextPage, int totalPages) {
                    if (getPageView() != null) {
                        // hasMore is nextPage < totalPages. With 5 total pages, nextPage 4 gives
                        // true and nextPage 5 gives false.
                        getPageView().onLoadFinished(data, nextPage, nextPage < totalPages);
                    }
                }

                @Override
                public void onPageFailed(ApiException e) {
                    if (getPageView() != null) {
                        // Only the exception's display message reaches the view, passed together
                        // with a constant 0.
                        getPageView().onLoadFail(0, e.getDisplayMessage());
                    }
                }
            });

    @Override
    protected void initModel() {
    }

    @Override
    public void detachUi() {
        super.detachUi();
        // Runs after the base detach. This listener is set only in the initializer, so nothing
        // here restores it if the instance is used again.
        mPageModel.setListener(null);
    }

    /**
     * 刷新流水列表
     */
    public void refresh() {
        mPageModel.reset().loadMore();
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        mPageModel.loadMore();
    }

}
