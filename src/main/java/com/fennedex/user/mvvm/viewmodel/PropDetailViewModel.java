/*
 * Pages the user's prop detail records into a paging view. One page model from the user service
 * reports each page or failure to the attached view through its listener. refresh and loadMore
 * drive it, and detachUi clears the listener.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.UserPropDetailBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageListener;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;

import java.util.List;

public class PropDetailViewModel extends MvmBaseViewModel<IBasePagingView<UserPropDetailBean>, SuperBaseModel> {
    /**
     * Created in the initializer together with its listener, so page callbacks are wired before
     * refresh or loadMore can run.
     */
    private final PageModel<UserPropDetailBean> mPageModel = BackendClient.getService(UserService.class)
            .getPropDetailPageModel()
            .setListener(new PageListener<UserPropDetailBean>() {
                @Override
                public void onPageSuccess(List<UserPropDetailBean> data, int pageNum, int nextPage, int totalPages) {
                    if (getPageView() != null) {
                        // More pages are signalled while nextPage < totalPages. For example,
                        // nextPage 1 with totalPages 2 keeps loading on, and nextPage 2 with
                        // totalPages 2 turns it off.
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

    public void refresh() {
        // reset() is applied before loadMore on the same chain, unlike loadMore() below.
        mPageModel.reset().loadMore();
    }

    public void loadMore() {
        mPageModel.loadMore();
    }

    @Override
    public void detachUi() {
        super.detachUi();
        // The listener is assigned only here and in the initializer, so after detach this page
        // model has none.
        mPageModel.setListener(null);
    }
}
