/*
 * Sends an SMS verification code and checks a code the user enters, both through ImService, and
 * reports progress as toasts on IVerifyCodeView. Both paths close the loading dialog through
 * AppUtils in their final callbacks, but neither opens it here.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.enums.ESmsCodeUsageType;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.network.callback.SimpleCallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IVerifyCodeView;

public class VerifyCodeViewModel extends MvmBaseViewModel<IVerifyCodeView, SuperBaseModel> {

    @Override
    protected void initModel() {

    }

    /**
     * 发送验证码
     */
    public void sendCode(String phone, int codeType) {
        // The usage type is fixed to CHANGE_MOBILE, so this model requests codes only with that
        // usage. codeType is forwarded as given.
        BackendClient.getService(ImService.class)
                .sendCode(phone, codeType, ESmsCodeUsageType.CHANGE_MOBILE)
                .observeOnMain(true)
                .execute(new ApiCallBack<Boolean>() {
                    @Override
                    public void onStart() {
                        if (null != getPageView()) {
                            getPageView().showToast("正在发送验证");
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Success is reported from onCompleted, which also closes the loading
                        // dialog.
                        AppUtils.dismissLoadingDialog();
                        if (null != getPageView()) {
                            getPageView().showToast("验证码已发送至手机");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        AppUtils.dismissLoadingDialog();
                        if (null != getPageView()) {
                            getPageView().showToast(e.getDisplayMessage());
                        }
                    }
                });
    }

    public void verifyCode(String phone, String code) {
        BackendClient.getService(ImService.class)
                .verifyCode(phone, code)
                .observeOnMain(true)
                .execute(new SimpleCallBack<Boolean>() {
                    // A false result keeps the user on the page with a retry toast; only true
                    // reaches onSuccess on the view.
                    @Override
                    public void onSuccess(boolean cached, Boolean bean) {
                        AppUtils.dismissLoadingDialog();
                        if (null != getPageView()) {
                            if (!bean) {
                                getPageView().showToast("验证失败，请重试~");
                            } else {
                                getPageView().onSuccess();
                            }
                        }
                    }

                    // Left empty so completion does nothing; the dialog is already closed in
                    // onSuccess or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Unlike the other error handlers in this file, this one does not call
                        // super.onError.
                        AppUtils.dismissLoadingDialog();
                        if (null != getPageView()) {
                            getPageView().showToast(e.getDisplayMessage());
                        }
                    }
                });
    }

}
