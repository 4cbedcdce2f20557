/*
 * Loads the local user list page by page for a paging view, filtered by a keyword and an age
 * range. `init` builds a `PageModel` from `UserService.listLocal` and attaches a listener that
 * forwards each result or failure to the attached page view. `refresh` restarts from the first
 * page and `loadMore` asks for the next one. `init` must run before either of them, because both
 * use the page model it creates. `detachUi` unhooks the listener from the page model.
 */
package com.fennedex.home.mvvm.viewmodel;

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
 * 首页-本地
 */
public class LocalUserViewModel extends MvmBaseViewModel<IBasePagingView<UserItemBean>, SuperBaseModel> {

    /**
     * 分页数据
     */
    private PageModel<UserItemBean> mPageModel;

    /**
     * 最近一次加载成功的页码
     */
    private int mPageNo;

    /**
     * 用户列表监听
     */
    private final PageListener<UserItemBean> mUserListListener = new PageListener<UserItemBean>() {
        @Override
        public void onPageSuccess(List<UserItemBean> list, int pageSize, int pageNo, int pageTotal) {
            // Remembers the last page that loaded, so a later failure can be reported against the
            // page after it. For example, after page 2 loads, a failed request is reported as page
            // 3.
            mPageNo = pageNo;
            if (getPageView() != null) {
                // `hasMore` is `pageNo < pageTotal`, so page 3 of 3 gives false. The null check
                // skips delivery while no view is attached.
                getPageView().onLoadFinished(list, pageNo, pageNo < pageTotal);
            }
        }

        @Override
        public void onPageFailed(ApiException apiException) {
            if (getPageView() != null) {
                // The failure is reported as the page after the last one that loaded.
                getPageView().onLoadFail(mPageNo + 1, apiException.getDisplayMessage());
            }
        }
    };

    @Override
    protected void initModel() {

    }

    /**
     * 初始化分页数据
     *
     * @param keyWord    关键字
     * @param ageStart   年龄起始
     * @param ageEnd     年龄结束
     */
    public void init(String keyWord, Integer ageStart, Integer ageEnd) {
        // Starting from 0 means a failure before any page has loaded is reported as page 1, which
        // views treat as a failed first load.
        mPageNo = 0;
        mPageModel = BackendClient.getService(UserService.class)
                .listLocal(keyWord, ageStart, ageEnd)
                .setListener(mUserListListener);
    }

    @Override
    public void detachUi() {
        super.detachUi();

        if (mPageModel != null) {
            // With the listener removed, results that arrive after the UI detaches are not
            // delivered to this view model.
            mPageModel.setListener(null);
        }
    }

    /**
     * 刷新
     */
    public void refresh() {
        // The counter is cleared before the reset, so a failed first-page request after a refresh
        // is reported as page 1 and not as the page after the old position.
        mPageNo = 0;
        mPageModel.reset().loadMore();
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        // The next page number is tracked inside the page model, not here.
        mPageModel.loadMore();
    }
}
