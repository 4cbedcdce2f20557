/*
 * Pages contact lists into the attached paging view, with one backend page model for each contact
 * type. Each model is created on the first refresh or loadMore for its type and then cached in a
 * map. All cached models share one listener. On success it hands the view the loaded items and a
 * flag. On failure it hands the view an error message. Detaching the UI removes that shared
 * listener from every cached model.
 */
package com.fennedex.im.oneonone.ui.mvvm.viewmodel;

import com.fennedex.android.common.enums.EContactType;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.ContactBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageListener;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ContactViewModel extends MvmBaseViewModel<IBasePagingView<ContactBean>, SuperBaseModel> {

    /**
     * Holds one page model per contact type, so each type keeps its own paging position between
     * calls.
     */
    private final Map<EContactType, PageModel<ContactBean>> mPageModelDict = new HashMap<>();//分页Model_Map
    /**
     * A single listener instance is shared by every type's model, so results from any type go to
     * the same view.
     */
    private final PageListener<ContactBean> mPageListener = new PageListener<ContactBean>() {
        @Override
        public void onPageSuccess(List<ContactBean> items, int total, int pageIndex, int currentPage) {
            if (getPageView() != null) {
                // The flag is true while pageIndex is below currentPage; for example, pageIndex 2
                // with currentPage 3 gives true, and 3 with 3 gives false.
                getPageView().onLoadFinished(items, pageIndex, pageIndex < currentPage);
            }
        }

        @Override
        public void onPageFailed(ApiException e) {
            if (getPageView() != null) {
                // Failures are always reported with code 1 and the exception's display message.
                getPageView().onLoadFail(1, e.getDisplayMessage());
            }
        }
    };

    @Override
    public void initModel() {

    }

    @Override
    public void detachUi() {
        super.detachUi();
        // Only models already in the map lose their listener; the models stay cached.
        Collection<PageModel<ContactBean>> values = mPageModelDict.values();
        for (PageModel<ContactBean> value : values) {
            value.setListener(null);
        }
    }

    /**
     * 刷新
     */
    public void refresh(EContactType type) {
        // First use of a type builds its model and attaches the shared listener; later calls reuse
        // the cached model.
        if (!mPageModelDict.containsKey(type)) {
            mPageModelDict.put(type, getPageModel(type));
            Objects.requireNonNull(mPageModelDict.get(type)).setListener(mPageListener);
        }
        // reset returns the model, so it can be chained into loadMore and the load starts after
        // the paging state is reset.
        Objects.requireNonNull(mPageModelDict.get(type)).reset().loadMore();
    }

    /**
     * 加载更多
     */
    public void loadMore(EContactType type) {
        if (!mPageModelDict.containsKey(type)) {
            mPageModelDict.put(type, getPageModel(type));
            Objects.requireNonNull(mPageModelDict.get(type)).setListener(mPageListener);
        }
        // Without a reset, this continues from wherever this type's model last stopped.
        Objects.requireNonNull(mPageModelDict.get(type)).loadMore();
    }

    //获取各个类型分页数据请求的Model
    private PageModel<ContactBean> getPageModel(EContactType type) {
        // Builds a new model from the type's code on every call, so callers cache the result.
        return BackendClient.getService(UserService.class).getUserRelationPageModel(type.getCode());
    }
}
