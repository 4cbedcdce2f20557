/*
 * Drives a paged list of invited users for a paging view. The constructor creates one PageModel
 * from the user service's invite-users query, and its listener forwards pages and failures to the
 * view. refresh restarts the list, loadMore appends the next page, and detachUi disconnects the
 * listener.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.invite.InviteUserInfo;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageListener;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;

import java.util.List;

public class InviteUserInfoViewModel extends MvmBaseViewModel<IBasePagingView<InviteUserInfo>, SuperBaseModel> {
    private final PageModel<InviteUserInfo> mPageModel;

    public InviteUserInfoViewModel() {
        mPageModel = BackendClient.getService(UserService.class).getInviteUsers()
                .setListener(new PageListener<InviteUserInfo>() {
                    @Override
                    public void onPageSuccess(List<InviteUserInfo> data, int init, int count, int totalCount) {
                        if (getPageView() != null) {
                            // More pages are reported while count is below totalCount, so count 40
                            // with totalCount 41 still reports more.
                            getPageView().onLoadFinished(data, count, count < totalCount);
                        }
                    }

                    @Override
                    public void onPageFailed(ApiException e) {
                        if (getPageView() != null) {
                            // Failures pass 0 as the first argument along with the server's
                            // display message.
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
        // This runs after super.detachUi(), so the model stops delivering pages once the view is
        // gone.
        mPageModel.setListener(null);
    }

    public void refresh() {
        mPageModel.reset().loadMore();
    }

    public void loadMore() {
        mPageModel.loadMore();
    }
}
