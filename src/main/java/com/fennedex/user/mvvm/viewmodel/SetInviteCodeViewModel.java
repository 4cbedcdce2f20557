/*
 * Checks whether an invite code matches a user, and binds the current account to a code, reporting
 * both to the invite-code view. Unlike the other view models in this document, both requests run
 * without observeOnMain, and their callbacks check the view before touching it. bind drives a
 * loading dialog across onStart, onError and onCompleted.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.InviteUserInfoBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.ISetInviteCodeView;

public class SetInviteCodeViewModel extends MvmBaseViewModel<ISetInviteCodeView, SuperBaseModel> {
    private static final String TAG = "SetInviteCodeViewModel";

    @Override
    protected void initModel() {

    }

    /**
     * 检查邀请码是否存在
     */
    public void checkExistence(String inviteCode) {
        // Every error becomes onExist(null), the same call a null result would produce. The view
        // gets no error text from this path.
        BackendClient.getService(UserService.class).getInviteUserInfo(inviteCode)
                .execute(new ApiCallBack<InviteUserInfoBean>() {
                    @Override
                    public void onSuccess(InviteUserInfoBean data) {
                        if (getPageView() != null) {
                            getPageView().onExist(data);
                        }
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        if (getPageView() != null) {
                            getPageView().onExist(null);
                        }
                    }
                });
    }

    /**
     * 绑定
     */
    public void bind(String inviteCode) {
        BackendClient.getService(UserService.class).bindInviteCode(inviteCode)
                .execute(new ApiCallBack<Object>() {
                    @Override
                    public void onStart() {
                        if (getPageView() != null) {
                            getPageView().showLoadingDialog("绑定中，请稍候...");
                        }
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        if (getPageView() != null) {
                            getPageView().dismissLoadingDialog();
                            // A failure shows the exception's display message in a status dialog,
                            // with the same 1500L argument used on success.
                            getPageView().showStatusDialog(false, exception.getDisplayMessage(), 1500L);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (getPageView() != null) {
                            getPageView().dismissLoadingDialog();
                            // The success dialog is requested before onBindSuccess, so the view
                            // learns of the bind only after that call returns.
                            getPageView().showStatusDialog(true, "绑定成功", 1500L);
                            getPageView().onBindSuccess();
                        }
                    }
                });
    }
}
