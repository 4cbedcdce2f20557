/*
 * Drives the login and registration flows against the user-center backend and reports the result
 * to the LoginCallBack given at construction. WeChat and QQ first run a third-party authorization,
 * then send its open id and access token to the backend; one-tap and mobile flows call the backend
 * directly. Each successful backend call goes to loadUserInfoAndLogin, which stores the returned
 * account, may divert to the account-cancellation progress page, and otherwise fetches the user
 * profile through refreshUserInfo before reporting success. A blocked account goes through
 * handleAccAppeal, which shows a dialog instead of the usual failure report.
 */
package com.fennedex.android.login.api.service;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.thirdparty.umeng.UmengAuthHelper;
import com.fennedex.android.common.thirdparty.yidun.RiskProtect;
import com.fennedex.android.common.ui.dialog.AccountBlockedDialog;
import com.fennedex.android.common.utils.DateUtils;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.android.kit.common.api.enums.ErrorCode;
import com.fennedex.android.kit.common.api.ucenter.UserCenterService;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.android.login.api.bean.QQUserInfo;
import com.fennedex.android.login.api.bean.WxUserInfo;
import com.fennedex.android.login.api.enums.ELoginMethod;
import com.fennedex.android.login.api.listener.LoginCallBack;
import com.fennedex.base.app.lifecycle.AppLifecycleDispatcher;

import java.util.Date;

/**
 * Description: 登录服务，支持微信登录和一键登录、QQ登录、手机号登录
 *
 */
public class LoginService {

    private static final String TAG = LoginService.class.getSimpleName();
    /**
     * Receives every backend login outcome; authorization errors and cancels in wechatLogin and
     * qqAuth only show a toast and never reach it.
     */
    private final LoginCallBack mLoginCallback;

    /**
     * 构造函数
     *
     * @param loginCallback 登录结果回调
     */
    public LoginService(LoginCallBack loginCallback) {
        this.mLoginCallback = loginCallback;
    }

    /**
     * 唤起微信授权登录
     */
    public void wechatLogin(Activity activity) {
        // The loading dialog from onStart is dismissed in each of the other three callbacks before
        // any further step, so only one dialog is up at a time.
        UmengAuthHelper.authorizeWx(activity, new UmengAuthHelper.AuthCallBack() {

            @Override
            public void onStart() {
                AppUtils.showLoadingDialog(activity, "微信授权中");
            }

            @Override
            public void onComplete(UmengAuthHelper.AuthInfo wxAuthInfo) {
                AppUtils.dismissLoadingDialog();
                // Authorization success is not a login yet; the open id and token still have to be
                // exchanged with the backend.
                wxLogin(activity, wxAuthInfo);
            }

            @Override
            public void onError(String error) {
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

    private void wxLogin(Context context, UmengAuthHelper.AuthInfo wxAuthInfo) {
        BackendClient.getService(UserCenterService.class).wxLogin(wxAuthInfo.getOpenId(), wxAuthInfo.getAccessToken())
                .observeOnMain(true)
                .execute(new ApiCallBack<UserAccount>() {

                    @Override
                    public void onStart() {
                        AppUtils.showLoadingDialog(context, "正在登录，请稍后");
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        AppUtils.dismissLoadingDialog();
                        // A blocked account shows the appeal dialog and returns here, so
                        // onLoginFailed is not called for it.
                        if(handleAccAppeal(context, e, null)) return;
                        mLoginCallback.onLoginFailed(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(UserAccount userAccount) {
                        AppUtils.dismissLoadingDialog();
                        // Nickname and avatar come from the WeChat authorization result, not from
                        // the backend account.
                        WxUserInfo wxUserInfo = WxUserInfo.builder()
                                .nick(wxAuthInfo.getNickname())
                                .avatar(wxAuthInfo.getAvatar())
                                .build();
                        loadUserInfoAndLogin(context, ELoginMethod.WECHAT_LOGIN, userAccount, wxUserInfo, null);
                    }
                });
    }

    /**
     * 唤起QQ授权登录
     */
    public void qqAuth(Activity activity) {
        // Queues a dismissal of the loading dialog on the UI thread with 2000 as the executor's
        // delay argument; it runs whether or not the QQ authorization has finished.
        MultipleThreadExecutor.getInstance().runOnUiThread(() -> AppUtils.dismissLoadingDialog(), 2000);
        UmengAuthHelper.authorizeQQ(activity, new UmengAuthHelper.AuthCallBack() {

            @Override
            public void onStart() {
                AppUtils.showLoadingDialog(activity, "QQ授权中");
            }

            @Override
            public void onComplete(UmengAuthHelper.AuthInfo qqAuthInfo) {
                AppUtils.dismissLoadingDialog();
                qqLogin(activity, qqAuthInfo);
            }

            @Override
            public void onError(String error) {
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
     * description: qq 授权登录
     */
    private void qqLogin(Context context, UmengAuthHelper.AuthInfo qqAuthInfo) {
        BackendClient.getService(UserCenterService.class).qqLogin(qqAuthInfo.getOpenId(), qqAuthInfo.getAccessToken())
                .observeOnMain(true)
                .execute(new ApiCallBack<UserAccount>() {

                    @Override
                    public void onStart() {
                        AppUtils.showLoadingDialog(context, "正在登录，请稍后");
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        AppUtils.dismissLoadingDialog();
                        // Passing null means closing the blocked dialog reports nothing to
                        // mLoginCallback.
                        if(handleAccAppeal(context, e, null)) return;
                        mLoginCallback.onLoginFailed(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(UserAccount userAccount) {
                        AppUtils.dismissLoadingDialog();
                        QQUserInfo qqUserInfo = QQUserInfo.builder()
                                .nick(qqAuthInfo.getNickname())
                                .avatar(qqAuthInfo.getAvatar())
                                .build();
                        // Mirrors the WeChat flow but puts the third-party profile in the QQ slot
                        // and leaves the WeChat slot null.
                        loadUserInfoAndLogin(context, ELoginMethod.QQ_LOGIN, userAccount, null, qqUserInfo);
                    }
                });
    }

    /**
     * 一键登录
     */
    public void oneLogin(Context context, String token, String accessToken, String sign) {
        BackendClient.getService(UserCenterService.class).oneLogin(token, accessToken, sign)
                .observeOnMain(true)
                .execute(new ApiCallBack<UserAccount>() {

                    @Override
                    public void onStart() {
                        AppUtils.showLoadingDialog(context, "正在登录，请稍后");
                    }

                    @Override
                    public void onError(ApiException e) {
                        AppUtils.dismissLoadingDialog();
                        // Unlike the other flows, this one passes a callback, so closing the
                        // blocked-account dialog still ends in onLoginFailed, with an empty
                        // message.
                        if(handleAccAppeal(context, e, errorMsg -> mLoginCallback.onLoginFailed(errorMsg))) return;
                        mLoginCallback.onLoginFailed(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(UserAccount userAccount) {
                        AppUtils.dismissLoadingDialog();
                        // One-tap login carries no third-party profile, so both info arguments are
                        // null.
                        loadUserInfoAndLogin(context, ELoginMethod.ONE_LOGIN, userAccount, null, null);
                    }
                });
    }


    /**
     *
     * @param context
     * @param mobile 手机号
     * @param code 验证码
     */
    public void mobileLoginRegister(Context context, String mobile, String code) {
        // Logs in or registers in one step with mobile and code; a result is recorded as
        // MOBILE_LOGIN, the same as mobileLogin and mobileRegister.
        BackendClient.getService(UserCenterService.class).mobileLoginRegister(mobile, code)
                .observeOnMain(true)
                .execute(new ApiCallBack<UserAccount>() {

                    @Override
                    public void onStart() {
                        AppUtils.showLoadingDialog(context, "正在登录，请稍后");
                    }

                    @Override
                    public void onSuccess(UserAccount userAccount) {
                        AppUtils.dismissLoadingDialog();
                        loadUserInfoAndLogin(context, ELoginMethod.MOBILE_LOGIN, userAccount, null, null);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        AppUtils.dismissLoadingDialog();
                        if(handleAccAppeal(context, e, null)) return;
                        mLoginCallback.onLoginFailed(e.getDisplayMessage());
                    }
                });
    };

    /**
     * Returns true only when the error code equals ACCOUNT_BLOCKED and the error data is a
     * UserAccount; any other error, including a blocked code without account data, returns false
     * so the caller reports the failure itself. The loginCallback parameter is the nested
     * LoginCallback interface, not LoginCallBack, and may be null.
     */
    public boolean handleAccAppeal(Context context, ApiException e, LoginCallback loginCallback){
        Log.d(TAG, "onError: e: code: " + e.getCode());
        String displayMessage = e.getDisplayMessage();
        if (e.getCode() == ErrorCode.ACCOUNT_BLOCKED.getCode()) {
            Object data = e.getData();
            if(data instanceof UserAccount){
                UserAccount info = (UserAccount) data;
                String uid = info.getUid();
                Log.d(TAG, "onError: info: " + info.getUid());
                // Runs when the dialog closes: the optional callback is notified first, and the
                // appeal page opens only if the user chose to appeal and the uid is non-empty.
                AccountBlockedDialog blockedDialog = new AccountBlockedDialog(context).setOnCloseListener(goAppeal -> {
                    if(loginCallback != null) loginCallback.onLoginFailed("");
                    if(goAppeal) {
                        if(!StringUtils.isNullOrEmpty(uid)){
                            RouterUtils.startPageAppealCfg(context, uid);
                        }
                    }
                });
                // The dialog cannot be dismissed by back or an outside tap, so it always closes
                // through the close listener above.
                blockedDialog.setCancelable(false);
                blockedDialog.setCanceledOnTouchOutside(false);
                // The server message replaces the dialog's default content only when it is
                // non-empty.
                if(!StringUtils.isNullOrEmpty(displayMessage)) blockedDialog.setContent(displayMessage);
                blockedDialog.show();
                return true;
            }
        }
        return false;
    }

    /**
     * 手机号登录
     *
     * @param mobile   手机号
     * @param password 验证码/密码
     * @param sms 使用验证码登录
     */
    public void mobileLogin(Context context, String mobile, String password, boolean sms) {
        // The sms flag tells the backend whether password holds an SMS code or a password.
        BackendClient.getService(UserCenterService.class).mobileLogin(mobile, password, sms)
                .observeOnMain(true)
                .execute(new ApiCallBack<UserAccount>() {

                    @Override
                    public void onStart() {
                        AppUtils.showLoadingDialog(context, "正在登录，请稍后");
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        AppUtils.dismissLoadingDialog();
                        if(handleAccAppeal(context, e, null)) return;
                        mLoginCallback.onLoginFailed(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(UserAccount userAccount) {
                        AppUtils.dismissLoadingDialog();
                        loadUserInfoAndLogin(context, ELoginMethod.MOBILE_LOGIN, userAccount, null, null);
                    }
                });
    }

    public void mobileRegister(Context context, String mobile, String code, String password) {
        BackendClient.getService(UserCenterService.class).mobileRegister(mobile, code, password)
                .observeOnMain(true)
                .execute(new ApiCallBack<UserAccount>() {

                    @Override
                    public void onStart() {
                        // This flow shows a toast in onStart rather than a loading dialog, so the
                        // dismiss calls below find no dialog from this request.
                        AppUtils.showToast(context, "正在账户创建，请稍后");
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        AppUtils.dismissLoadingDialog();
                        if(handleAccAppeal(context, e, null)) return;
                        mLoginCallback.onLoginFailed(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(UserAccount userAccount) {
                        AppUtils.dismissLoadingDialog();
                        // A new account follows the same profile-loading path as a mobile login.
                        loadUserInfoAndLogin(context, ELoginMethod.MOBILE_LOGIN, userAccount, null, null);
                    }
                });
    }

    /**
     * 加载用户信息
     */
    private void loadUserInfoAndLogin(Context context, ELoginMethod loginMethod, UserAccount userAccount, WxUserInfo wxUserInfo, QQUserInfo qqUserInfo) {
        // Both uid and token must be present; the check tests only for null, so an empty string
        // passes it.
        if (userAccount.getUid() == null ||  userAccount.getToken() == null) {
            Log.e(TAG, "uid or token is empty!");
            mLoginCallback.onLoginFailed("登录失败，请重试！");
            return;
        }
        // The account is stored before the cancellation check, so the session token is set even
        // when the flow diverts to the cancellation page.
        AppKit.getUserAccountProvider().setAccount(userAccount);
        String cancelDurationEndTime = userAccount.getCancelDurationEndTime();
        // A non-empty end time marks an account in its cancellation waiting period; the flow shows
        // its progress page and returns without calling either method on mLoginCallback.
        if(!StringUtils.isNullOrEmpty(cancelDurationEndTime)){
            showCancelRevokePage(context, cancelDurationEndTime);
            return;
        }
        refreshUserInfo(context, loginMethod, wxUserInfo, qqUserInfo);
    }

    private void refreshUserInfo(Context context, ELoginMethod loginMethod, WxUserInfo wxUserInfo, QQUserInfo qqUserInfo) {
        // The profile fetch is the last step, and success is reported only after it completes.
        ApiCallBack<UserInfo> callback = new ApiCallBack<UserInfo>() {

            @Override
            public void onStart() {
                AppUtils.showLoadingDialog(context, "用户加载中，请稍后...");
            }

            @Override
            public void onSuccess(UserInfo data) {
                AppUtils.dismissLoadingDialog();
                // 登录风险采集
                RiskProtect.protectLoginAsync(parseProtectType(loginMethod));
                // 分发自定义登陆成功事件
                AppLifecycleDispatcher.getInstance().dispatchLoginSuccess(Long.valueOf(data.getUid()));
                mLoginCallback.onLoginSuccess(data, wxUserInfo, qqUserInfo);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                AppUtils.dismissLoadingDialog();
                // Clears the account stored in loadUserInfoAndLogin, so a failed profile fetch
                // does not leave the user half logged in.
                AppKit.getUserAccountProvider().setAccount(null);
                mLoginCallback.onLoginFailed("用户信息加载失败，请重试");
            }
        };
        AppKit.getUserInfoProvider().fetchUserInfo(callback);
    }

    /**
     * 获取登录风险采集类型
     *
     * @param loginMethod 登录方式
     * @return 风险采集类型
     */
    private RiskProtect.ERiskProtectType parseProtectType(ELoginMethod loginMethod) {
        // Maps the login method to the risk-collection type, for example QQ_LOGIN to QQ_LOGIN.
        RiskProtect.ERiskProtectType loginType;
        switch (loginMethod) {
            case WECHAT_LOGIN:
                loginType = RiskProtect.ERiskProtectType.WX_LOGIN;
                break;
            case ONE_LOGIN:
                loginType = RiskProtect.ERiskProtectType.ONE_LOGIN;
                break;
            case MOBILE_LOGIN:
                loginType = RiskProtect.ERiskProtectType.MOBILE_LOGIN;
                break;
            case QQ_LOGIN:
                loginType = RiskProtect.ERiskProtectType.QQ_LOGIN;
                break;
            // Unreachable for the four current constants; any new ELoginMethod constant falls back
            // to UNKNOWN until it is mapped.
            default:
                loginType = RiskProtect.ERiskProtectType.UNKNOWN;
                break;
        }
        return loginType;
    }

    private void showCancelRevokePage(Context mContext, String cancelDurationEndTime) {
        // Milliseconds left until the cancellation period ends; for example, an end time 30
        // seconds from now gives 30000.
        long leftMs = DateUtils.dateToStamp(cancelDurationEndTime) - new Date().getTime();
        // An end time already in the past would give a negative value, so it is clamped to 0.
        leftMs = Math.max(0, leftMs);
        RouterUtils.startPageCancelProgress(mContext, leftMs);
    }

    /**
     * Narrow failure-only callback used by handleAccAppeal; it is separate from the LoginCallBack
     * interface despite the similar name.
     */
    public interface LoginCallback {
        void onLoginFailed(String error);
    };
}
