/*
 * Drives a paged list of invite income records for a paging view. The constructor builds one
 * PageModel from the user service and attaches a listener that forwards each page to the view.
 * refresh and loadMore only drive that model, and detachUi unhooks the listener.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.invite.InviteIncomeInfo;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageListener;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;

import java.util.List;

public class InviteIncomeInfoViewModel extends MvmBaseViewModel<IBasePagingView<InviteIncomeInfo>, SuperBaseModel> {
    private final PageModel<InviteIncomeInfo> mPageModel;

    public InviteIncomeInfoViewModel() {
        mPageModel = BackendClient.getService(UserService.class).getInviteIncome()
                .setListener(new PageListener<InviteIncomeInfo>() {
                    @Override
                    public void onPageSuccess(List<InviteIncomeInfo> data, int init, int count, int totalCount) {
                        if (getPageView() != null) {
                            // The third argument says whether more pages remain. With count 20 and
                            // totalCount 45 it is true, and with count 45 and totalCount 45 it is
                            // false.
                            getPageView().onLoadFinished(data, count, count < totalCount);
                        }
                    }

                    @Override
                    public void onPageFailed(ApiException e) {
                        if (getPageView() != null) {
                            getPageView().onLoadFail(0, e.getDisplayMessage());
                        }
                    }
                });
    }

    @Override
    protected void initModel() {}

    @Override
    public void detachUi() {
        super.detachUi();
        // Clearing the listener after detaching stops late page results from calling back into
        // this view model.
        mPageModel.setListener(null);
    }

    public void refresh() {
        // reset() is chained so the following loadMore() starts over from the beginning instead of
        // appending.
        mPageModel.reset().loadMore();
    }

    public void loadMore() {
        mPageModel.loadMore();
    }
}
