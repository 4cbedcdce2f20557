/*
 * Pages through currency account statements, keeping a separate pager for each currency type. All
 * pagers share one listener, which forwards each page or failure to the paging view. reload starts
 * a type from its first page, and loadMore continues it. detachUi unhooks every pager so late
 * results reach no view.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 货币账户变更记录 model
 */
public class CurrencyStatementViewModel extends MvmBaseViewModel<
        IBasePagingView<UserCurrencyStatementBean>, SuperBaseModel> {
    /**
     * Holds one pager per currency type, created on first use. Entries are never removed, so each
     * type keeps its paging position between calls.
     */
    private final Map<ECurrencyType, PageModel<UserCurrencyStatementBean>> mPageModelDict;
    private final PageListener<UserCurrencyStatementBean> mPageListener;

    public CurrencyStatementViewModel() {
        mPageModelDict = new HashMap<>();

        // Built once in the constructor and shared by every pager, so results from any currency
        // type reach the same view.
        mPageListener = new PageListener<UserCurrencyStatementBean>() {

            @Override
            public void onPageSuccess(List<UserCurrencyStatementBean> items, int total, int currPage, int pageCount) {
                if (getPageView() != null) {
                    // "Has more" is currPage < pageCount. For example, page 2 of 3 gives true and
                    // page 3 of 3 gives false.
                    getPageView().onLoadFinished(items, currPage, currPage < pageCount);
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

    @Override
    protected void initModel() {
    }

    public void reload(ECurrencyType currencyType) {
        // The first use of a type creates its pager; every use attaches the shared listener again,
        // since detachUi removes it.
        if (!mPageModelDict.containsKey(currencyType)) {
            mPageModelDict.put(currencyType, getPageModel(currencyType));
        }

        // reset comes before loadMore so the fetch begins at the first page again. requireNonNull
        // throws if the service returned no pager for this type.
        Objects.requireNonNull(mPageModelDict.get(currencyType)).setListener(mPageListener).reset().loadMore();
    }

    /**
     * Reuses the type's pager without resetting it. On a type's first use, this fetches its first
     * page.
     */
    public void loadMore(ECurrencyType currencyType) {
        if (!mPageModelDict.containsKey(currencyType)) {
            mPageModelDict.put(currencyType, getPageModel(currencyType));
        }

        Objects.requireNonNull(mPageModelDict.get(currencyType)).setListener(mPageListener).loadMore();
    }

    @Override
    public void detachUi() {
        super.detachUi();
        // Clearing the listeners stops in-flight page results from reaching the detached view. The
        // next reload or loadMore attaches the listener again.
        for (PageModel<UserCurrencyStatementBean> item : mPageModelDict.values()) {
            item.setListener(null);
        }
    }

    private PageModel<UserCurrencyStatementBean> getPageModel(ECurrencyType currencyType) {
        return BackendClient.getService(UserService.class).getCurrencyStatement(currencyType);
    }
}
