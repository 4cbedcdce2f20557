/*
 * Loads appeal records page by page, keeping one PageModel per appeal type. Each PageModel is
 * created on first use and kept for later calls. A single shared listener sends every page result
 * to the attached paging view, whichever type produced it. reload restarts a type from its first
 * page, loadMore continues it, and detachUi unhooks the listener from every stored model.
 */
package com.fennedex.user.appeal.mvvm;

import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.ucenter.AppealBean;
import com.fennedex.android.kit.common.api.ucenter.UserCenterService;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageListener;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AppealListViewModel extends MvmBaseViewModel<IBasePagingView<AppealBean>, SuperBaseModel> {

    private final Map<String, PageModel<AppealBean>> mPageModelDict = new HashMap<>();
    private final PageListener<AppealBean> mPageListener = new PageListener<AppealBean>() {
        @Override
        public void onPageSuccess(List<AppealBean> pageData, int total, int nextIndex, int pageCount) {
            if (getPageView() != null) {
                getPageView().onLoadFinished(pageData, nextIndex, nextIndex < pageCount);
            }
        }

        @Override
        public void onPageFailed(ApiException exp) {
            if (getPageView() != null) {
                getPageView().onLoadFail(1, exp.getDisplayMessage());
            }
        }
    };

    @Override
    public void initModel() {

    }

    @Override
    public void detachUi() {
        super.detachUi();
        // Clears the listeners so that requests finishing after detach no longer reach the view.
        for (PageModel<AppealBean> pageModel : mPageModelDict.values()) {
            pageModel.setListener(null);
        }
    }

    public void reload(String appealType) {
        if (!mPageModelDict.containsKey(appealType)) {
            mPageModelDict.put(appealType, getPageModel(appealType));
        }
        // The listener is set again on each call because detachUi may have cleared it. reset then
        // loadMore fetches from the first page.
        Objects.requireNonNull(mPageModelDict.get(appealType)).setListener(mPageListener).reset().loadMore();
    }

    public void loadMore(String appealType) {
        if (!mPageModelDict.containsKey(appealType)) {
            mPageModelDict.put(appealType, getPageModel(appealType));
        }
        Objects.requireNonNull(mPageModelDict.get(appealType)).setListener(mPageListener).loadMore();
    }

    private PageModel<AppealBean> getPageModel(String appealType) {
        return BackendClient.getService(UserCenterService.class).getAppealPageModel(appealType);
    }

}
