/*
 * Runs face verification in three steps. First the server issues a request id and an encrypted
 * certify id, then the verification helper performs the face check, and finally the server is
 * asked for the verdict. init starts the chain and realNameVerify is reached only from init's
 * success path. The helper's success callback calls result with the same decrypted certify id.
 * Each end of the flow, whether a pass, a refusal or an error, dismisses the view's loading
 * dialog, and every view call is skipped if the view is absent.
 */
package com.fennedex.user.mvvm.viewmodel;

import android.content.Context;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.thirdparty.auth.AliyunRealAuthHelper;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.auth.FaceVerifyInitBean;
import com.fennedex.android.kit.common.api.bean.user.auth.FaceVerifyResultBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IVerifyFaceView;

public class VerifyFaceViewModel extends MvmBaseViewModel<IVerifyFaceView, SuperBaseModel> {

    @Override
    protected void initModel() {

    }

    /**
     * 初始化人脸识别请求
     */
    public void init(Context context) {
        // The request carries device meta info that the verification helper gathers from the given
        // context.
        BackendClient.getService(UserService.class)
                .faceVerifyInit(AliyunRealAuthHelper.getMetaInfo(context))
                .observeOnMain(true)
                .execute(new ApiCallBack<FaceVerifyInitBean>() {
                    @Override
                    public void onSuccess(FaceVerifyInitBean bean) {
                        // A null certify id ends the flow with a parameter-error toast. Otherwise
                        // the id is decrypted with a fixed key before use.
                        if (null != bean.getCertifyId()) {
                            String certifyId = AppBizUtils.appDecrypt(bean.getCertifyId(), "YOUR_DECRYPT_KEY");
                            realNameVerify(context, bean.getRequestId(), certifyId);
                        } else {
                            if (null != getPageView()) {
                                getPageView().showToast("参数错误，请重试！");
                            }
                        }
                        // This runs on both branches, so the dialog closes as soon as the
                        // verification step is launched, not after it finishes; result dismisses
                        // it again later.
                        if (null != getPageView()) {
                            getPageView().dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (null != getPageView()) {
                            getPageView().showToast(e.getDisplayMessage());
                            getPageView().dismissLoadingDialog();
                        }
                    }
                });
    }

    public void result(String certifyId) {
        BackendClient.getService(UserService.class)
                .faceVerifyResult(certifyId)
                .observeOnMain(true)
                .execute(new ApiCallBack<FaceVerifyResultBean>() {
                    @Override
                    public void onSuccess(FaceVerifyResultBean bean) {
                        // A passed result refreshes the user info through AppKit before notifying
                        // the view. A refusal shows a toast and leaves the view on the page.
                        if (bean.isPassed()) {
                            // 人脸验证通过，刷新用户状态信息
                            AppKit.getUserInfoProvider().getUserInfoAndRefresh();
                            if (null != getPageView()) {
                                getPageView().onSuccess();
                            }
                        } else if (null != getPageView()) {
                            getPageView().showToast("很遗憾，您没有通过身份验证。");
                        }
                        if (null != getPageView()) {
                            getPageView().dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (null != getPageView()) {
                            getPageView().showToast(e.getDisplayMessage());
                            getPageView().dismissLoadingDialog();
                        }
                    }
                });
    }

    private void realNameVerify(Context context, String requestId, String certifyId) {
        // The fixed "3" argument goes straight to the helper. The decrypted certifyId captured
        // here is the one later sent to the server for the verdict.
        AliyunRealAuthHelper.verify(context, "3", requestId, certifyId, new AliyunRealAuthHelper.OnResultListener() {
            @Override
            public void onSuccess() {
                // 实名认证完成，向服务器查询认证结果
                result(certifyId);
            }

            @Override
            public void onFailed(String message) {
                // A failure in the helper shows the helper's own message and ends the flow without
                // asking the server.
                if (null != getPageView()) {
                    getPageView().showToast(message);
                    getPageView().dismissLoadingDialog();
                }
            }
        });
    }

}
