/*
 * Loads the paged list of member applications for a family and passes each page to the attached
 * paging view. One PageModel per family id is created lazily and cached in pageModelMap. refresh
 * resets that model and loads, while loadMore continues it. All models share one listener;
 * detachUi clears it on every cached model, and refresh and loadMore set it again on each call.
 */
package com.fennedex.im.team.ui.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.FamilyApplyRecordBean;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageListener;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 家族申请记录页面的 ViewModel
 * <p>
 * 继承 MvmBaseViewModel，使用 IBasePagingView 作为分页 View，
 * 内部维护 {@link PageModel} 处理分页结果，并通过监听器同步到 View。
 * </p>
 * <p>
 * 当 View Detach 时，断开所有 PageModel 的监听器。
 * </p>
 */
public class FamilyApplyRecordViewModel extends MvmBaseViewModel<IBasePagingView<FamilyApplyRecordBean>, SuperBaseModel> {

    /** 存储每个家族对应的分页模型 */
    private final Map<Long, PageModel<FamilyApplyRecordBean>> pageModelMap = new HashMap<>();

    /** 分页回调监听 */
    private final PageListener<FamilyApplyRecordBean> applyRecordListener = new PageListener<FamilyApplyRecordBean>() {

        @Override
        public void onPageSuccess(List<FamilyApplyRecordBean> list, int pageCount, int pageIndex, int totalCount) {
            // A null page view means no UI is attached, so the result is dropped.
            if (getPageView() != null) {
                // 判断是否还有下一页
                getPageView().onLoadFinished(list, pageIndex, pageIndex < totalCount);
            }
        }

        @Override
        public void onPageFailed(ApiException exception) {
            if (getPageView() != null) {
                getPageView().onLoadFail(0, exception.getDisplayMessage());
            }
        }
    };

    /**
     * Each call asks the service for a new PageModel, so the cache in pageModelMap is what keeps a
     * family's paging position between refresh and loadMore.
     */
    private PageModel<FamilyApplyRecordBean> getPageModel(Long familyId) {
        return BackendClient.getService(ImService.class).listFamilyMemberApply(familyId);
    }

    /**
     * 刷新列表
     *
     * @param familyId 家族 ID
     */
    public void refresh(Long familyId) {
        // 按家族 ID 缓存 PageModel；每次都设置 Listener（detachUi 会将其解绑）
        if (!pageModelMap.containsKey(familyId)) {
            pageModelMap.put(familyId, getPageModel(familyId));
        }

        // Unlike loadMore, refresh calls reset() on the cached model before loading.
        pageModelMap.get(familyId).setListener(applyRecordListener).reset().loadMore();
    }

    /**
     * 加载更多
     *
     * @param familyId 家族 ID
     */
    public void loadMore(Long familyId) {
        // Creates the model here too if refresh has not yet run for this family, so loadMore can
        // be the first call.
        if (!pageModelMap.containsKey(familyId)) {
            pageModelMap.put(familyId, getPageModel(familyId));
        }

        pageModelMap.get(familyId).setListener(applyRecordListener).loadMore();
    }

    @Override
    protected void initModel() {
        // 无其他资源需要初始化
    }

    @Override
    public void detachUi() {
        super.detachUi();
        // 统一解绑 Listener
        for (PageModel<FamilyApplyRecordBean> model : pageModelMap.values()) {
            model.setListener(null);
        }
    }
}
