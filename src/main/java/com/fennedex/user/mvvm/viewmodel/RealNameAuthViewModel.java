/*
 * Runs the real-name verification flow in three steps: a server init with the entered name and id
 * number, a client-side verify step, and a server result check. init sends the name, id card and
 * device meta info, decrypts the returned certify id, and hands it to realNameVerify. That step's
 * success calls result, which refreshes user info on a pass or shows a rejection dialog. All three
 * steps read mContext, so setContext has to come before init.
 */
package com.fennedex.user.mvvm.viewmodel;

import android.content.Context;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.thirdparty.auth.AliyunRealAuthHelper;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.views.AuthResultDialog;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.auth.RealNameAuthInitBean;
import com.fennedex.android.kit.common.api.bean.user.auth.RealNameAuthResultBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IRealNameView;

public class RealNameAuthViewModel extends MvmBaseViewModel<IRealNameView, SuperBaseModel> {

    /**
     * Used for the device meta info, the verify helper and the rejection dialog. It stays null
     * until setContext is called.
     */
    private Context mContext;

    @Override
    protected void initModel() {

    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * 立即开始实名认证
     */
    public void init(String name, String idcard) {
        BackendClient.getService(UserService.class)
                .realNameInit(name, idcard, AliyunRealAuthHelper.getMetaInfo(mContext))
                .observeOnMain(true).execute(new ApiCallBack<RealNameAuthInitBean>() {
            @Override
            public void onSuccess(RealNameAuthInitBean data) {
                // Verification continues only when both the response and its certify id are
                // non-null. A null response or a null id reports a parameter error instead.
                if (data != null && data.getCertifyId() != null) {
                    String certifyId = data.getCertifyId();
                    // the certify id arrives encrypted
                    String certifyIdResult = AppBizUtils.appDecrypt(certifyId, "YOUR_DECRYPT_KEY");
                    // requestId is passed on as received, while the certify id is passed in
                    // decrypted form. Both then travel together through verify and result.
                    realNameVerify(data.getRequestId(), certifyIdResult);
                } else if (getPageView() != null) {
                    getPageView().onFailed("参数错误，请重试！");
                }
                // The loading dialog is dismissed in both branches. On the success branch this
                // happens once realNameVerify has returned.
                if (getPageView() != null) {
                    getPageView().dismissLoadingDialog();
                }
            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
                if (getPageView() != null) {
                    getPageView().onFailed(exception.getDisplayMessage());
                    getPageView().dismissLoadingDialog();
                }
            }
        });
    }

    /**
     * 检查认证结果
     *
     * @param requestId
     * @param certifyId
     */
    public void result(String requestId, String certifyId) {
        BackendClient.getService(UserService.class)
                .realNameResult(requestId, certifyId)
                .observeOnMain(true).execute(new ApiCallBack<RealNameAuthResultBean>() {
            @Override
            public void onSuccess(RealNameAuthResultBean data) {
                // A pass asks the user-info provider to fetch and refresh the user info, and only
                // then calls the view's onSuccess.
                if (data != null && data.isPassed()) {
                    AppKit.getUserInfoProvider().getUserInfoAndRefresh();
                    if (getPageView() != null) {
                        getPageView().onSuccess();
                    }
                } else {
                    // Both a null response and a failed check land here. When the server's msg is
                    // non-empty it is appended after a newline, giving the base text, then "\n",
                    // then the returned msg.
                    String errorMsg = "很遗憾，您没有通过实名认证。";
                    if (data != null && !StringUtils.isNullOrEmpty(data.getMsg())) {
                        errorMsg += "\n" + data.getMsg();
                    }
                    // The rejection dialog is built from mContext and shown without checking the
                    // page view.
                    new AuthResultDialog(mContext).setStatus(AuthResultDialog.EStatus.REJECTED)
                            .setTitle("认证未通过").setDescription(errorMsg).show();
                }
                if (getPageView() != null) {
                    getPageView().dismissLoadingDialog();
                }
            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
                if (getPageView() != null) {
                    getPageView().onFailed(exception.getDisplayMessage());
                    getPageView().dismissLoadingDialog();
                }
            }
        });
    }

    /**
     * Links the helper's verify step back to result, reusing the same request id and decrypted
     * certify id. A failure in that step sends the helper's message to the view and closes the
     * loading dialog, and no server result check is made.
     */
    private void realNameVerify(String requestId, String certifyId) {
        AliyunRealAuthHelper.verify(mContext, "2",
                requestId, certifyId, new AliyunRealAuthHelper.OnResultListener() {
                    @Override
                    public void onSuccess() {
                        result(requestId, certifyId);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        if (getPageView() != null) {
                            getPageView().onFailed(errorMsg);
                            getPageView().dismissLoadingDialog();
                        }
                    }
                });
    }
}
