/*
 * Feeds the point-exchange record list to a paging view. One page model, built once from the user
 * service, sends each page or failure through its listener to whichever view is attached. refresh
 * and loadMore drive that model, and detachUi removes the listener.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.PointExchangeRecordBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageListener;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;

import java.util.List;

public class PointExchangeRecordViewModel extends MvmBaseViewModel<IBasePagingView<PointExchangeRecordBean>, SuperBaseModel> {
    /**
     * Built in the field initializer, so the listener is already set before any refresh or
     * loadMore call. The anonymous listener reaches the view through this view model's
     * getPageView.
     */
    private final PageModel<PointExchangeRecordBean> mPageModel = BackendClient.getService(UserService.class).getExchangeRecords()
            .setListener(new PageListener<PointExchangeRecordBean>() {
                @Override
                public void onPageSuccess(List<PointExchangeRecordBean> data, int pageNum, int nextPage, int totalPages) {
                    if (getPageView() != null) {
                        // The third argument says whether more pages remain. For example, nextPage
                        // 2 with totalPages 3 gives true, and nextPage 3 with totalPages 3 gives
                        // false.
                        getPageView().onLoadFinished(data, nextPage, nextPage < totalPages);
                    }
                }

                @Override
                public void onPageFailed(ApiException e) {
                    if (getPageView() != null) {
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
        // Nothing else in this class sets a listener, so the page model keeps none for the rest of
        // this instance's life.
        mPageModel.setListener(null);
    }



    public void refresh() {
        // reset() is applied before loadMore on the same chain, which is the only difference from
        // loadMore() below.
        mPageModel.reset().loadMore();
    }

    public void loadMore() {
        mPageModel.loadMore();
    }
}
