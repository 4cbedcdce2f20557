/*
 * Pages through two visitor lists, keyed by EVisitType.MINE and EVisitType.OTHER, and fetches VIP
 * info for the visitors screen. Both PageModel instances are created once in the constructor and
 * share one PageListener. Every page result therefore reaches the same view callbacks, which carry
 * no visit type. detachUi clears the listeners, and refresh or loadMore installs the listener
 * again, so results reach a view again only after one of those calls.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.finance.VIPInfoBean;
import com.fennedex.android.kit.common.api.bean.user.VisitorInfoBean;
import com.fennedex.android.kit.common.api.finance.FinanceService;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageListener;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.enums.EVisitType;
import com.fennedex.user.mvvm.view.IUserVisitors;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class UserVisitorsViewModel extends MvmBaseViewModel<IUserVisitors, SuperBaseModel> {

    /**
     * Holds only the two entries put in the constructor; no other EVisitType key is added.
     */
    private final Map<EVisitType, PageModel<VisitorInfoBean>> mPageModels = new HashMap<>();
    /**
     * onPageFailed reports to the view with a fixed first argument of 1 and the error's display
     * message.
     */
    private final PageListener<VisitorInfoBean> mPageListener = new PageListener<VisitorInfoBean>() {
        @Override
        public void onPageSuccess(List<VisitorInfoBean> data, int currentPage, int pageSize, int total) {
            if (null != getPageView()) {
                getPageView().onVisitorsLoaded(data, currentPage, pageSize, total);
            }
        }

        @Override
        public void onPageFailed(ApiException e) {
            if (null != getPageView()) {
                getPageView().onLoadFail(1, e.getDisplayMessage());
            }
        }
    };

    public UserVisitorsViewModel() {
        // getVisitorPageModel(true) backs MINE and getVisitorPageModel(false) backs OTHER.
        mPageModels.put(EVisitType.MINE, BackendClient.getService(UserService.class)
                .getVisitorPageModel(true).setListener(mPageListener));
        mPageModels.put(EVisitType.OTHER, BackendClient.getService(UserService.class)
                .getVisitorPageModel(false).setListener(mPageListener));
    }

    @Override
    protected void initModel() {
    }

    public void refresh(EVisitType vType) {
        // reset followed by loadMore restarts the list from its first page. A vType with no entry,
        // including null, makes requireNonNull throw NullPointerException.
        Objects.requireNonNull(mPageModels.get(vType)).setListener(mPageListener).reset().loadMore();
    }

    public void loadMore(EVisitType vType) {
        // The listener is set again before loading because detachUi may have cleared it.
        Objects.requireNonNull(mPageModels.get(vType)).setListener(mPageListener).loadMore();
    }

    public void fetchVIPInfo() {
        // There is no onError override here, so a failure gets only ApiCallBack's default handling
        // and the view gets no failure callback.
        BackendClient.getService(FinanceService.class)
                .getVIPInfo()
                .observeOnMain(true)
                .execute(new ApiCallBack<VIPInfoBean>() {
                    @Override
                    public void onSuccess(VIPInfoBean bean) {
                        if (null != getPageView()) {
                            getPageView().onVIPInfoLoaded(bean);
                        }
                    }
                });
    }

    @Override
    public void detachUi() {
        super.detachUi();
        // remove listeners when the UI detaches
        for (PageModel<VisitorInfoBean> pageModel : mPageModels.values()) {
            // refresh and loadMore set the listener again.
            pageModel.setListener(null);
        }
    }

}
