/*
 * Shows the paged block list and removes entries from it. init builds a page model from the user
 * service and attaches mPageListener, which forwards each page or failure to the view. reload
 * resets the model and fetches again, while loadMore fetches the next page. removeBlock goes
 * through the IM service's relation update and reports its outcome separately from paging. init
 * must run before reload or loadMore, since mPageModel stays null until then.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.user.BlockListBean;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageListener;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IBlockListView;

import java.util.List;

/**
 * <p>Description : 屏蔽名单</p>
 */
public class BlockListViewModel extends MvmBaseViewModel<IBlockListView, SuperBaseModel> {

    private PageModel<BlockListBean> mPageModel;

    @Override
    public void initModel() {
        // ignore
    }

    /**
     * Success and failure are reported through their own view callbacks, not the paging ones, so
     * nothing here reloads the list.
     */
    public void removeBlock(String id) {
        BackendClient.getService(ImService.class)
                .updateRelation(id, 1, 0)
                .observeOnMain(true)
                .execute(new ApiCallBack<UpdateBean>() {
                    @Override
                    public void onSuccess(UpdateBean data) {
                        if (getPageView() != null) {
                            getPageView().onRemoveSuccess();
                        }
                    }

                    @Override
                    public void onError(ApiException error) {
                        super.onError(error);
                        if (getPageView() != null) {
                            getPageView().onRemoveFailure(error.getDisplayMessage());
                        }
                    }
                });
    }

    private final PageListener<BlockListBean> mPageListener = new PageListener<BlockListBean>() {

        @Override
        public void onPageSuccess(List<BlockListBean> dataList, int totalCount, int currentPage, int totalPage) {
            if (getPageView() != null) {
                // hasMore is currentPage < totalPage. For example, page 2 of 3 gives true, while
                // page 3 of 3 gives false and so reports that no pages remain.
                getPageView().onLoadFinished(dataList, currentPage, currentPage < totalPage);
            }
        }

        @Override
        public void onPageFailed(ApiException error) {
            if (getPageView() != null) {
                getPageView().onLoadFail(1, error.getDisplayMessage());
            }
        }
    };

    public void init() {
        mPageModel = BackendClient.getService(UserService.class)
                .getBlockPageModel()
                .setListener(mPageListener);
    }

    /**
     * Removes the listener from the page model after the base detach. The null check covers a
     * detach that happens before init.
     */
    @Override
    public void detachUi() {
        super.detachUi();
        if(mPageModel != null){
            mPageModel.setListener(null);
        }
    }

    public void reload() {
        // reset is chained straight into loadMore, so a reload starts from a cleared model rather
        // than continuing from the current page.
        mPageModel.reset().loadMore();
    }

    public void loadMore() {
        mPageModel.loadMore();
    }
}
