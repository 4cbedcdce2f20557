/*
 * Keeps a single NetEase IM login flow for the app and publishes its progress as an integer
 * LiveData state. loginNim starts autoLogin, which uses the stored account or first fetches one
 * from the server, then calls loginYunXin. A failed or thrown login goes through performAutoRetry,
 * which runs autoLogin once more before posting STATE_FAILED. Separately, the online-status
 * observer maps SDK status codes onto the same state and the provider's login flag, using
 * isLoggingIn to hold back failure reports while an attempt is running.
 */
package com.fennedex.android.common.im.login;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.bean.im.ImAccountInfo;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * <pre>
 *     desc   : IM登录管理类（单例模式）
 *              1、读取本地登录凭证，自动执行登录到网易云信；本地没有凭证时先从服务器拉取。
 *              2、登录失败后自动重试一次，之后需要手动调用loginNim重新尝试登录。
 *              3、监听网易云信在线状态，并通过LiveData发布登录状态。
 * </pre>
 *
 */
public class IMLoginManager {

    /**
     * Values posted to onLoginState; IDLE means no attempt has been made since start or logout.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILED = 3;

    private static final String TAG = "IMLoginManager";
    private static volatile IMLoginManager instance;

    private OnIMLoginListener loginListener;

    /**
     * Set once the single automatic retry has been used; loginNim and logout clear it, so each
     * manual attempt gets one retry.
     */
    private boolean mHasAutoRetried = false;

    /**
     * 是否正在登录中，防止重复请求
     */
    private boolean isLoggingIn = false;

    /**
     * Starts at IDLE and is only changed with postValue, so updates may come from any thread and
     * observers receive them on the main thread.
     */
    private final MutableLiveData<Integer> onLoginState = new MutableLiveData<>(STATE_IDLE);

    /**
     * LOGINED gives SUCCESS, CONNECTING or LOGINING gives LOADING, and the four disconnected codes
     * clear the provider flag; any other code changes nothing.
     */
    private final Observer<StatusCode> observer = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            Log.d(TAG, "IM status changed: " + code);
            if (code == StatusCode.LOGINED) {
                // Clearing the flag here also lets a login completed by the SDK unblock a later
                // loginNim.
                isLoggingIn = false;
                AppKit.getImAccountProvider().setIsNimLogin(true);
                onLoginState.postValue(STATE_SUCCESS);
            } else if (code == StatusCode.CONNECTING || code == StatusCode.LOGINING) {
                onLoginState.postValue(STATE_LOADING);
            } else if (code == StatusCode.UNLOGIN || code == StatusCode.NET_BROKEN ||
                    code == StatusCode.FORBIDDEN || code == StatusCode.KICKOUT) {
                AppKit.getImAccountProvider().setIsNimLogin(false);

                // IDLE 状态下收到 UNLOGIN 不视为失败；登录进行中也不通知失败
                Integer value = onLoginState.getValue();
                // For example, with the state at IDLE an UNLOGIN event keeps IDLE, but NET_BROKEN
                // becomes FAILED; while a login is running neither posts anything and the login
                // callbacks decide the outcome.
                if (value != null && value == STATE_IDLE && code == StatusCode.UNLOGIN) {
                    // 保持 IDLE，等待手动触发登录
                } else if (!isLoggingIn) {
                    onLoginState.postValue(STATE_FAILED);
                }
            }
        }
    };

    /**
     * 回调监听，可由外面处理登录成功逻辑
     */
    public interface OnIMLoginListener {
        void onLoginSuccess(LoginInfo info,ImAccountInfo imAccountInfo);

        void onLoginFailed(int code, String message);
    }

    private IMLoginManager() {
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(observer, true);
    }

    /**
     * Double-checked locking on the volatile field gives one instance, and so one observer
     * registration, across threads.
     */
    public static IMLoginManager getInstance() {
        if (instance == null) {
            synchronized (IMLoginManager.class) {
                if (instance == null) {
                    instance = new IMLoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only one listener is kept; a later call replaces it and null turns callbacks off.
     */
    public void setOnIMLoginListener(OnIMLoginListener listener) {
        this.loginListener = listener;
    }

    /**
     * 手动触发登录网易云信。
     * <p>
     * 已登录则直接刷新状态；未登录且不在登录中则执行自动登录。
     */
    public void loginNim() {
        StatusCode code = NIMClient.getStatus();
        boolean hasLogin = (code == StatusCode.LOGINED);
        Log.d(TAG, "loginNim: currentStatus = " + code + ", hasLogin = " + hasLogin + ", isLoggingIn = " + isLoggingIn);
        
        // A call while an attempt is running does nothing, so repeated taps never start parallel
        // logins.
        if (hasLogin) {
            onLoginState.postValue(STATE_SUCCESS);
        } else if (!isLoggingIn) {
            // 手动触发时，重置重试标记，允许自动登录
            mHasAutoRetried = false;
            autoLogin();
        }
    }

    /**
     * 核心登录逻辑
     */
    private void autoLogin() {
        Log.d(TAG, "autoLogin: start");
        // Set before any async work so the observer does not post FAILED for disconnect events
        // seen during this attempt.
        isLoggingIn = true;
        onLoginState.postValue(STATE_LOADING);

        ImAccountInfo imAccount = AppKit.getImAccountProvider().getAccount();
        Log.d(TAG, "autoLogin: imAccountInfo = " + imAccount);
        if (imAccount == null) {
            // 本地没有账号信息，去服务器拉取
            fetchAccount();
            return;
        }

        loginYunXin(imAccount);
    }

    /**
     * 从服务器获取网易云信凭证
     */
    private void fetchAccount() {
        // A fetch error goes straight to FAILED without using the retry, since no login call was
        // made.
        AppKit.getImAccountProvider().fetchAccount(new ApiCallBack<ImAccountInfo>() {
            @Override
            public void onSuccess(ImAccountInfo data) {
                Log.d(TAG, "fetchAccount onSuccess: " + data);
                loginYunXin(data);
            }

            @Override
            public void onError(ApiException e) {
                Log.d(TAG, "fetchAccount onError: " + e.getDisplayMessage());
                isLoggingIn = false;
                // 获取失败，走失败流程
                onLoginState.postValue(STATE_FAILED);
            }
        });
    }

    /**
     * 携带凭证登录网易云信
     */
    private void loginYunXin(final ImAccountInfo imAccount) {
        final LoginInfo loginInfo = new LoginInfo(imAccount.getUid(), imAccount.getToken());
        NIMClient.getService(AuthService.class).login(loginInfo)
                .setCallback(new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        isLoggingIn = false;
                        // A null result only clears isLoggingIn; the state is then left to the
                        // status observer.
                        if (param != null) {
                            if (loginListener != null) {
                                loginListener.onLoginSuccess(param, imAccount);
                            }
                            // 无论外部是否处理，都更新状态为登录成功
                            AppKit.getImAccountProvider().setIsNimLogin(true);
                            onLoginState.postValue(STATE_SUCCESS);
                            Log.d(TAG, "loginYunXin: success");
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        Log.d(TAG, "loginYunXin failed: code = " + code);
                        isLoggingIn = false;
                        AppKit.getImAccountProvider().setIsNimLogin(false);
                        // The retry starts before the listener is told, and the listener hears
                        // every failed attempt, so one loginNim can produce two onLoginFailed
                        // calls.
                        performAutoRetry();
                        if (loginListener != null) {
                            loginListener.onLoginFailed(code, "Login failed with code: " + code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        Log.d(TAG, "loginYunXin exception: " + exception.getMessage());
                        isLoggingIn = false;
                        AppKit.getImAccountProvider().setIsNimLogin(false);
                        performAutoRetry();
                        if (loginListener != null) {
                            loginListener.onLoginFailed(-1, exception.getMessage());
                        }
                    }
                });
    }

    /**
     * 执行自动重试逻辑，只重试一次
     */
    private void performAutoRetry() {
        // Trace: the first failure sets the flag and calls autoLogin again, which re-reads or
        // re-fetches the account; a second failure finds the flag set and posts FAILED.
        if (!mHasAutoRetried) {
            mHasAutoRetried = true;
            autoLogin();
        } else {
            onLoginState.postValue(STATE_FAILED);
        }
    }

    /**
     * 退出登录（清理状态）
     */
    public void logout() {
        // Both flags are reset so the next loginNim starts with a retry available, and IDLE is the
        // state in which a following UNLOGIN is not reported as a failure.
        NIMClient.getService(AuthService.class).logout();
        AppKit.getImAccountProvider().setIsNimLogin(false);
        mHasAutoRetried = false;
        isLoggingIn = false;
        onLoginState.postValue(STATE_IDLE);
        Log.d(TAG, "logout: success");
    }

    public LiveData<Integer> getLoginState() {
        return onLoginState;
    }


}
