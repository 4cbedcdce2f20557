/*
 * Binds Wx and QQ accounts and loads account settings for the binding settings page. Each bind
 * runs in two stages. First, the public AuthAndBind method gets an open id and access token from
 * the authorization helper and shows an app-level loading dialog, which every authorization
 * outcome dismisses. Second, only on completion, it calls the private bind method, which sends
 * those credentials to the user-center service and reports the result through the page view.
 * getAccountSettings fetches the settings, decrypts whichever sensitive fields are present, then
 * hands the bean to the view.
 */
package com.fennedex.user.mvvm.viewmodel;

import android.app.Activity;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.thirdparty.umeng.UmengAuthHelper;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.ucenter.BindAccountBean;
import com.fennedex.android.kit.common.api.bean.user.setting.AccountSettingsBean;
import com.fennedex.android.kit.common.api.ucenter.UserCenterService;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IBindingSettingView;

public class BindingSettingViewModel extends MvmBaseViewModel<IBindingSettingView, SuperBaseModel> {
    @Override
    protected void initModel() {
        // ignore
    }

    /**
     * Takes an Activity because the authorization helper and the AppUtils dialog and toast calls
     * all use it. The error and cancel paths only show a toast, so the bind step runs only after
     * onComplete.
     */
    public void wxAuthAndBind(Activity activity) {
        UmengAuthHelper.authorizeWx(activity, new UmengAuthHelper.AuthCallBack() {
            @Override
            public void onStart() {
                AppUtils.showLoadingDialog(activity, "微信授权中");
            }

            @Override
            public void onComplete(UmengAuthHelper.AuthInfo authInfo) {
                // Closes the authorization dialog before the bind request starts. authInfo is read
                // without a null check.
                AppUtils.dismissLoadingDialog();
                bindWx(authInfo.getOpenId(), authInfo.getAccessToken());
            }

            @Override
            public void onError(String errorMessage) {
                AppUtils.dismissLoadingDialog();
                AppUtils.showToast(activity, "微信授权失败");
            }

            @Override
            public void onCancel() {
                AppUtils.dismissLoadingDialog();
                AppUtils.showToast(activity, "微信授权取消");
            }
        });
    }

    /**
     * A failure shows the server's display message for 1500 ms. A success shows a status dialog
     * and passes only the account id and name from the response to onWxBindSuccess. Both branches
     * call dismissLoadingDialog on the page view, and both skip the view entirely when it is
     * detached.
     */
    private void bindWx(String openId, String accessToken) {
        BackendClient.getService(UserCenterService.class)
                .bindWxAccount(openId, accessToken)
                .execute(new ApiCallBack<BindAccountBean>() {
                    @Override
                    public void onError(ApiException error) {
                        super.onError(error);
                        if (getPageView() != null) {
                            getPageView().dismissLoadingDialog();
                            getPageView().showStatusDialog(false, error.getDisplayMessage(), 1500L);
                        }
                    }

                    @Override
                    public void onSuccess(BindAccountBean data) {
                        if (getPageView() != null) {
                            getPageView().dismissLoadingDialog();
                            getPageView().showStatusDialog(true, "绑定成功");
                            getPageView().onWxBindSuccess(data.getAccountId(), data.getAccountName());
                        }
                    }
                });
    }

    public void qqAuthAndBind(Activity activity) {
        // Dismiss a possibly lingering loading dialog after 2 seconds
        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
            AppUtils.dismissLoadingDialog();
        }, 2000L);

        UmengAuthHelper.authorizeQQ(activity, new UmengAuthHelper.AuthCallBack() {
            @Override
            public void onStart() {
                AppUtils.showLoadingDialog(activity, "QQ授权中");
            }

            @Override
            public void onComplete(UmengAuthHelper.AuthInfo authInfo) {
                AppUtils.dismissLoadingDialog();
                bindQQ(authInfo.getOpenId(), authInfo.getAccessToken());
            }

            @Override
            public void onError(String errorMessage) {
                AppUtils.dismissLoadingDialog();
                AppUtils.showToast(activity, "QQ授权失败");
            }

            @Override
            public void onCancel() {
                AppUtils.dismissLoadingDialog();
                AppUtils.showToast(activity, "QQ授权取消");
            }
        });
    }

    /**
     * Same handling as bindWx, except that success is reported through onQQBindSuccess.
     */
    private void bindQQ(String openId, String accessToken) {
        BackendClient.getService(UserCenterService.class)
                .bindQQAccount(openId, accessToken)
                .execute(new ApiCallBack<BindAccountBean>() {
                    @Override
                    public void onError(ApiException error) {
                        super.onError(error);
                        if (getPageView() != null) {
                            getPageView().dismissLoadingDialog();
                            getPageView().showStatusDialog(false, error.getDisplayMessage(), 1500L);
                        }
                    }

                    @Override
                    public void onSuccess(BindAccountBean data) {
                        if (getPageView() != null) {
                            getPageView().dismissLoadingDialog();
                            getPageView().showStatusDialog(true, "绑定成功");
                            getPageView().onQQBindSuccess(data.getAccountId(), data.getAccountName());
                        }
                    }
                });
    }

    /**
     * Errors here show a plain toast rather than a status dialog.
     */
    public void getAccountSettings() {
        BackendClient.getService(UserService.class)
                .getAccountSettings()
                .execute(new ApiCallBack<AccountSettingsBean>() {
                    @Override
                    public void onError(ApiException error) {
                        super.onError(error);
                        if (getPageView() != null) {
                            getPageView().showToast(error.getDisplayMessage());
                        }
                    }

                    @Override
                    public void onSuccess(AccountSettingsBean data) {
                        // Decryption runs only while a view is attached. Each field is replaced on
                        // the bean only when non-empty, so null or empty values reach the view
                        // unchanged. For example, a bean with a mobile value but a null Alipay
                        // name gets only its mobile replaced.
                        if (getPageView() != null) {
                            // Account fields arrive encrypted from the server
                            if (!StringUtils.isNullOrEmpty(data.getMobile())) {
                                data.setMobile(AppBizUtils.appDecrypt(data.getMobile(), "YOUR_APP_DECRYPT_KEY"));
                            }
                            if (!StringUtils.isNullOrEmpty(data.getAlipayAccount())) {
                                data.setAlipayAccount(AppBizUtils.appDecrypt(data.getAlipayAccount(), "YOUR_APP_DECRYPT_KEY"));
                            }
                            if (!StringUtils.isNullOrEmpty(data.getAlipayName())) {
                                data.setAlipayName(AppBizUtils.appDecrypt(data.getAlipayName(), "YOUR_APP_DECRYPT_KEY"));
                            }
                            // The view receives the same bean instance, now holding the decrypted
                            // values in place of the encrypted ones.
                            getPageView().onLoadAccountSettings(data);
                        }
                    }
                });
    }

}
