/*
 * Fetches two independent pieces of invite data, the invite configuration and the invite
 * statistics, each with its own call and its own view callback. The two methods share no state and
 * can be called in either order. Both route errors through onFailed, so the view cannot tell from
 * that callback which request failed.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.invite.InviteConfigInfo;
import com.fennedex.android.kit.common.api.bean.user.invite.InviteStatInfo;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IBindInviteConfigView;

public class InviteInitViewModel extends MvmBaseViewModel<IBindInviteConfigView, SuperBaseModel> {

    @Override
    protected void initModel() {

    }

    /**
     * Loads the invite configuration and passes it to onConfigLoaded if the view is still
     * attached.
     */
    public void getConfig() {
        BackendClient.getService(UserService.class).getInviteConfig()
                .observeOnMain(true)
                .execute(new ApiCallBack<InviteConfigInfo>() {
                    @Override
                    public void onSuccess(InviteConfigInfo data) {
                        if (getPageView() != null) {
                            getPageView().onConfigLoaded(data);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base ApiCallBack error handling runs first, and then the view gets
                        // the display message.
                        super.onError(e);
                        if (getPageView() != null) {
                            getPageView().onFailed(e.getDisplayMessage());
                        }
                    }
                });
    }

    /**
     * Results go to onStatLoaded. This request is independent of getConfig and does not wait for
     * it.
     */
    public void getStatInfo() {
        BackendClient.getService(UserService.class).getInviteStat()
                .observeOnMain(true)
                .execute(new ApiCallBack<InviteStatInfo>() {
                    @Override
                    public void onSuccess(InviteStatInfo data) {
                        if (getPageView() != null) {
                            getPageView().onStatLoaded(data);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (getPageView() != null) {
                            getPageView().onFailed(e.getDisplayMessage());
                        }
                    }
                });
    }
}
